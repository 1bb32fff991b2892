package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.tabs.TabEntry;
import app.tabs.TabEntryView;
import app.tabs.TabSelectedListener;

import java.util.ArrayList;

/**
 * Stand-in for material's TabLayout: a row of tab views that marks the selected one and reports
 * selection to its listeners.
 */
public class TabLayout extends LinearLayout {
    public int viewPagerScrollState;
    private final ArrayList<TabEntry> tabs = new ArrayList<>();
    private final ArrayList<TabSelectedListener> listeners = new ArrayList<>();
    private TabEntry selected;

    /**
     * A LinearLayout, so the tabs never scroll, unlike material's TabLayout, a
     * HorizontalScrollView.
     */
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnTabSelectedListener(TabSelectedListener listener) {
        listeners.add(listener);
    }

    public TabEntry newTab() {
        TabEntry tab = new TabEntry();
        tab.parent = this;
        tab.view = new TabEntryView(getContext(), tab);
        return tab;
    }

    public void addTab(TabEntry tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view);
        if (setSelected) {
            selectTab(tab, true);
        }
    }

    public TabEntry getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public void removeAllTabs() {
        removeAllViews();
        for (TabEntry tab : tabs) {
            tab.parent = null;
            tab.position = -1;
        }
        tabs.clear();
        selected = null;
    }

    /**
     * updateIndicator is ignored and no indicator is drawn, unlike material's, which moves its
     * indicator under the chosen tab.
     */
    public void selectTab(TabEntry tab, boolean updateIndicator) {
        ArrayList<TabSelectedListener> targets = new ArrayList<>(listeners);
        if (tab == selected) {
            if (tab != null) {
                for (TabSelectedListener listener : targets) {
                    listener.onTabReselected();
                }
            }
            return;
        }
        markSelected(tab == null ? -1 : tab.position);
        if (selected != null) {
            for (TabSelectedListener listener : targets) {
                listener.onTabUnselected();
            }
        }
        selected = tab;
        if (tab != null) {
            for (TabSelectedListener listener : targets) {
                listener.onTabSelected(tab);
            }
        }
    }

    /**
     * Only marks the rounded tab's view selected; material's also moves the indicator and scrolls
     * the strip.
     */
    public void setScrollPosition(int position, float positionOffset, boolean updateText, boolean updateIndicator,
            boolean updateIndicatorPosition) {
        int rounded = Math.round(position + positionOffset);
        if (updateText && rounded >= 0 && rounded < tabs.size()) {
            markSelected(rounded);
        }
    }

    private void markSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
