/*
 * Holds the onboarding panel's root view and finds its pager child once, in the constructor, so
 * callers read the stored field instead of searching the tree again.
 */
package screens;

import android.view.View;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;

/**
 * View binding of the onboarding panel: its pager.
 */
public final class ScreenBinding {
    public final View root;
    public final Object pager;

    public ScreenBinding(View root) {
        this.root = root;
        pager = root.findViewById(R.id.onboarding_pager);
    }

    public View getRoot() {
        return root;
    }
}
