/*
 * Delivers intents to MainActivity the way the manifest routes them, then checks which screen and
 * tab result. resolved() first asserts that the package manager maps the action to MainActivity,
 * and then pins the class so Robolectric can start or redeliver the intent. The tests cover the
 * widget's open-code action with and without its code extra, the show-scanner action, and
 * recreation after a night mode change.
 */
package ru.quavilio.qrcodescanner;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.data.model.codes.Wifi;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class IntentTest {
    private static final String OPEN_QR_CODE = "ru.quavilio.qrcodescanner.ui.appwidget.INTENT_OPEN_QR_CODE";

    // the manifest sends the action to MainActivity
    private static Intent resolved(String action) {
        // Limiting the intent to the app's package makes resolveActivity consult only this app's
        // intent filters.
        Intent intent = new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        // An explicit class is still set, because buildActivity and newIntent need a concrete
        // component.
        return intent.setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
    }

    @Test
    public void widgetIntentOpensTheCodeDetailsInHistory() {
        Intent intent = resolved(OPEN_QR_CODE)
                .putExtra("ru.quavilio.qrcodescanner.ui.appwidget.EXTRA_QR_CODE", Wifi.parse("WIFI:S:Home;P:pw;T:WPA;;"));
        ActivityController<MainActivity> controller = Screens.start(intent);
        MainActivity activity = controller.get();

        assertEquals(3, activity.scanPresenter.state);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.details).getVisibility());
        assertEquals("Home\npw", ((TextView) activity.findViewById(R.id.tv_details_content)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_wifi_connect).getVisibility());
        // The test expects tab 2 to be selected while the details from the widget are shown.
        assertEquals(2, activity.selectedTab());

        // Redelivering the action without the extra shows the toast and returns the presenter to
        // state 0.
        controller.newIntent(resolved(OPEN_QR_CODE));
        assertEquals("qrCode null", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.scanPresenter.state);
    }

    @Test
    public void showScannerActionSelectsTheScannerTab() {
        ActivityController<MainActivity> controller = Screens.start(Screens.launcher());
        MainActivity activity = controller.get();
        assertEquals(0, activity.scanPresenter.state);
        assertEquals(0, activity.selectedTab());
        // Switching to history first means tab 0 afterwards can only come from the show-scanner
        // action, not from the launch.
        activity.findViewById(R.id.nav_history).performClick();

        controller.newIntent(resolved("ACTION_SHOW_SCANNER"));
        assertEquals(0, activity.selectedTab());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab_scanner).getVisibility());
    }

    @Test
    public void nightModeChangeReopensTheSettingsTabOnce() {
        ActivityController<MainActivity> controller = Screens.start(Screens.launcher());
        // Picking dark recreates the activity and reopens tab 3. A plain recreate afterwards goes
        // back to tab 0, so the reopen happens only once.
        controller.get().findViewById(R.id.row_theme).performClick();
        controller.get().findViewById(R.id.btn_dark).performClick();
        Screens.idle();
        assertEquals(3, controller.get().selectedTab());

        controller.recreate();
        assertEquals(0, controller.get().selectedTab());
    }
}
