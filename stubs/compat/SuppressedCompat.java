package compat;

import java.lang.reflect.Method;

/**
 * Stand-in for Kotlin's reflective access to Throwable.addSuppressed (null where absent).
 */
public final class SuppressedCompat {
    public static final Method addSuppressed = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
