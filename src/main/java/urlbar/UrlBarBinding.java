/*
 * Holds the URL form's root and input as untyped references supplied by the caller.
 */
package urlbar;

/**
 * View binding of the URL form.
 */
public final class UrlBarBinding {
    public final Object root;
    public final Object input;

    public UrlBarBinding(Object root, Object input) {
        this.root = root;
        this.input = input;
    }
}
