/*
 * A plain immutable holder of a root View and two child references typed Object; getRoot only
 * returns root, and readers cast the other two to the view type they expect.
 */
package androidx.appcompat.widget;

import android.view.View;

/**
 * R8 merged two view bindings into this one, each with its root in getRoot(): the scanner tab
 * (preview the camera preview) and the text form (input its input).
 */
public final class SingleViewBinding {
    public final View root;
    public final Object input;
    public final Object preview;

    public SingleViewBinding(View root, Object input, Object preview) {
        this.root = root;
        this.input = input;
        this.preview = preview;
    }

    public View getRoot() {
        return root;
    }
}
