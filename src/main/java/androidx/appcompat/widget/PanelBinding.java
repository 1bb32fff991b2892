/*
 * A plain immutable holder: the constructor stores five references in the order given and nothing
 * else happens, so each reader must cast a field to the view type its layout used.
 */
package androidx.appcompat.widget;

/**
 * R8 merged two view bindings into this one. The main panel: root its root, historyTab the history
 * tab, e the scanner tab, f the settings tab, topBar the top bar. The history tab: root its root, e
 * the empty-history view, f the list.
 */
public final class PanelBinding {
    public final Object root;
    public final Object historyTab;
    public final Object e;
    public final Object f;
    public final Object topBar;

    public PanelBinding(Object root, Object historyTab, Object e, Object f, Object topBar) {
        this.root = root;
        this.historyTab = historyTab;
        this.e = e;
        this.f = f;
        this.topBar = topBar;
    }
}
