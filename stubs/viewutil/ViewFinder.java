package viewutil;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Stand-in for androidx.viewbinding's ViewBindings.findChildViewById under an R8 name (find).
 */
public final class ViewFinder {
    public static View find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
