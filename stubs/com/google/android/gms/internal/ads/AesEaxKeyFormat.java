package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;

/**
 * Stand-in for the ads SDK's copy of Tink's AesEaxKeyFormat proto (1: params, 2: key_size).
 */
public final class AesEaxKeyFormat {
    private AesEaxParams params;
    private int keySize;

    public static xc1 newBuilder() {
        return new xc1(new AesEaxKeyFormat());
    }

    public static void setParams(AesEaxKeyFormat format, AesEaxParams params) {
        format.params = params;
    }

    public static void setKeySize(AesEaxKeyFormat format, int keySize) {
        format.keySize = keySize;
    }

    /** The serialized proto. */
    public ByteString toByteString() {
        UnknownFieldSet.Builder out = UnknownFieldSet.newBuilder();
        if (params != null) {
            out.mergeLengthDelimitedField(1, params.toByteString());
        }
        if (keySize != 0) {
            out.mergeVarintField(2, keySize);
        }
        return out.build().toByteString();
    }
}
