package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;

/**
 * Stand-in for the ads SDK's copy of Tink's ProtoKeySerialization: type URL a, serialized key c,
 * output prefix type (as in KeyTemplate) and ID requirement f.
 */
public final class ProtoKeySerialization implements Serialization {
    public final String a;
    public final ByteString c;
    public final int outputPrefixType;
    public final Integer f;

    public ProtoKeySerialization(String typeUrl, ByteString value, int outputPrefixType, Integer idRequirement) {
        a = typeUrl;
        c = value;
        this.outputPrefixType = outputPrefixType;
        f = idRequirement;
    }
}
