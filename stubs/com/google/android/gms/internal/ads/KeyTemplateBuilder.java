package com.google.android.gms.internal.ads;

/**
 * Stand-in for the builder of the ads SDK's copy of Tink's KeyTemplate proto (KeyTemplate.Builder).
 */
public final class KeyTemplateBuilder extends xc1 {
    KeyTemplateBuilder(KeyTemplate template) {
        super(template);
    }

    public void f(String typeUrl) {
        ((KeyTemplate) c).typeUrl = typeUrl;
    }

    public void g(ProtoBytes value) {
        ((KeyTemplate) c).value = value;
    }

    public void e(int outputPrefixType) {
        ((KeyTemplate) c).outputPrefixType = outputPrefixType;
    }
}
