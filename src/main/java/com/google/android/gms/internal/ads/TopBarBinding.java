/*
 * An immutable holder of the top bar's search input, flashlight icon, menu icon and two rows,
 * stored as Object in constructor order.
 */
package com.google.android.gms.internal.ads;

/**
 * R8 put the main panel's top bar binding under this name: searchInput the search input, flashIcon
 * the flashlight icon, moreIcon the history menu icon, titleRow the title row, searchRow the search
 * row.
 */
public final class TopBarBinding {
    public final Object searchInput;
    public final Object flashIcon;
    public final Object moreIcon;
    public final Object titleRow;
    public final Object searchRow;

    public TopBarBinding(Object searchInput, Object flashIcon, Object moreIcon, Object titleRow, Object searchRow) {
        this.searchInput = searchInput;
        this.flashIcon = flashIcon;
        this.moreIcon = moreIcon;
        this.titleRow = titleRow;
        this.searchRow = searchRow;
    }
}
