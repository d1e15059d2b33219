package lib.main.app.ui.message;

import android.view.View;

import com.miveza.mh.ui.message.MessageListActivity;

/**
 * When the chat list gets shorter (the keyboard or the panel opened), the newest message is kept in
 * view.
 */
public class LayoutChangeListener implements View.OnLayoutChangeListener {

    private final MessageListActivity activity;

    public LayoutChangeListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        if (bottom < oldBottom) {
            activity.binding.rvChat.scrollToPosition(activity.chatAdapter.getItemCount() - 1);
        }
    }
}
