/*
 * Opens a chooser to share plain text, and shows a long toast instead of crashing when no activity
 * can take the intent.
 */
package app.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.internal.ads.StaticHelpers;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;

/**
 * Sends plain text through the system chooser.
 */
public final class ShareHelper {
    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            // Wrapping the intent in a chooser makes the system ask every time, with share_via as
            // the title.
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
        } catch (ActivityNotFoundException e) {
            StaticHelpers.showToast(activity, R.string.err_activity_not_found, Toast.LENGTH_LONG);
        }
    }
}
