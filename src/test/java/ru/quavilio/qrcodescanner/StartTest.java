/*
 * Robolectric start-up checks. One test writes the night-mode and copy-code preferences, reruns
 * App.onCreate, and expects the default night mode to become 2 and PremiumManager's copyCode to be
 * set. The other builds MainActivity from Screens.launcher() and expects only the info screen
 * among its eight panels to be visible.
 */
package ru.quavilio.qrcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PremiumManager;
import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsWithTheSavedNightMode() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Robolectric has already run App.onCreate once before the test body, with no preference
        // saved, so the mode starts at 1.
        assertEquals(1, AppCompatDelegate.getDefaultNightMode());

        app.getSharedPreferences("qr_scanner_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("PREF_NIGHT_MODE", true).putBoolean("PREF_COPY_CODE", true).commit();
        // Clearing the static instance keeps the copyCode check below from reading the object that
        // existed before the preferences were written.
        PremiumManager.instance = null;
        app.onCreate();

        assertEquals(2, AppCompatDelegate.getDefaultNightMode());
        assertTrue(PremiumManager.get(app).copyCode);
    }

    @Test
    public void mainActivityShowsThePanelOfThePresenterState() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, Screens.launcher()).setup().get();

        assertEquals(1, activity.scanPresenter.state);
        int[] panels = {R.id.main_panel, R.id.info_screen, R.id.premium_screen, R.id.details, R.id.shared_code,
                R.id.url_form, R.id.text_form, R.id.contact_form};
        for (int i = 0; i < panels.length; i++) {
            // Presenter state 1 shows panel index 1, the info screen; the other seven panels must
            // all be GONE.
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, activity.findViewById(panels[i]).getVisibility());
        }
    }
}
