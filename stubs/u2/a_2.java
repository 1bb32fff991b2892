package u2;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Stand-in for androidx.core's locale-list helper (R8 name): the first locale of a list.
 */
public final class a_2 {
    public static Locale d(LocaleList list) {
        return list.get(0);
    }
}
