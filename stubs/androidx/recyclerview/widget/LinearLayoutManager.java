package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Stand-in for the AndroidX linear layout manager: items in one column.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    private boolean stackFromEnd;

    public LinearLayoutManager(Context context) {
        this(context, RecyclerView.VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }

    public boolean getStackFromEnd() {
        return stackFromEnd;
    }
}
