package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;

/**
 * Stand-in for the ads SDK's copy of Tink's AesEaxKeyFormat proto (1: params, 2: key_size).
 */
public final class o91 {
    private q91 params;
    private int keySize;

    public static xc1 w() {
        return new xc1(new o91());
    }

    public static void A(o91 format, q91 params) {
        format.params = params;
    }

    public static void B(o91 format, int keySize) {
        format.keySize = keySize;
    }

    /** The serialized proto. */
    public ByteString c() {
        UnknownFieldSet.Builder out = UnknownFieldSet.newBuilder();
        if (params != null) {
            out.mergeLengthDelimitedField(1, params.c());
        }
        if (keySize != 0) {
            out.mergeVarintField(2, keySize);
        }
        return out.build().toByteString();
    }
}
