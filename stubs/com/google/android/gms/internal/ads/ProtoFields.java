package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;

/**
 * Stand-in helpers for the ads SDK's copies of Tink's protos: protobuf-java reads the wire format
 * of their serialized ByteStrings.
 */
public final class ProtoFields {
    static UnknownFieldSet fields(ByteString value) throws InvalidProtocolBufferException {
        return UnknownFieldSet.parseFrom(value);
    }

    /** The last value of a varint field; 0, the default, when absent. */
    static int varint(UnknownFieldSet fields, int number) {
        List<Long> values = fields.getField(number).getVarintList();
        return values.isEmpty() ? 0 : values.get(values.size() - 1).intValue();
    }

    /** The last value of a length-delimited field; empty when absent. */
    static ByteString bytes(UnknownFieldSet fields, int number) {
        List<ByteString> values = fields.getField(number).getLengthDelimitedList();
        return values.isEmpty() ? ByteString.EMPTY : values.get(values.size() - 1);
    }
}
