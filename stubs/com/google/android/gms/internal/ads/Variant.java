package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's copy of Tink's AEAD parameter Variant: TINK, CRUNCHY or NO_PREFIX.
 */
public final class Variant {
    public static final Variant TINK = new Variant("TINK");
    public static final Variant CRUNCHY = new Variant("CRUNCHY");
    public static final Variant NO_PREFIX = new Variant("NO_PREFIX");

    private final String name;

    private Variant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
