package lib.main.app.ui.message;

import android.view.MotionEvent;
import android.view.View;

import com.miveza.mh.ui.message.MessageListActivity;

/**
 * Touching the chat list closes the bottom panel and the keyboard; the touch goes on to the list.
 */
public class ListTouchListener implements View.OnTouchListener {

    private final MessageListActivity activity;

    public ListTouchListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.chatUiHelper.hideBottomLayout(false);
        activity.chatUiHelper.hideSoftInput();
        return false;
    }
}
