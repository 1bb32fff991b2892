package com.google.android.gms.internal.ads;

import keyparams.KeyParameters;

/**
 * Stand-in for the ads SDK's copy of Tink's AesEaxParameters: key size a, IV size b, variant c.
 */
public final class p51 extends KeyParameters {
    public final int a;
    public final int b;
    public final o51 c;

    p51(int keySize, int ivSize, o51 variant) {
        a = keySize;
        b = ivSize;
        c = variant;
    }
}
