/*
 * Drives the settings tab of MainActivity and checks that each control both changes the screen and
 * persists through PremiumManager or the app's shared preferences. It covers the four setting
 * switches, with continuous scanning then fed a camera frame holding a QR code. It also covers the
 * theme chooser and the recreation it causes, a debug switch opened by repeated taps on the
 * version row, and the share, feedback and premium rows. Saved values are read back through a new
 * PremiumManager, so they come from storage rather than from the activity's instance.
 */
package ru.quavilio.qrcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import camera.CameraProvider;
import frames.InputFrame;
import prefs.PremiumManager;
import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void eachSwitchFlipsItsSettingAndContinuousScanningKeepsTheScannerOpen() throws Exception {
        // Camera permission lets the scanner tab open the camera, which the continuous-scan check
        // at the end needs.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = Screens.start();
        activity.findViewById(R.id.nav_settings).performClick();
        // Each pair is a row and its switch, and tapping the row must flip the switch.
        int[][] controls = {{R.id.row_continuous, R.id.sw_continuous}, {R.id.row_copy, R.id.sw_copy},
                {R.id.row_open_links, R.id.sw_open_links}, {R.id.row_ask_save, R.id.sw_ask_save}};
        for (int[] control : controls) {
            activity.findViewById(control[0]).performClick();
        }
        // The order matches settings(): continuous, copy, open links, ask save.
        boolean[] saved = settings(new PremiumManager(app));
        for (int i = 0; i < controls.length; i++) {
            assertTrue(saved[i]);
            CompoundButton toggle = activity.findViewById(controls[i][1]);
            assertTrue(toggle.isChecked());
            // Every switch except continuous scanning is tapped back off, which leaves [true,
            // false, false, false] stored.
            if (i > 0) {
                toggle.performClick();
                assertFalse(toggle.isChecked());
            }
        }
        assertEquals("[true, false, false, false]", java.util.Arrays.toString(settings(new PremiumManager(app))));

        activity.findViewById(R.id.nav_scanner).performClick();
        // A frame built from a 200-pixel QR bitmap goes straight to the camera provider. With
        // continuous scanning on, the code reaches history while the presenter stays in state 0.
        CameraProvider.getInstance(app).feed(InputFrame.of(0, qr("continuous")));
        Screens.idle();
        assertEquals(0, activity.scanPresenter.state);
        assertEquals("continuous", PremiumManager.get(app).history.get(0).getRawValue());
    }

    @Test
    public void darkSavesAndAppliesTheNightModeAndReopensTheSettings() {
        ActivityController<MainActivity> controller = Screens.start(Screens.launcher());
        MainActivity activity = controller.get();
        activity.findViewById(R.id.row_theme).performClick();
        // The theme overlay opens with light selected. Tapping light closes it and applies night
        // mode 1, the value AppCompatDelegate uses for MODE_NIGHT_NO.
        Screens.idle();
        View overlay = activity.findViewById(R.id.theme_overlay);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertTrue(activity.findViewById(R.id.btn_light).isSelected());
        activity.findViewById(R.id.btn_light).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(1, AppCompatDelegate.getDefaultNightMode());

        activity.findViewById(R.id.row_theme).performClick();
        // Dark applies mode 2 (MODE_NIGHT_YES), stores PREF_NIGHT_MODE and recreates the activity,
        // which reopens tab 3 with settings visible.
        activity.findViewById(R.id.btn_dark).performClick();
        Screens.idle();
        assertEquals(2, AppCompatDelegate.getDefaultNightMode());
        assertTrue(app.getSharedPreferences("qr_scanner_prefs", Context.MODE_PRIVATE).getBoolean("PREF_NIGHT_MODE", false));
        // The controller now holds the recreated instance, a different object from the one first
        // started.
        MainActivity recreated = controller.get();
        assertTrue(recreated != activity);
        assertEquals(3, recreated.selectedTab());
        assertEquals(View.VISIBLE, recreated.findViewById(R.id.tab_settings).getVisibility());

        // Resetting the mode and rerunning App.onCreate with the cached manager cleared shows that
        // the stored night flag is applied at app start.
        AppCompatDelegate.setDefaultNightMode(1);
        PremiumManager.instance = null;
        app.onCreate();
        assertEquals(2, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void theFifthTapOnTheVersionOpensTheDebugSwitch() {
        MainActivity activity = Screens.start();
        View version = activity.findViewById(R.id.row_version);
        // Four taps open no dialog, and the fifth opens the debug dialog.
        for (int i = 0; i < 4; i++) {
            version.performClick();
        }
        assertNull(ShadowDialog.getLatestDialog());
        version.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        CompoundButton debug = dialog.findViewById(R.id.switch_debug_premium);
        assertFalse(debug.isChecked());

        debug.performClick();
        // Turning the switch on stores debugPremium. Turning it off clears it and also switches
        // off premiumActive, which was set by hand just before.
        assertTrue(new PremiumManager(app).debugPremium);
        PremiumManager.get(app).premiumActive = true;
        debug.performClick();
        assertFalse(new PremiumManager(app).debugPremium);
        assertFalse(PremiumManager.get(app).premiumActive);
    }

    @Test
    public void shareAndFeedbackRowsSendTheirTextsAndPremiumOpensThePrices() {
        MainActivity activity = Screens.start();
        activity.findViewById(R.id.row_share_app).performClick();
        // The row starts a chooser, and the share intent is its EXTRA_INTENT: a plain-text SEND
        // carrying the store link.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Try QR Scanner: http://play.google.com/store/apps/details?id=ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner",
                share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.row_feedback).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The feedback recipient is the data URI's scheme-specific part, and the body includes the
        // package name as App ID.
        assertEquals("support@mail.example", mail.getData().getSchemeSpecificPart());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App ID: " + activity.getPackageName()));

        // The premium row opens the prices panel in state 2, the same state the gallery button
        // reaches without premium.
        activity.findViewById(R.id.row_premium).performClick();
        Screens.idle();
        assertEquals(2, activity.scanPresenter.state);
    }

    private static boolean[] settings(PremiumManager prefs) {
        return new boolean[]{prefs.continuousScanning, prefs.copyCode, prefs.openLinks, prefs.askSaveToHistory};
    }

    private static Bitmap qr(String text) throws Exception {
        // Pixels are black where the matrix has a set bit and white elsewhere, indexed x then y in
        // the same way as BitMatrix.get.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }
}
