/*
 * Feeds QR images into the camera pipeline of MainActivity under Robolectric and checks what a
 * scan leads to: the details panel, saved history, vibration, clipboard and link opening, the save
 * prompt, continuous scanning, torch and zoom, and the camera permission flow. Frames go through
 * CameraProvider and the main looper is run after each one. Preferences are written before the
 * activity starts. History is read back from PremiumManager as raw values, newest first.
 */
package ru.quavilio.qrcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import camera.CameraProvider;
import frames.InputFrame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PremiumManager;
import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.data.model.codes.QrCode;
import ru.quavilio.qrcodescanner.data.model.codes.Text;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CameraScanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    static Bitmap qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        int[] px = new int[200 * 200];
        for (int i = 0; i < px.length; i++) {
            // Pixels are row-major, so index i maps to x = i % 200 and y = i / 200; for example i
            // = 401 is x 1, y 2.
            px[i] = m.get(i % 200, i / 200) ? 0xFF000000 : 0xFFFFFFFF;
        }
        return Bitmap.createBitmap(px, 200, 200, Bitmap.Config.ARGB_8888);
    }

    private void feed(Bitmap frame) {
        CameraProvider.getInstance(app).feed(InputFrame.of(0, frame));
        Screens.idle();
    }

    private MainActivity start(String... prefs) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        for (String pref : prefs) {
            // commit writes synchronously, so the flags are stored before Screens.start creates
            // the activity.
            app.getSharedPreferences("qr_scanner_prefs", Context.MODE_PRIVATE).edit().putBoolean(pref, true).commit();
        }
        return Screens.start();
    }

    private static void click(MainActivity act, int id) {
        act.findViewById(id).performClick();
        Screens.idle();
    }

    private static int flashIcon(MainActivity act) {
        Drawable icon = ((ImageView) act.findViewById(R.id.iv_flash)).getDrawable();
        // The icon may come back wrapped, so the inner drawable is taken to find the resource it
        // was created from.
        if (icon instanceof DrawableWrapper) {
            icon = ((DrawableWrapper) icon).getDrawable();
        }
        return shadowOf(icon).getCreatedFromResId();
    }

    private List<String> history() {
        List<String> values = new ArrayList<>();
        for (QrCode code : PremiumManager.get(app).history) {
            values.add(code.getRawValue());
        }
        return values;
    }

    @Test
    public void urlFrameReachesDetailsAndHistory() throws Exception {
        // With copying and link opening turned on, one scan is expected to copy the value and open
        // it, besides showing details and saving it ahead of the older entry.
        MainActivity act = start("PREF_COPY_CODE", "PREF_OPENING_LINKS");
        PremiumManager.get(app).saveHistory(new ArrayList<>(List.of(Text.parse("older"))));

        feed(qr("https://example.com"));

        assertEquals(View.VISIBLE, act.findViewById(R.id.details).getVisibility());
        assertEquals(app.getString(R.string.type_url), ((TextView) act.findViewById(R.id.tv_details_type)).getText().toString());
        assertEquals(R.drawable.ic_type_url, shadowOf(((ImageView) act.findViewById(R.id.iv_details_type)).getDrawable()).getCreatedFromResId());
        assertEquals("https://example.com", ((TextView) act.findViewById(R.id.tv_details_content)).getText().toString());
        assertEquals(View.VISIBLE, act.findViewById(R.id.btn_open_url).getVisibility());
        assertEquals(List.of("https://example.com", "older"), history());
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        assertEquals("https://example.com", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        Intent opened = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com", opened.getDataString());
    }

    @Test
    public void askBeforeSavingPromptsAndYesSaves() throws Exception {
        MainActivity act = start("PREF_ASK_SAVE_QR_CODE_TO_HISTORY");

        feed(qr("hello"));

        // With asking turned on, nothing is saved until the dialog's yes is pressed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of(), history());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertEquals(List.of("hello"), history());
        assertEquals("hello", ((TextView) act.findViewById(R.id.tv_details_content)).getText().toString());
    }

    @Test
    public void frameWithoutCodeChangesNothing() throws Exception {
        MainActivity act = start();

        // A fresh ARGB_8888 bitmap has no code in it, so the state stays 0, no dialog appears and
        // history stays empty.
        feed(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));

        assertEquals(0, act.scanPresenter.state);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(List.of(), history());
    }

    @Test
    public void continuousModeStaysOnScannerAndDropsRepeats() throws Exception {
        MainActivity act = start("PREF_CONTINUOUS_SCANNING");

        feed(qr("one"));
        feed(qr("two"));
        // The repeated one adds nothing: history stays two then one, and the scanner tab never
        // gives way to details.
        feed(qr("one"));

        assertEquals(View.VISIBLE, act.findViewById(R.id.tab_scanner).getVisibility());
        assertEquals(List.of("two", "one"), history());
    }

    @Test
    public void torchAndZoomActOnTheCameraWhichStopsOffTheScanner() throws Exception {
        MainActivity act = start();
        Camera camera = act.scanPresenter.cameraController.camera;

        // The icon shows the action the next tap performs: on while the torch is off, off while it
        // is on.
        assertEquals(R.drawable.ic_camera_flashlight_on, flashIcon(act));
        click(act, R.id.iv_flash);
        assertEquals(1, (int) camera.getTorchState().getValue());
        assertEquals(R.drawable.ic_camera_flashlight_off, flashIcon(act));
        click(act, R.id.iv_flash);
        assertEquals(0, (int) camera.getTorchState().getValue());
        assertEquals(R.drawable.ic_camera_flashlight_on, flashIcon(act));
        // One zoom step is expected to move the ratio by 0.25, from 1 to 1.25 and back.
        click(act, R.id.btn_zoom_in);
        assertEquals(1.25f, camera.getZoomState().getValue(), 0f);
        click(act, R.id.btn_zoom_out);
        assertEquals(1f, camera.getZoomState().getValue(), 0f);

        // Moving to the create tab leaves the controller with no camera, so a frame fed afterwards
        // is not scanned.
        act.findViewById(R.id.nav_create).performClick();
        feed(qr("hello"));
        assertNull(act.scanPresenter.cameraController.camera);
        assertEquals(List.of(), history());
    }

    private static void answer(MainActivity act, int result) {
        // Replies to the latest permission request as the system would, after checking it asked
        // for the camera.
        ShadowActivity.PermissionsRequest r = shadowOf(act).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, r.requestedPermissions[0]);
        act.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{result});
    }

    @Test
    public void cameraStartsOnlyOncePermissionIsGranted() throws Exception {
        // Screens.start is called directly here, without the grant the start helper gives, so the
        // activity has to ask for the camera.
        MainActivity act = Screens.start();
        answer(act, PackageManager.PERMISSION_DENIED);
        assertEquals(app.getString(R.string.err_permission_not_granted), ShadowToast.getTextOfLatestToast());
        assertNull(act.scanPresenter.cameraController.camera);

        // A fresh activity that receives a grant opens the camera, and its first scan reaches
        // history.
        answer(Screens.start(), PackageManager.PERMISSION_GRANTED);
        feed(qr("hello"));
        assertEquals(List.of("hello"), history());
    }
}
