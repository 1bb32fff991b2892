package androidx.appcompat.widget;

import android.view.View;

/**
 * R8 merged two view bindings into this one, each with its root in h(): the scanner tab (f the
 * camera preview) and the text form (c its input).
 */
public final class x_2 {
    public final View a;
    public final Object c;
    public final Object f;

    public x_2(View root, Object c, Object f) {
        this.a = root;
        this.c = c;
        this.f = f;
    }

    public View h() {
        return a;
    }
}
