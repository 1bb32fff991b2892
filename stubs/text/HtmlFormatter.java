package text;

import android.text.Html;
import android.text.Spanned;

/**
 * Stand-in for androidx.core's HtmlCompat.fromHtml in legacy mode, under an R8 name.
 */
public final class HtmlFormatter {
    public static Spanned fromHtml(String source) {
        // HtmlCompat uses the one-argument Html.fromHtml below API 24; this stub always calls the
        // API 24 overload.
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
