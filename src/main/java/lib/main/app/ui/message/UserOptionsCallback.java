package lib.main.app.ui.message;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.message.MessageListActivity;

import java.util.Map;

import lib.base.core.app.http.callback.LvCallback;

/**
 * The user's chat options: their notice runs in the screen's user bar; a failed answer shows the
 * server's message.
 */
public class UserOptionsCallback extends LvCallback<BaseRes<Map<String, String>>> {

    private final MessageListActivity activity;

    public UserOptionsCallback(MessageListActivity activity) {
        super("userOptions");
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<Map<String, String>> result) {
        if (result.getCode() != 200) {
            ToastUtils.getInstance().showWeak(result.getMsg());
        } else {
            activity.binding.userBar.setText(result.getData().get("notice"));
        }
    }
}
