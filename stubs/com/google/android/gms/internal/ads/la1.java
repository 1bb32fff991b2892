package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;

/**
 * Stand-in for the ads SDK's copy of Tink's KeyTemplate proto: type URL, serialized value, and
 * output prefix type (2 TINK, 3 LEGACY, 4 RAW, 5 CRUNCHY, as the code writes it).
 */
public final class la1 {
    String typeUrl = "";
    ByteString value;
    int outputPrefixType;

    public static ka1 v() {
        return new ka1(new la1());
    }

    public String B() {
        return typeUrl;
    }

    public ByteString A() {
        return value;
    }

    public int z() {
        return outputPrefixType;
    }
}
