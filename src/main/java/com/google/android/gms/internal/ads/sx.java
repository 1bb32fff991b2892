package com.google.android.gms.internal.ads;

/**
 * R8 put the contact form's binding under this name: n its root, inputs its name, organization,
 * phone, e-mail and note inputs.
 */
public final class sx {
    public final Object n;
    public final Object[] inputs;

    public sx(Object n, Object... inputs) {
        this.n = n;
        this.inputs = inputs;
    }
}
