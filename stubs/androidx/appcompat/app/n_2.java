package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.j_2;

import java.lang.ref.WeakReference;

/**
 * Stand-in for androidx.appcompat's AppCompatActivity (R8 name n_2): a ComponentActivity whose
 * resources follow the default night mode (1 light, 2 dark; see s_2.l).
 */
public class n_2 extends j_2 {
    private final WeakReference<n_2> self = new WeakReference<>(this);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (mode == 1 || mode == 2) {
            Configuration config = new Configuration();
            config.uiMode = (base.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | s_2.nightBits(mode);
            applyOverrideConfiguration(config);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        s_2.active.add(self);
    }

    @Override
    protected void onDestroy() {
        s_2.active.remove(self);
        super.onDestroy();
    }
}
