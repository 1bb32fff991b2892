package util;

import kotlin.text.CharsKt;

/**
 * Kotlin's checkRadix under an invented name.
 */
public final class RadixCheck {
    public static void verify(int radix) {
        CharsKt.checkRadix(radix);
    }
}
