/*
 * An immutable one-field holder; DetailsBinding builds it from the view with id btn_more.
 */
package app.binding;

import android.view.View;

/**
 * View binding of the details panel's header: its more button anchors the popup.
 */
public final class HeaderBinding {
    public final View btnMore;

    public HeaderBinding(View btnMore) {
        this.btnMore = btnMore;
    }
}
