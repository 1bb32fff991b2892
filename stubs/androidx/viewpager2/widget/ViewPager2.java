package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Stand-in for androidx.viewpager2's ViewPager2: shows the page of its adapter at the current item,
 * one at a time; setCurrentItem is reported to the registered page change callbacks (a smooth
 * change settles, then goes idle).
 */
public class ViewPager2 extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();
    private final Runnable refresh = this::showPage;
    private RecyclerView.Adapter adapter;
    private int currentItem;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(refresh);
        }
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(refresh);
        }
        showPage();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        ArrayList<OnPageChangeCallback> targets = new ArrayList<>(callbacks);
        // Every callback fires synchronously here, with a single onPageScrolled; androidx animates
        // over frames with repeated onPageScrolled calls, and reports SCROLL_STATE_DRAGGING on
        // user drags, which this stub never does.
        if (smoothScroll) {
            for (OnPageChangeCallback callback : targets) {
                callback.onPageScrollStateChanged(SCROLL_STATE_SETTLING);
            }
        }
        for (OnPageChangeCallback callback : targets) {
            callback.onPageSelected(item);
        }
        showPage();
        for (OnPageChangeCallback callback : targets) {
            callback.onPageScrolled(item, 0f, 0);
        }
        if (smoothScroll) {
            for (OnPageChangeCallback callback : targets) {
                callback.onPageScrollStateChanged(SCROLL_STATE_IDLE);
            }
        }
    }

    private void showPage() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        if (count > 0) {
            // Page layout params go unchecked here; androidx throws unless pages fill the pager
            // with match_parent.
            addView(adapter.createAndBind(this, currentItem).itemView);
        }
    }

    /**
     * Stand-in for androidx.viewpager2's ViewPager2.OnPageChangeCallback.
     */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
