package collection;

import android.util.SparseArray;

/**
 * Stand-in for the int-keyed object pool that DivKit keeps in a view tag.
 */
public class ViewTagPool extends SparseArray<Object> {
}
