package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's copy of Tink's AEAD parameter Variant: b TINK, c CRUNCHY, d NO_PREFIX.
 */
public final class Variant {
    public static final Variant b = new Variant("TINK");
    public static final Variant c = new Variant("CRUNCHY");
    public static final Variant d = new Variant("NO_PREFIX");

    private final String name;

    private Variant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
