/*
 * Holds the views of one layout, and the constructor decides which ones. The four-argument form
 * fills root, debugSwitch and titleBar and ignores kind; the one-argument form fills only
 * tabLayout, so getRoot then returns null.
 */
package debugdialog;

import android.widget.LinearLayout;

import binding.TitleBarBinding;

/**
 * R8 merged two bindings into this one: the debug dialog (kind 6: root, debugSwitch, titleBar)
 * and the onboarding tab indicator (tabLayout).
 */
public final class DebugDialogBinding {
    public LinearLayout root;
    public Object debugSwitch;
    public TitleBarBinding titleBar;
    public Object tabLayout;

    public DebugDialogBinding(LinearLayout root, Object debugSwitch, TitleBarBinding titleBar, int kind) {
        this.root = root;
        this.debugSwitch = debugSwitch;
        this.titleBar = titleBar;
    }

    public DebugDialogBinding(Object tabLayout) {
        this.tabLayout = tabLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
