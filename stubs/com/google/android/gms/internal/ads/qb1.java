package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's copy of Tink's AES-EAX AEAD primitive, made from its key.
 */
public final class qb1 {
    public final w71 key;

    public qb1(w71 key) {
        this.key = key;
    }
}
