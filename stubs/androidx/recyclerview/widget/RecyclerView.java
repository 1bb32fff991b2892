package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx.recyclerview's RecyclerView: a vertical list that shows one child view per
 * adapter item, each from a new view holder, and rebuilds them whenever the adapter's data changes.
 */
public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final Runnable refresh = this::refresh;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(refresh);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(refresh);
        }
        // Items are built at once here, in any case; androidx builds them on a later layout pass,
        // and only with a LayoutManager set.
        refresh();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    private void refresh() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            addView(adapter.createAndBind(this, i).itemView);
        }
    }

    /**
     * Stand-in for androidx.recyclerview's RecyclerView.Adapter: creates and binds view holders for
     * the RecyclerView and ViewPager2 stand-ins and tells them when its data changes.
     */
    public abstract static class Adapter {
        private final ArrayList<Runnable> observers = new ArrayList<>();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public void onBindViewHolder(ViewHolder holder, int position, List payloads) {
            onBindViewHolder(holder, position);
        }

        /** Creates the holder of the item at position and binds it. */
        public final ViewHolder createAndBind(ViewGroup parent, int position) {
            int viewType = getItemViewType(position);
            ViewHolder holder = onCreateViewHolder(parent, viewType);
            holder.viewType = viewType;
            holder.position = position;
            onBindViewHolder(holder, position, Collections.emptyList());
            return holder;
        }

        public final void notifyDataSetChanged() {
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }

        public final void registerAdapterDataObserver(Runnable observer) {
            // A repeat registration is added twice here; androidx throws IllegalStateException for
            // it, and also when unregistering an observer that was never registered.
            observers.add(observer);
        }

        public final void unregisterAdapterDataObserver(Runnable observer) {
            observers.remove(observer);
        }
    }

    /**
     * Stand-in for androidx.recyclerview's RecyclerView.ViewHolder: one item view with the view type
     * and adapter position it was created and bound for.
     */
    public abstract static class ViewHolder {
        public final View itemView;
        int viewType;
        int position = -1;

        public ViewHolder(View itemView) {
            // A null itemView is accepted here; androidx throws IllegalArgumentException.
            this.itemView = itemView;
        }

        public final int getItemViewType() {
            return viewType;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }
    }
}
