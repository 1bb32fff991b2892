package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;

/**
 * Stand-in for the ads SDK's copy of protobuf's ByteString (its obfuscated name is not in the
 * code); protobuf-java reads and writes the wire format.
 */
public final class ProtoBytes {
    public final ByteString value;

    public ProtoBytes(ByteString value) {
        this.value = value;
    }

    /** The size. */
    public int i() {
        return value.size();
    }

    /** A copy of the bytes. */
    public byte[] b() {
        return value.toByteArray();
    }

    UnknownFieldSet fields() throws kd1 {
        try {
            return UnknownFieldSet.parseFrom(value);
        } catch (InvalidProtocolBufferException e) {
            throw new kd1(e);
        }
    }

    /** The last value of a varint field; 0, the default, when absent. */
    static int varint(UnknownFieldSet fields, int number) {
        List<Long> values = fields.getField(number).getVarintList();
        return values.isEmpty() ? 0 : values.get(values.size() - 1).intValue();
    }

    /** The last value of a length-delimited field; empty when absent. */
    static ProtoBytes bytes(UnknownFieldSet fields, int number) {
        List<ByteString> values = fields.getField(number).getLengthDelimitedList();
        return new ProtoBytes(values.isEmpty() ? ByteString.EMPTY : values.get(values.size() - 1));
    }
}
