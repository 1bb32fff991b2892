/*
 * Maps a code type index to a drawable id and a string id through two parallel arrays, so both
 * must keep the same type order. An index outside 0 to 8 throws ArrayIndexOutOfBoundsException.
 */
package app.imaging;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;

/**
 * Icon and name of each code type, indexed by CodeType (0 URL to 8 WIFI).
 */
public final class CodeTypeUtils {
    private static final int[] ICONS = {R.drawable.ic_type_url, R.drawable.ic_type_text, R.drawable.ic_type_contact,
            R.drawable.ic_type_email, R.drawable.ic_type_sms, R.drawable.ic_type_geo, R.drawable.ic_type_phone,
            R.drawable.ic_type_calendar, R.drawable.ic_type_wifi};
    private static final int[] NAMES = {R.string.type_url, R.string.type_text, R.string.type_contact,
            R.string.type_email, R.string.type_sms, R.string.type_geo, R.string.type_phone,
            R.string.type_calendar, R.string.type_wifi};

    public static int iconFor(int codeType) {
        // Example: iconFor(2) gives R.drawable.ic_type_contact, and nameFor(2) gives
        // R.string.type_contact.
        return ICONS[codeType];
    }

    public static int nameFor(int codeType) {
        return NAMES[codeType];
    }
}
