package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's copy of Tink's ProtoParametersSerialization with its key template.
 */
public final class ProtoParametersSerialization implements Serialization {
    public final KeyTemplate keyTemplate;

    private ProtoParametersSerialization(KeyTemplate template) {
        keyTemplate = template;
    }

    public static ProtoParametersSerialization create(KeyTemplate template) {
        return new ProtoParametersSerialization(template);
    }
}
