/*
 * Vertical counterpart of the horizontal variant: each over-scroll goes to one optional listener
 * with the vertical offset and the platform's clamp flag for that axis.
 */
package n.runtime.components.impl.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class BaseScrollView extends ScrollView
{
    private ScrollToBottomListener listener;

    public BaseScrollView(Context context)
    {
        super(context);
    }

    public BaseScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY)
    {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Only the vertical values are reported; clampedY is set at the top bound as well as the
        // bottom, so on its own it does not signal the bottom.
        if (listener != null)
            listener.onScrollToBottom(scrollY, clampedY);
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
