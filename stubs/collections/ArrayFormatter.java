package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Iterable.joinToString (its $default form: mask bit 0x20 drops the transform) under an
 * invented name.
 */
public final class ArrayFormatter {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // Only bit 0x20 is honoured, while Kotlin's $default form also defaults the separator,
        // prefix and postfix when their mask bits are set.
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...",
                (mask & 0x20) != 0 ? null : transform);
    }
}
