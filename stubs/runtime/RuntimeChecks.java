package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under invented names.
 */
public final class RuntimeChecks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Kotlin's string concatenation as the callers use it: prefix + value. */
    public static String concat(String value, String prefix) {
        return prefix + value;
    }
}
