package com.google.android.gms.internal.ads;

import com.google.protobuf.UnknownFieldSet;

/**
 * Stand-in for the ads SDK's copy of Tink's AesEaxParams proto (1: iv_size).
 */
public final class AesEaxParams {
    private int ivSize;

    public static xc1 newBuilder() {
        return new xc1(new AesEaxParams());
    }

    public static void setIvSize(AesEaxParams params, int ivSize) {
        params.ivSize = ivSize;
    }

    static AesEaxParams parse(ProtoBytes bytes) throws kd1 {
        AesEaxParams params = new AesEaxParams();
        params.ivSize = ProtoBytes.varint(bytes.fields(), 1);
        return params;
    }

    public int v() {
        return ivSize;
    }

    ProtoBytes toByteString() {
        UnknownFieldSet.Builder out = UnknownFieldSet.newBuilder();
        if (ivSize != 0) {
            out.mergeVarintField(1, ivSize);
        }
        return new ProtoBytes(out.build().toByteString());
    }
}
