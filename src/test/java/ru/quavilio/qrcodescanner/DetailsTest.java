/*
 * Checks the details panel of MainActivity for each kind of code: which action buttons it shows,
 * what intents those buttons start, the errors when no app handles one, sharing and copying, and
 * deleting from history. Codes are placed straight into scanPresenter and shown with
 * showCodeDetails, skipping the camera, and button visibility is compared as a six-character mask.
 */
package ru.quavilio.qrcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.PremiumManager;
import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.data.model.codes.Email;
import ru.quavilio.qrcodescanner.data.model.codes.QrCode;
import ru.quavilio.qrcodescanner.data.model.codes.Sms;
import ru.quavilio.qrcodescanner.data.model.codes.Text;
import ru.quavilio.qrcodescanner.data.model.codes.Url;
import ru.quavilio.qrcodescanner.data.model.codes.Wifi;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * This order fixes the mask positions: URL, call, SMS, email, Wi-Fi settings, Wi-Fi connect.
     */
    private static final int[] BUTTONS = {R.id.btn_open_url, R.id.btn_call, R.id.btn_sms, R.id.btn_email,
            R.id.btn_wifi_settings, R.id.btn_wifi_connect};

    private static MainActivity show(QrCode code) {
        MainActivity activity = Screens.start();
        activity.scanPresenter.currentCode = code;
        activity.scanPresenter.showCodeDetails();
        return activity;
    }

    private static String shown(MainActivity activity) {
        // Each button adds 1 if visible and 0 otherwise; for example 011000 means only call and
        // SMS are showing.
        StringBuilder s = new StringBuilder();
        for (int id : BUTTONS) {
            s.append(activity.findViewById(id).getVisibility() == View.VISIBLE ? '1' : '0');
        }
        return s.toString();
    }

    @Test
    public void urlCodeOpensItsUrl() {
        MainActivity activity = show(Url.parse("https://example.com/a"));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.details).getVisibility());
        assertEquals("100000", shown(activity));
        activity.findViewById(R.id.btn_open_url).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/a", intent.getDataString());
    }

    @Test
    public void eachCodeTypeShowsItsOwnButtons() {
        QrCode[] codes = {Text.parse("hello"), Sms.parse("SMSTO:+100:hi"), Email.parse("mailto:a@b.c"),
                Wifi.parse("WIFI:S:home;T:WPA;P:secret12;;")};
        // Text shows none, SMS shows call and SMS, email shows email, and Wi-Fi shows both Wi-Fi
        // buttons.
        String[] expected = {"000000", "011000", "000100", "000011"};
        for (int i = 0; i < codes.length; i++) {
            // The raw value is the assertion message, so a failure names the code that broke it.
            assertEquals(codes[i].getRawValue(), expected[i], shown(show(codes[i])));
        }
    }

    @Test
    public void smsCodeSendsItsMessage() {
        MainActivity activity = show(Sms.parse("SMSTO:+15550100:see you"));

        activity.findViewById(R.id.btn_sms).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("smsto:+15550100", intent.getDataString());
        // The number goes in the smsto data and the message in the sms_body extra.
        assertEquals("see you", intent.getStringExtra("sms_body"));
    }

    @Test
    public void actionsThatNoAppHandlesShowAnError() {
        MainActivity activity = show(Sms.parse("SMSTO:+15550100:see you"));
        // With activity checking on, Robolectric throws ActivityNotFoundException when nothing
        // resolves an intent, which the panel is expected to turn into these toasts.
        shadowOf(activity.getApplication()).checkActivities(true);

        activity.findViewById(R.id.btn_call).performClick();
        assertEquals(activity.getString(R.string.err_activity_not_found), ShadowToast.getTextOfLatestToast());
        // The current code is swapped without redrawing the panel, so the email button is expected
        // to act on whatever currentCode holds when clicked.
        activity.scanPresenter.currentCode = Email.parse("mailto:a@b.c?subject=hi");
        activity.findViewById(R.id.btn_email).performClick();
        assertEquals(activity.getString(R.string.err_no_email_client), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAndCopyTakeTheRawValue() {
        MainActivity activity = show(Text.parse("just text"));

        activity.findViewById(R.id.btn_share_text).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, which carries the raw value as its text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("just text", share.getStringExtra(Intent.EXTRA_TEXT));
        activity.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("just text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteFromThePopupRemovesTheCodeAndGoesBack() {
        MainActivity activity = Screens.start();
        PremiumManager prefs = PremiumManager.get(activity);
        QrCode code = Url.parse("https://example.com/x");
        // The code is put at the head of a copy of history and saved, so there is something to
        // delete.
        ArrayList<QrCode> history = new ArrayList<>(prefs.history);
        history.add(0, code);
        prefs.saveHistory(history);
        activity.scanPresenter.currentCode = code;
        activity.scanPresenter.showCodeDetails();

        activity.findViewById(R.id.btn_more).performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_delete_from_history).performClick();
        Screens.idle();

        assertFalse(popup.isShowing());
        assertFalse(PremiumManager.get(activity).history.contains(code));
        // Clearing the cached instance before calling get again checks the removal beyond the
        // manager that was cached when it happened.
        PremiumManager.instance = null;
        assertFalse(PremiumManager.get(activity).history.contains(code));
        // After the delete the panel closes back to state 0, with the main panel shown and no
        // progress left.
        assertEquals(0, activity.scanPresenter.state);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_panel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }
}
