package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

/**
 * Stand-in for the ads SDK's copy of Tink's AesEaxKey proto (1: version, 2: params, 3: key_value).
 */
public final class m91 {
    private final int version;
    private final AesEaxParams params;
    private final ByteString keyValue;

    private m91(UnknownFieldSet fields) throws InvalidProtocolBufferException {
        version = ProtoFields.varint(fields, 1);
        // Only the last field-2 occurrence is parsed, where protobuf would merge all of them.
        params = AesEaxParams.parse(ProtoFields.bytes(fields, 2));
        keyValue = ProtoFields.bytes(fields, 3);
    }

    public static m91 y(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new m91(ProtoFields.fields(bytes));
    }

    public int v() {
        return version;
    }

    public AesEaxParams z() {
        return params;
    }

    public ByteString A() {
        return keyValue;
    }
}
