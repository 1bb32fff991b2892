/*
 * Drives the create tab of MainActivity under Robolectric: fills a form, presses its generate
 * button and reads back the QR code it renders by decoding the shown bitmap with ZXing. It covers
 * URL building from chips, the error for blank text, the vCard made for a contact, saving the PNG
 * to the media store, and sharing it, which first needs premium.
 */
package ru.quavilio.qrcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.PremiumManager;
import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CreateCodeTest {
    private static String decode(Bitmap bitmap) throws Exception {
        // Copies the pixels row by row and hands them to ZXing's reader, which throws when no code
        // is found, so a missing or broken code fails the test.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    // opens a Create form (button id), types into its inputs and presses its Generate button
    private static MainActivity generate(int form, int generate, int[] inputs, String... texts) {
        MainActivity act = Screens.start();
        act.findViewById(R.id.nav_create).performClick();
        act.findViewById(form).performClick();
        // texts are matched to inputs by index, so at least as many texts as inputs must be
        // passed.
        for (int i = 0; i < inputs.length; i++) {
            ((TextView) act.findViewById(inputs[i])).setText(texts[i]);
        }
        act.findViewById(generate).performClick();
        Screens.idle();
        return act;
    }

    private static String shownCode(MainActivity act) throws Exception {
        assertEquals(View.VISIBLE, act.findViewById(R.id.shared_code).getVisibility());
        // The cast assumes the image view holds a BitmapDrawable.
        return decode(((BitmapDrawable) ((ImageView) act.findViewById(R.id.iv_code)).getDrawable()).getBitmap());
    }

    @Test
    public void urlWithoutSchemeRendersAnHttpCodeAndClearsTheForm() throws Exception {
        MainActivity act = Screens.start();
        act.findViewById(R.id.nav_create).performClick();
        act.findViewById(R.id.btn_create_url).performClick();
        assertEquals(View.VISIBLE, act.findViewById(R.id.url_form).getVisibility());
        TextView url = act.findViewById(R.id.et_url);
        url.setText("example");
        // The www and com chips wrap the typed name, and with no scheme typed, http is put in
        // front of the result.
        act.findViewById(R.id.chip_www).performClick();
        act.findViewById(R.id.chip_com).performClick();
        act.findViewById(R.id.btn_url_generate).performClick();
        Screens.idle();

        assertEquals("http://www.example.com", shownCode(act));
        // The form is cleared after a successful generate, and going back leaves no shared code in
        // the presenter.
        assertEquals("", url.getText().toString());
        act.findViewById(R.id.btn_shared_back).performClick();
        assertEquals(View.VISIBLE, act.findViewById(R.id.main_panel).getVisibility());
        assertNull(act.scanPresenter.sharedCode);
    }

    @Test
    public void blankTextShowsAnErrorAndKeepsTheInput() {
        // Whitespace-only text counts as blank: a toast appears, the form stays open and the typed
        // spaces are kept.
        MainActivity act = generate(R.id.btn_create_text, R.id.btn_text_generate, new int[] {R.id.et_text}, "  ");

        assertEquals(act.getString(R.string.err_failed_generate_qr_code), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, act.findViewById(R.id.text_form).getVisibility());
        assertEquals("  ", ((TextView) act.findViewById(R.id.et_text)).getText().toString());
    }

    @Test
    public void contactRendersAVCard() throws Exception {
        MainActivity act = generate(R.id.btn_create_contact, R.id.btn_contact_generate,
                new int[] {R.id.et_name, R.id.et_phone}, "Ann Lee", "+15550100");

        // vCard lines are joined with CRLF and the phone is typed WORK.
        assertEquals("BEGIN:VCARD\r\nVERSION:4.0\r\nFN:Ann Lee\r\nTEL;TYPE=WORK:+15550100\r\nEND:VCARD", shownCode(act));
    }

    @Test
    public void saveToGalleryStoresThePng() throws Exception {
        MainActivity act = generate(R.id.btn_create_text, R.id.btn_text_generate, new int[] {R.id.et_text}, "hello");
        act.findViewById(R.id.btn_save_image).performClick();

        try (Cursor saved = act.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE}, null, null, null)) {
            // Only the first saved row is read; column 0 is the file path and column 1 its MIME
            // type, as ordered in the projection.
            saved.moveToFirst();
            assertEquals("image/png", saved.getString(1));
            assertEquals("hello", decode(BitmapFactory.decodeFile(saved.getString(0))));
        }
    }

    @Test
    public void shareNeedsFullAccessThenSendsThePngThroughTheFileProvider() throws Exception {
        MainActivity act = generate(R.id.btn_create_text, R.id.btn_text_generate, new int[] {R.id.et_text}, "hello");
        act.findViewById(R.id.btn_share_image).performClick();
        // Without premium, pressing share opens the premium screen instead of sharing.
        assertEquals(View.VISIBLE, act.findViewById(R.id.premium_screen).getVisibility());

        // Premium is set directly on the manager, then the premium screen is left and share is
        // pressed again.
        PremiumManager.get(act).premiumActive = true;
        act.findViewById(R.id.btn_premium_back).performClick();
        act.findViewById(R.id.btn_share_image).performClick();

        // The chooser wraps the send intent, whose stream is a content URI from the app's file
        // provider for images/qr_code.png in the cache directory; the file there decodes to the
        // same text.
        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(act.getString(R.string.share_via), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.fileprovider/images/qr_code.png",
                uri.toString());
        assertEquals("hello", decode(BitmapFactory.decodeFile(act.getCacheDir() + "/images/qr_code.png")));
    }
}
