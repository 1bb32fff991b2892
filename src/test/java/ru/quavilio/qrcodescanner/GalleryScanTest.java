/*
 * Drives the gallery import on MainActivity under Robolectric. A user without full access gets the
 * prices panel. A user unlocked through the presenter's own premium callback is asked for the
 * image permission, then picks an image through a faked picker result, and sees either the decoded
 * text in details and history or the scan-failure toast. Images are PNG bytes served through a
 * registered content-resolver stream, so decoding runs the app's real path from a content URI.
 * Every step that posts work is followed by Screens.idle, so the background executor and main
 * looper have finished before the assertions.
 */
package ru.quavilio.qrcodescanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import prefs.PremiumManager;
import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class GalleryScanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // a PNG of the QR code of text; white without text
    static byte[] png(String text) throws Exception {
        // A 300 by 300 RGB image is filled from a BitMatrix of the same side, so each matrix bit
        // maps to exactly one pixel.
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // An empty BitMatrix of side 300 has no bits set, so a null text yields an all-white image
        // with no code in it.
        BitMatrix m = text == null ? new BitMatrix(300) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        for (int i = 0; i < 300 * 300; i++) {
            // One index walks all 90,000 pixels in row order, for example i = 301 gives x = 1 and
            // y = 1. Set bits become black (0) and the rest white.
            image.setRGB(i % 300, i / 300, m.get(i % 300, i / 300) ? 0 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // behind the premium check: the test's own call delivers the purchase
    private MainActivity startPremium() {
        // The camera permission is granted before start, so the scanner opens without a prompt.
        // The premium callback is then called directly with no billing flow, and idle lets the
        // work it posts finish.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity act = Screens.start();
        act.scanPresenter.onPremiumActivated();
        Screens.idle();
        return act;
    }

    private void pick(MainActivity act, byte[] content) {
        // Takes the intent the gallery button started. Asserting its action proves the photo
        // picker was launched before a result is fed back to it.
        Intent picker = shadowOf(act).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        // The content length becomes part of the URI, so differently sized contents get separate
        // URIs and separate stream registrations.
        Uri uri = Uri.parse("content://media/picked/" + content.length);
        // Each read of the URI gets a fresh stream over the same bytes, so the app can open it
        // more than once.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(content));
        // Returns the URI as an OK result on the very picker intent, which reaches the activity's
        // result handling as a real pick would.
        shadowOf(act).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        Screens.idle();
    }

    @Test
    public void withoutFullAccessTheButtonOpensThePrices() {
        MainActivity act = Screens.start();

        // No premium was granted after Screens.start, so the gallery button shows the prices panel
        // instead of the picker.
        act.findViewById(R.id.btn_gallery).performClick();

        assertEquals(View.VISIBLE, act.findViewById(R.id.premium_screen).getVisibility());
    }

    @Test
    public void pickedImageCodeReachesDetailsAndHistory() throws Exception {
        MainActivity act = startPremium();
        act.findViewById(R.id.btn_gallery).performClick();
        // Only camera was granted, so the click requests READ_MEDIA_IMAGES. The test answers that
        // request itself by calling onRequestPermissionsResult with a grant, which lets the picker
        // start.
        ShadowActivity.PermissionsRequest r = shadowOf(act).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, r.requestedPermissions[0]);
        act.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        pick(act, png("hello gallery"));

        assertEquals("hello gallery", ((TextView) act.findViewById(R.id.tv_details_content)).getText().toString());
        // History is kept newest first, so index 0 is the code just decoded.
        assertEquals("hello gallery", PremiumManager.get(app).history.get(0).getRawValue());
        assertEquals(app.getString(R.string.qr_code_scanned), ShadowToast.getTextOfLatestToast());
        // The progress view shown while decoding must be hidden again once the result arrives.
        assertEquals(View.GONE, act.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void imageWithoutCodeOrUnreadableFailsAndHidesProgress() throws Exception {
        // as on a device, data that is no image decodes to null
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Granting the media permission up front lets each gallery click go straight to the
        // picker, so no permission request has to be answered in the loop.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity act = startPremium();

        // Two failure inputs are tried: a valid blank PNG with no code, and bytes that are no
        // image at all. Both must end in the same toast, hidden progress and untouched history.
        for (byte[] content : new byte[][]{png(null), "not an image".getBytes()}) {
            // Toasts are cleared each round, so every round reads its own failure message and not
            // the previous one.
            ShadowToast.reset();
            act.findViewById(R.id.btn_gallery).performClick();
            pick(act, content);

            assertEquals(app.getString(R.string.err_failed_scan_qr), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, act.findViewById(R.id.progress).getVisibility());
            assertEquals(0, PremiumManager.get(app).history.size());
        }
    }
}
