package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;

/**
 * Stand-in for the ads SDK's copy of Tink's KeyTemplate.Builder, the KeyTemplate proto's builder.
 */
public final class KeyTemplateBuilder extends xc1 {
    KeyTemplateBuilder(KeyTemplate template) {
        super(template);
    }

    /**
     * Takes null and returns void; protobuf setters throw and chain.
     */
    public void setTypeUrl(String typeUrl) {
        ((KeyTemplate) c).typeUrl = typeUrl;
    }

    public void setValue(ByteString value) {
        ((KeyTemplate) c).value = value;
    }

    public void setOutputPrefixTypeValue(int outputPrefixType) {
        ((KeyTemplate) c).outputPrefixType = outputPrefixType;
    }
}
