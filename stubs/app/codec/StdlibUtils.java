package app.codec;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

/**
 * Kotlin's List.lastIndex and checkRadix under an invented name.
 */
public final class StdlibUtils {
    public static int getLastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
