package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for the AndroidX linear layout manager: items in one column, optionally stacked from the
 * end.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    boolean stackFromEnd;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }
}
