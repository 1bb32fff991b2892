package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;

/**
 * Stand-in for the ads SDK's copy of Tink's ProtoKeySerialization: type URL a, serialized key c,
 * output prefix type e (as in la1) and ID requirement f.
 */
public final class o71 implements r71 {
    public final String a;
    public final ByteString c;
    public final int e;
    public final Integer f;

    public o71(String typeUrl, ByteString value, int outputPrefixType, Integer idRequirement) {
        a = typeUrl;
        c = value;
        e = outputPrefixType;
        f = idRequirement;
    }
}
