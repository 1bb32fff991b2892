package androidx.appcompat.widget;

/**
 * R8 merged two view bindings into this one. The main panel: b its root, d the history tab,
 * e the scanner tab, f the settings tab, h the top bar. The history tab: b its root, e the
 * empty-history view, f the list.
 */
public final class m4_2 {
    public final Object b;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object h;

    public m4_2(Object b, Object d, Object e, Object f, Object h) {
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.h = h;
    }
}
