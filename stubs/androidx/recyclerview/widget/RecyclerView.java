package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for androidx.recyclerview's RecyclerView: a vertical list that shows one child view per
 * adapter item, each from a new view holder, and rebuilds them whenever the adapter's data changes.
 */
public class RecyclerView extends LinearLayout {
    private v0_2 adapter;
    private final Runnable refresh = this::refresh;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(v0_2 adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(refresh);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(refresh);
        }
        refresh();
    }

    public v0_2 getAdapter() {
        return adapter;
    }

    private void refresh() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            addView(adapter.createAndBind(this, i).itemView);
        }
    }
}
