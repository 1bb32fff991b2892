package n4;

import kotlin.ExceptionsKt;

/**
 * Kotlin's Throwable.addSuppressed under its R8 name.
 */
public final class u6_2 {
    public static void b(Throwable th, Throwable exception) {
        ExceptionsKt.addSuppressed(th, exception);
    }
}
