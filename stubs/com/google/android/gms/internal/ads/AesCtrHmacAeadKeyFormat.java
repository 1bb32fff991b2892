package com.google.android.gms.internal.ads;

import com.google.protobuf.UnknownFieldSet;

/**
 * Stand-in for the ads SDK's copy of Tink's AesCtrHmacAeadKeyFormat proto (1: aes_ctr_key_format,
 * 2: hmac_key_format) and the protos inside it.
 */
public final class AesCtrHmacAeadKeyFormat {
    private final AesCtrKeyFormat aesCtr;
    private final HmacKeyFormat hmac;

    private AesCtrHmacAeadKeyFormat(UnknownFieldSet fields) throws kd1 {
        aesCtr = new AesCtrKeyFormat(ProtoBytes.bytes(fields, 1).fields());
        hmac = new HmacKeyFormat(ProtoBytes.bytes(fields, 2).fields());
    }

    public static AesCtrHmacAeadKeyFormat parseFrom(ProtoBytes bytes, qc1 registry) throws kd1 {
        return new AesCtrHmacAeadKeyFormat(bytes.fields());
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

        AesCtrKeyFormat(UnknownFieldSet fields) throws kd1 {
            params = new AesCtrParams(ProtoBytes.bytes(fields, 1).fields());
            keySize = ProtoBytes.varint(fields, 2);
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
            ivSize = ProtoBytes.varint(fields, 1);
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

        HmacKeyFormat(UnknownFieldSet fields) throws kd1 {
            params = new HmacParams(ProtoBytes.bytes(fields, 1).fields());
            keySize = ProtoBytes.varint(fields, 2);
            version = ProtoBytes.varint(fields, 3);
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
            hash = ProtoBytes.varint(fields, 1);
            tagSize = ProtoBytes.varint(fields, 2);
        }

        public int A() {
            return hash;
        }

        public int v() {
            return tagSize;
        }
    }
}
