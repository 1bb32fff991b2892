package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.lang.ref.WeakReference;

/**
 * Stand-in for androidx.appcompat's AppCompatActivity: a ComponentActivity whose resources follow
 * the default night mode (1 light, 2 dark; see AppCompatDelegate.setDefaultNightMode).
 */
public class AppCompatActivity extends ComponentActivity {
    private final WeakReference<AppCompatActivity> self = new WeakReference<>(this);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        int mode = AppCompatDelegate.getDefaultNightMode();
        // Only modes 1 and 2 change the configuration here; AppCompat also applies its
        // auto-battery mode 3 from the power-save state.
        if (mode == 1 || mode == 2) {
            Configuration config = new Configuration();
            config.uiMode = (base.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | AppCompatDelegate.nightBits(mode);
            applyOverrideConfiguration(config);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.active.add(self);
    }

    @Override
    protected void onDestroy() {
        AppCompatDelegate.active.remove(self);
        super.onDestroy();
    }
}
