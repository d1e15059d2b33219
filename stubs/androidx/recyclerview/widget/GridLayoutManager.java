package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for the AndroidX grid layout manager: items in rows of spanCount columns.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {

    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
