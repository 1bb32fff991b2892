package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx.recyclerview's AsyncListDiffer: holds the list a ListAdapter shows,
 * read-only.
 */
public final class AsyncListDiffer {
    List mReadOnlyList = Collections.emptyList();

    public List getCurrentList() {
        return mReadOnlyList;
    }
}
