package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's copy of Tink's AEAD parameter Variant: b TINK, c CRUNCHY, d NO_PREFIX.
 */
public final class o51 {
    public static final o51 b = new o51("TINK");
    public static final o51 c = new o51("CRUNCHY");
    public static final o51 d = new o51("NO_PREFIX");

    private final String name;

    private o51(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
