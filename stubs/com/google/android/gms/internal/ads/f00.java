package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's copy of Tink's SecretBytes.
 */
public final class f00 {
    public final byte[] bytes;

    private f00(byte[] bytes) {
        this.bytes = bytes;
    }

    public static f00 o(byte[] bytes) {
        return new f00(bytes.clone());
    }
}
