package androidx.recyclerview.widget;

import android.view.View;

/**
 * Stand-in for androidx.recyclerview's RecyclerView.ViewHolder (R8 name x1_2): one item view with
 * the view type and adapter position it was created and bound for.
 */
public abstract class x1_2 {
    public final View itemView;
    int viewType;
    int position = -1;

    public x1_2(View itemView) {
        this.itemView = itemView;
    }

    public final int getItemViewType() {
        return viewType;
    }

    public final int getAbsoluteAdapterPosition() {
        return position;
    }
}
