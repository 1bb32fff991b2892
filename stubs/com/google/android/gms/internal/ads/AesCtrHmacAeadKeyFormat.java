package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

/**
 * Stand-in for the ads SDK's copy of Tink's AesCtrHmacAeadKeyFormat proto (1: aes_ctr_key_format,
 * 2: hmac_key_format) and the protos inside it.
 */
public final class AesCtrHmacAeadKeyFormat {
    private final AesCtrKeyFormat aesCtr;
    private final HmacKeyFormat hmac;

    private AesCtrHmacAeadKeyFormat(UnknownFieldSet fields) throws InvalidProtocolBufferException {
        // Only the last occurrence of field 1 and of field 2 is read, whereas protobuf merges
        // repeated occurrences of a singular message field, so such input parses differently here.
        aesCtr = new AesCtrKeyFormat(ProtoFields.fields(ProtoFields.bytes(fields, 1)));
        hmac = new HmacKeyFormat(ProtoFields.fields(ProtoFields.bytes(fields, 2)));
    }

    public static AesCtrHmacAeadKeyFormat parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new AesCtrHmacAeadKeyFormat(ProtoFields.fields(bytes));
    }

    public AesCtrKeyFormat y() {
        return aesCtr;
    }

    public HmacKeyFormat z() {
        return hmac;
    }

    /** AesCtrKeyFormat (1: params, 2: key_size). */
    public static final class AesCtrKeyFormat {
        private final AesCtrParams params;
        private final int keySize;

        AesCtrKeyFormat(UnknownFieldSet fields) throws InvalidProtocolBufferException {
            // Nested field 1 is also last-occurrence only here, not merged as protobuf does.
            params = new AesCtrParams(ProtoFields.fields(ProtoFields.bytes(fields, 1)));
            keySize = ProtoFields.varint(fields, 2);
        }

        public AesCtrParams A() {
            return params;
        }

        public int v() {
            return keySize;
        }
    }

    /** AesCtrParams (1: iv_size). */
    public static final class AesCtrParams {
        private final int ivSize;

        AesCtrParams(UnknownFieldSet fields) {
            ivSize = ProtoFields.varint(fields, 1);
        }

        public int v() {
            return ivSize;
        }
    }

    /** HmacKeyFormat (1: params, 2: key_size, 3: version). */
    public static final class HmacKeyFormat {
        private final HmacParams params;
        private final int keySize;
        private final int version;

        HmacKeyFormat(UnknownFieldSet fields) throws InvalidProtocolBufferException {
            params = new HmacParams(ProtoFields.fields(ProtoFields.bytes(fields, 1)));
            keySize = ProtoFields.varint(fields, 2);
            version = ProtoFields.varint(fields, 3);
        }

        public HmacParams B() {
            return params;
        }

        public int v() {
            return keySize;
        }

        public int w() {
            return version;
        }
    }

    /** HmacParams (1: hash, 2: tag_size). */
    public static final class HmacParams {
        private final int hash;
        private final int tagSize;

        HmacParams(UnknownFieldSet fields) {
            hash = ProtoFields.varint(fields, 1);
            tagSize = ProtoFields.varint(fields, 2);
        }

        public int A() {
            return hash;
        }

        public int v() {
            return tagSize;
        }
    }
}
