package androidx.appcompat.app;

import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Stand-in for androidx.appcompat's AppCompatDelegate.setDefaultNightMode (R8 name s_2.l): a changed
 * mode is kept in AppCompatDelegate and recreates each live n_2 activity of the application that
 * shows the other mode.
 */
public final class s_2 {
    static final ArrayList<WeakReference<n_2>> active = new ArrayList<>();

    public static void l(int mode) {
        if (mode == AppCompatDelegate.getDefaultNightMode()) {
            return;
        }
        AppCompatDelegate.setDefaultNightMode(mode);
        ArrayList<n_2> live = new ArrayList<>();
        for (WeakReference<n_2> ref : active) {
            if (ref.get() != null) {
                live.add(ref.get());
            }
        }
        for (n_2 activity : live) {
            // Activities of an earlier application (left behind by earlier tests) are not recreated.
            if (activity.getApplication() == live.get(live.size() - 1).getApplication() && !activity.isFinishing()
                    && (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    != nightBits(mode)) {
                activity.recreate();
            }
        }
    }

    static int nightBits(int mode) {
        return mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
    }
}
