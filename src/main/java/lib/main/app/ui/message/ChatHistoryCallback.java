package lib.main.app.ui.message;

import com.androidx.lv.base.bean.message.MyMessage;
import com.miveza.mh.ui.message.MessageListActivity;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * A page of chat history: it goes before the messages shown, its images join the preview list,
 * and the first page scrolls to the newest message. Refreshing ends either way.
 */
public class ChatHistoryCallback extends DisposableObserver<List<MyMessage>> {

    private final MessageListActivity activity;
    private final boolean isFirst;
    private final CompositeDisposable disposables;

    public ChatHistoryCallback(MessageListActivity activity, boolean isFirst, CompositeDisposable disposables) {
        this.activity = activity;
        this.isFirst = isFirst;
        this.disposables = disposables;
    }

    @Override
    public void onNext(List<MyMessage> page) {
        activity.chatAdapter.addHistory(page);
        for (MyMessage message : page) {
            if ("2".equals(message.getContentType())) {
                activity.addImageMedia(message);
            }
        }
        if (isFirst) {
            activity.binding.rvChat.scrollToPosition(activity.chatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onError(Throwable error) {
        end();
    }

    @Override
    public void onComplete() {
        end();
    }

    private void end() {
        activity.binding.swipeRefresh.setRefreshing(false);
        disposables.dispose();
    }
}
