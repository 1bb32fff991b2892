/*
 * Sets up process-wide state when the application starts. It activates analytics with activity
 * tracking, makes sure the shared preferences manager exists, and applies the app-wide night mode
 * read from it. Two static helpers are created once when the class loads and are shared through
 * the class.
 */
package ru.quavilio.qrcodescanner;

import android.app.Application;

import app.worker.WorkQueue;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppHolder;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import prefs.PremiumManager;

public class App extends Application {

    public static final AppHolder backgroundExecutor = new AppHolder(17);
    public static final WorkQueue mainThreadPoster = new WorkQueue(19, 0);

    @Override
    public final void onCreate() {
        super.onCreate();

        // Without resources the process ends at once, so none of the setup below runs.
        if (getResources() == null) {
            android.os.Process.killProcess(android.os.Process.myPid());
            return;
        }

        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);

        // The singleton is created from the application only when nothing created it earlier, so
        // it exists before PremiumManager.get is called.
        if (PremiumManager.instance == null) {
            PremiumManager.instance = new PremiumManager(this);
        }
        boolean premium = PremiumManager.get(this).nightMode;
        // The saved night mode is applied again: on (2) or off (1).
        if (premium) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
    }
}
