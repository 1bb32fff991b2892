package com.google.android.gms.internal.ads;

import com.google.protobuf.UnknownFieldSet;

/**
 * Stand-in for the ads SDK's copy of Tink's AesEaxKey proto (1: version, 2: params, 3: key_value).
 */
public final class m91 {
    private final int version;
    private final AesEaxParams params;
    private final ProtoBytes keyValue;

    private m91(UnknownFieldSet fields) throws kd1 {
        version = ProtoBytes.varint(fields, 1);
        params = AesEaxParams.parse(ProtoBytes.bytes(fields, 2));
        keyValue = ProtoBytes.bytes(fields, 3);
    }

    public static m91 y(ProtoBytes bytes, qc1 registry) throws kd1 {
        return new m91(bytes.fields());
    }

    public int v() {
        return version;
    }

    public AesEaxParams z() {
        return params;
    }

    public ProtoBytes A() {
        return keyValue;
    }
}
