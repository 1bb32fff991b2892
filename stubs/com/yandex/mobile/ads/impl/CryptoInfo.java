package com.yandex.mobile.ads.impl;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's CryptoInfo: a sample's decryption data.
 */
public final class CryptoInfo {
    public byte[] a;
    public byte[] key;
    public int[] d;
    public int[] e;
    public int subSamples;
    public int mode;
    public int encryptedBlocks;
    public int clearBlocks;

    /**
     * Only the fields are stored here, and no MediaCodec.CryptoInfo is filled in as ExoPlayer's
     * CryptoInfo does.
     */
    public void a(int subSamples, int[] clearSizes, int[] encryptedSizes, byte[] key, byte[] iv,
            int mode, int encryptedBlocks, int clearBlocks) {
        this.subSamples = subSamples;
        d = clearSizes;
        e = encryptedSizes;
        this.key = key;
        a = iv;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }
}
