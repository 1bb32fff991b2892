/*
 * Keeps a form's root and its inputs as a varargs array in the order passed, so callers index
 * inputs by position and must pass them in a fixed order.
 */
package com.google.android.gms.internal.ads;

/**
 * R8 put the contact form's binding under this name: root its root, inputs its name,
 * organization, phone, e-mail and note inputs.
 */
public final class ContactFormBinding {
    public final Object root;
    public final Object[] inputs;

    public ContactFormBinding(Object root, Object... inputs) {
        this.root = root;
        this.inputs = inputs;
    }
}
