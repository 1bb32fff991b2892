package app.tabs;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Stand-in for material's TabLayout.Tab: its position in the layout, its custom view and the tab
 * view that shows it.
 */
public final class TabEntry {
    public int position = -1;
    public View customView;
    public TabEntryView view;
    public TabLayout parent;
}
