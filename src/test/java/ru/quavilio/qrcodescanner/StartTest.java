package ru.quavilio.qrcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PremiumManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsWithTheSavedNightMode() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertEquals(1, AppCompatDelegate.getDefaultNightMode());

        app.getSharedPreferences("qr_scanner_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("PREF_NIGHT_MODE", true).putBoolean("PREF_COPY_CODE", true).commit();
        PremiumManager.instance = null;
        app.onCreate();

        assertEquals(2, AppCompatDelegate.getDefaultNightMode());
        assertTrue(PremiumManager.get(app).copyCode);
    }
}
