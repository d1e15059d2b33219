/*
 * Fills the order grid with the prices from a successful answer, through the activity's
 * orderAdapter.
 */
package lib.main.app.ui.message;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.ui.message.MessageListActivity;

import java.util.List;

import lib.base.core.app.http.callback.LvCallback;

/**
 * The chat prices: they fill the broker's order grid.
 */
public class ChatGoldCallback extends LvCallback<BaseRes<List<Integer>>> {

    private final MessageListActivity activity;

    public ChatGoldCallback(MessageListActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<List<Integer>> result) {
        // Only code 200 replaces the grid's prices; any other code leaves the shown prices as they
        // were.
        if (result.getCode() == 200) {
            activity.orderAdapter.setList(result.getData());
        }
    }
}
