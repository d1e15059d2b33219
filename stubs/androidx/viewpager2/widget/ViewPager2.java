package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AndroidX pager (published only as an AAR): shows the adapter's current page and
 * reports page selection, including page 0 once an empty adapter first gets items.
 */
public class ViewPager2 extends FrameLayout {

    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private RecyclerView.Adapter adapter;
    private int offscreenPageLimit = -1;
    private int orientation;
    private int currentItem;
    private int shownCount;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            boolean firstItems = shownCount == 0 && adapter.getItemCount() > 0;
            showCurrent();
            if (firstItems) {
                select(0);
            }
        }
    };

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(observer);
        currentItem = 0;
        showCurrent();
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    /**
     * The limit is only stored: just the current page is ever built, while the library keeps pages
     * within the limit attached.
     */
    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /** Pages change only through setCurrentItem here: there is no swipe to enable. */
    public void setUserInputEnabled(boolean enabled) {
    }

    /**
     * Switches pages at once, unlike the library, whose setCurrentItem scrolls smoothly by
     * default.
     */
    public void setCurrentItem(int item) {
        int target = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (target != currentItem) {
            currentItem = target;
            showCurrent();
            select(target);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    private void select(int position) {
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(position);
        }
    }

    @SuppressWarnings("unchecked")
    private void showCurrent() {
        removeAllViews();
        shownCount = adapter.getItemCount();
        if (currentItem < shownCount) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(currentItem));
            adapter.onBindViewHolder(holder, currentItem);
            addView(holder.itemView);
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }
}
