package app.tabs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for material's TabLayout.TabView: shows its tab's custom view; a click selects the tab.
 */
public final class TabEntryView extends FrameLayout {
    public final TabEntry tab;

    public TabEntryView(Context context, TabEntry tab) {
        super(context);
        this.tab = tab;
        setOnClickListener(v -> {
            if (tab.parent != null) {
                tab.parent.selectTab(tab, true);
            }
        });
    }

    public void update() {
        removeAllViews();
        View custom = tab.customView;
        if (custom != null) {
            if (custom.getParent() != null) {
                ((ViewGroup) custom.getParent()).removeView(custom);
            }
            // With no custom view this stub shows nothing, while material's TabView falls back to
            // the tab's icon and text.
            addView(custom);
        }
    }
}
