/*
 * Declares one callback, addBanner, through which callers pass a banner ViewGroup for the host to
 * place.
 */
package app.ui.host;

import android.view.ViewGroup;

/**
 * The screen that the presenter, the tasks and the ad managers drive; MainActivity implements it.
 */
public interface ActivityHost {
    void addBanner(ViewGroup banner);
}
