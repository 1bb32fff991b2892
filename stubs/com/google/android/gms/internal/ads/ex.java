package com.google.android.gms.internal.ads;

import core.CryptoKey;

/**
 * Stand-in for an R8-merged ads-SDK builder; kind 16, the only one created, builds Tink's AesEaxKey
 * from parameters c, key bytes d and ID requirement e.
 */
public final class ex {
    public AesEaxParameters c;
    public SecretBytes d;
    public Integer e;

    public ex(int kind, int unused) {
    }

    public CryptoKey g() {
        return new AesEaxKey(c, d, e);
    }
}
