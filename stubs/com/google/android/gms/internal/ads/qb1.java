package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's copy of Tink's AES-EAX AEAD primitive, made from its key.
 */
public final class qb1 {
    public final AesEaxKey key;

    public qb1(AesEaxKey key) {
        this.key = key;
    }
}
