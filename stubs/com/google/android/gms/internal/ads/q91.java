package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

/**
 * Stand-in for the ads SDK's copy of Tink's AesEaxParams proto (1: iv_size).
 */
public final class q91 {
    private int ivSize;

    public static xc1 w() {
        return new xc1(new q91());
    }

    public static void z(q91 params, int ivSize) {
        params.ivSize = ivSize;
    }

    static q91 parse(ByteString bytes) throws InvalidProtocolBufferException {
        q91 params = new q91();
        params.ivSize = ProtoFields.varint(ProtoFields.fields(bytes), 1);
        return params;
    }

    public int v() {
        return ivSize;
    }

    ByteString c() {
        UnknownFieldSet.Builder out = UnknownFieldSet.newBuilder();
        if (ivSize != 0) {
            out.mergeVarintField(1, ivSize);
        }
        return out.build().toByteString();
    }
}
