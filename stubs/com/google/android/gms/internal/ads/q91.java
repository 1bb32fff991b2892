package com.google.android.gms.internal.ads;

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

    static q91 parse(ProtoBytes bytes) throws kd1 {
        q91 params = new q91();
        params.ivSize = ProtoBytes.varint(bytes.fields(), 1);
        return params;
    }

    public int v() {
        return ivSize;
    }

    ProtoBytes c() {
        UnknownFieldSet.Builder out = UnknownFieldSet.newBuilder();
        if (ivSize != 0) {
            out.mergeVarintField(1, ivSize);
        }
        return new ProtoBytes(out.build().toByteString());
    }
}
