/*
 * Forwards each over-scroll of this horizontal scroll view to one optional listener, handing it
 * the horizontal offset and whether the platform clamped that offset at an edge.
 */
package n.runtime.components.impl.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class BaseHorizontalScrollView extends HorizontalScrollView
{
    private ScrollToBottomListener listener;

    public BaseHorizontalScrollView(Context context)
    {
        super(context);
    }

    public BaseHorizontalScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY)
    {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // With no listener set, over-scrolls are ignored; clampedX is true at either bound, so the
        // listener sees the start edge as well as the end.
        if (listener != null)
            listener.onScrollToBottom(scrollX, clampedX);
    }

    public void setOnScrollToBottomLintener(ScrollToBottomListener listener)
    {
        this.listener = listener;
    }


    public interface ScrollToBottomListener
    {
        public void onScrollToBottom(int scrollValue, boolean scrollToBottom);
    }
}
