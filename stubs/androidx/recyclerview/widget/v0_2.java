package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx.recyclerview's RecyclerView.Adapter (R8 name v0_2): creates and binds view
 * holders for the RecyclerView and ViewPager2 stand-ins and tells them when its data changes.
 */
public abstract class v0_2 {
    private final ArrayList<Runnable> observers = new ArrayList<>();

    public abstract int getItemCount();

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract x1_2 onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(x1_2 holder, int position);

    public void onBindViewHolder(x1_2 holder, int position, List payloads) {
        onBindViewHolder(holder, position);
    }

    /** Creates the holder of the item at position and binds it. */
    public final x1_2 createAndBind(ViewGroup parent, int position) {
        int viewType = getItemViewType(position);
        x1_2 holder = onCreateViewHolder(parent, viewType);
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
        observers.add(observer);
    }

    public final void unregisterAdapterDataObserver(Runnable observer) {
        observers.remove(observer);
    }
}
