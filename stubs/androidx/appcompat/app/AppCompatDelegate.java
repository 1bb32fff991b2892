package androidx.appcompat.app;

import android.app.ActivityThread;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Stand-in for androidx.appcompat's AppCompatDelegate: keeps the app-wide night mode
 * (1 off, 2 on) that activities apply to their configuration. setDefaultNightMode keeps a changed
 * mode and recreates each live AppCompatActivity of the application that shows the other mode.
 */
public abstract class AppCompatDelegate {
    /**
     * Starts at -1 here; AppCompat starts at MODE_NIGHT_UNSPECIFIED (-100), and -1 there means
     * follow the system.
     */
    private static int defaultNightMode = -1;
    static final ArrayList<WeakReference<AppCompatActivity>> active = new ArrayList<>();

    public static void setDefaultNightMode(int mode) {
        if (mode == getDefaultNightMode()) {
            return;
        }
        defaultNightMode = mode;
        ArrayList<AppCompatActivity> live = new ArrayList<>();
        for (WeakReference<AppCompatActivity> ref : active) {
            if (ref.get() != null) {
                live.add(ref.get());
            }
        }
        for (AppCompatActivity activity : live) {
            // Activities of an earlier application (left behind by earlier tests) are not recreated.
            if (activity.getApplication() == ActivityThread.currentApplication() && !activity.isFinishing()
                    && (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    != nightBits(mode)) {
                activity.recreate();
            }
        }
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }

    static int nightBits(int mode) {
        return mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
    }
}
