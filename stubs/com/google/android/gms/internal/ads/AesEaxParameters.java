package com.google.android.gms.internal.ads;

import keyparams.KeyParameters;

/**
 * Stand-in for the ads SDK's copy of Tink's AesEaxParameters: key size a, IV size b, variant c.
 */
public final class AesEaxParameters extends KeyParameters {
    public final int a;
    public final int b;
    public final Variant c;

    AesEaxParameters(int keySize, int ivSize, Variant variant) {
        a = keySize;
        b = ivSize;
        c = variant;
    }
}
