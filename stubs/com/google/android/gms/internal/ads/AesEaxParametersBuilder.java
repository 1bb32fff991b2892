package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's copy of Tink's AesEaxParameters.Builder: tag size e and variant.
 */
public final class AesEaxParametersBuilder {
    public int e;
    public Variant variant;
    private int keySize;
    private int ivSize;

    public void N(int keySize) {
        this.keySize = keySize;
    }

    public void I(int ivSize) {
        this.ivSize = ivSize;
    }

    /**
     * Skips Tink's checks for unset sizes and drops tag size e.
     */
    public AesEaxParameters build() {
        return new AesEaxParameters(keySize, ivSize, variant);
    }
}
