package com.google.android.gms.internal.ads;

/**
 * Stand-in for Play ads' copy of Guava's immediate future (R8 name): done with its value from the
 * start; c is the shared one holding null.
 */
public final class q31 extends w21 {
    public static final q31 c = new q31(null);

    public q31(Object value) {
        set(value);
    }
}
