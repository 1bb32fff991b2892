package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's copy of Tink's ProtoParametersSerialization; b is its key template.
 */
public final class p71 implements r71 {
    public final la1 b;

    private p71(la1 template) {
        b = template;
    }

    public static p71 a(la1 template) {
        return new p71(template);
    }
}
