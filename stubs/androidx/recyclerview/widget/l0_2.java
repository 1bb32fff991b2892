package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx.recyclerview's ListAdapter (R8 name l0_2): a(List) = submitList, which
 * replaces the current list (c.f, read-only) and refreshes the views that show the adapter.
 */
public abstract class l0_2 extends v0_2 {
    public final AsyncListDiffer c = new AsyncListDiffer();

    public final void a(List list) {
        c.f = list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(list));
        notifyDataSetChanged();
    }
}
