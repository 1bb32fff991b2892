package com.google.android.gms.internal.ads;

/**
 * Stand-in for the builder of the ads SDK's copy of Tink's AesEaxParameters: tag size e, variant f.
 */
public final class cp {
    public int e;
    public o51 f;
    private int keySize;
    private int ivSize;

    public void N(int keySize) {
        this.keySize = keySize;
    }

    public void I(int ivSize) {
        this.ivSize = ivSize;
    }

    public p51 X() {
        return new p51(keySize, ivSize, f);
    }
}
