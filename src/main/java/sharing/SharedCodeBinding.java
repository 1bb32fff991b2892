/*
 * Holds the created-code panel's root and code image as untyped references, both supplied by the
 * caller.
 */
package sharing;

/**
 * View binding of the panel that shows a created QR code.
 */
public final class SharedCodeBinding {
    public final Object root;
    public final Object codeImage;

    public SharedCodeBinding(Object root, Object codeImage) {
        this.root = root;
        this.codeImage = codeImage;
    }
}
