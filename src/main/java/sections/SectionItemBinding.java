/*
 * Pairs a section header's root view with its title TextView; the caller supplies both, and
 * nothing is looked up here.
 */
package sections;

import android.view.View;
import android.widget.TextView;

/**
 * View binding of a history section header (item_section).
 */
public final class SectionItemBinding {
    public final View root;
    public final TextView title;

    public SectionItemBinding(View root, TextView title, int kind) {
        this.root = root;
        this.title = title;
    }
}
