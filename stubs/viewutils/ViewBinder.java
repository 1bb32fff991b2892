package viewutils;

import androidx.viewbinding.ViewBindings;

/**
 * Stand-in for androidx.viewbinding's ViewBindings under an R8 name (findChildViewById).
 */
public final class ViewBinder extends ViewBindings {
}
