package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's copy of Tink's ProtoParametersSerialization; b is its key template.
 */
public final class ProtoParametersSerialization implements Serialization {
    public final KeyTemplate b;

    private ProtoParametersSerialization(KeyTemplate template) {
        b = template;
    }

    public static ProtoParametersSerialization a(KeyTemplate template) {
        return new ProtoParametersSerialization(template);
    }
}
