package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;

/**
 * Stand-in for the ads SDK's copy of Tink's KeyTemplate proto: type URL, serialized value, and
 * output prefix type (2 TINK, 3 LEGACY, 4 RAW, 5 CRUNCHY, as the code writes it).
 */
public final class KeyTemplate {
    String typeUrl = "";
    /**
     * Null until set; a protobuf getter would give an empty ByteString.
     */
    ByteString value;
    int outputPrefixType;

    public static KeyTemplateBuilder newBuilder() {
        return new KeyTemplateBuilder(new KeyTemplate());
    }

    public String B() {
        return typeUrl;
    }

    public ByteString getValue() {
        return value;
    }

    public int getOutputPrefixTypeValue() {
        return outputPrefixType;
    }
}
