package b6;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under its R8 name: i is checkNotNullParameter.
 */
public final class q_2 {
    public static void i(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
