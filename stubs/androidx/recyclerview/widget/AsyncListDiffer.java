package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx.recyclerview's AsyncListDiffer: holds the list a ListAdapter shows, read-only,
 * in field f.
 */
public final class AsyncListDiffer {
    public List f = Collections.emptyList();
}
