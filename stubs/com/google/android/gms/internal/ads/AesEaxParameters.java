package com.google.android.gms.internal.ads;

import keyparams.KeyParameters;

/**
 * Stand-in for the ads SDK's copy of Tink's AesEaxParameters: key size, IV size and variant.
 */
public final class AesEaxParameters extends KeyParameters {
    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final Variant variant;

    /**
     * Holds no tag size, which Tink's parameters also carry.
     */
    AesEaxParameters(int keySize, int ivSize, Variant variant) {
        keySizeBytes = keySize;
        ivSizeBytes = ivSize;
        this.variant = variant;
    }
}
