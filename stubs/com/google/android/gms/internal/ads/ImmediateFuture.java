package com.google.android.gms.internal.ads;

/**
 * Stand-in for Play ads' copy of Guava's ImmediateFuture: done with its value from the
 * start; NULL is the shared one holding null.
 */
public final class ImmediateFuture extends w21 {
    public static final ImmediateFuture NULL = new ImmediateFuture(null);

    public ImmediateFuture(Object value) {
        set(value);
    }
}
