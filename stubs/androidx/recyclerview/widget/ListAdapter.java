package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx.recyclerview's ListAdapter: submitList replaces the current list (read-only,
 * getCurrentList) and refreshes the views that show the adapter.
 */
public abstract class ListAdapter extends RecyclerView.Adapter {
    final AsyncListDiffer mDiffer = new AsyncListDiffer();

    /**
     * This stub swaps the list at once and refreshes everything; androidx diffs in the background
     * and ignores a resubmitted same list.
     */
    public final void submitList(List list) {
        mDiffer.mReadOnlyList = list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(list));
        notifyDataSetChanged();
    }

    public List getCurrentList() {
        return mDiffer.getCurrentList();
    }
}
