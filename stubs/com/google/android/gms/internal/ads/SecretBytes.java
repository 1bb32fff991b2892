package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's copy of Tink's SecretBytes.
 */
public final class SecretBytes {
    /**
     * Readable directly here, unlike Tink's SecretBytes, whose bytes are read only with a
     * SecretKeyAccess.
     */
    public final byte[] bytes;

    private SecretBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static SecretBytes copyFrom(byte[] bytes) {
        return new SecretBytes(bytes.clone());
    }
}
