package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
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

    static AesEaxParams parse(ByteString bytes) throws InvalidProtocolBufferException {
        AesEaxParams params = new AesEaxParams();
        params.ivSize = ProtoFields.varint(ProtoFields.fields(bytes), 1);
        return params;
    }

    public int v() {
        return ivSize;
    }

    ByteString toByteString() {
        UnknownFieldSet.Builder out = UnknownFieldSet.newBuilder();
        if (ivSize != 0) {
            out.mergeVarintField(1, ivSize);
        }
        return out.build().toByteString();
    }
}
