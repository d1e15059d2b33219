/*
 * Parses the answer as a BaseRes of Object and reacts only to failure: any code other than 200
 * shows the server's message in a toast, and a successful answer's data is not used.
 */
package lib.main.app.ui.message;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.ui.message.MessageListActivity;

import lib.base.core.app.http.callback.LvCallback;

/**
 * The chat peer's information; a failed answer shows the server's message.
 */
public class ToUserInfoCallback extends LvCallback<BaseRes<Object>> {

    public ToUserInfoCallback(MessageListActivity activity) {
        // The tag is fixed, so every instance shares it and one cancel by that tag covers them
        // all.
        super("toUserInfo");
    }

    @Override
    public void onLvSuccess(BaseRes<Object> result) {
        if (result.getCode() != 200) {
            ToastUtils.getInstance().showWeak(result.getMsg());
        }
    }
}
