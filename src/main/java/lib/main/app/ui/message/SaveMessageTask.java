/*
 * Wraps one message save as a Runnable, so it can run on a background thread; the database write
 * happens when run is called, not when the task is built.
 */
package lib.main.app.ui.message;

import com.androidx.lv.base.bean.message.MyMessage;
import com.miveza.mh.utils.ChatHistoryUtils;

/**
 * Saves a message to the chat history.
 */
public class SaveMessageTask implements Runnable {

    private final MyMessage message;

    public SaveMessageTask(MyMessage message) {
        this.message = message;
    }

    @Override
    public void run() {
        ChatHistoryUtils.getInstance().save(message);
    }
}
