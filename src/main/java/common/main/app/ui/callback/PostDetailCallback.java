package common.main.app.ui.callback;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.utils.ToastUtils;
import com.miveza.mh.bean.PostBean;
import com.miveza.mh.ui.community.TikTokActivity;

import java.util.ArrayList;
import java.util.List;

import lib.base.core.app.http.callback.LvCallback;

/**
 * The opened post of the feed screen: it becomes the first page. Its tag is the one the screen
 * cancels when it is destroyed.
 */
public class PostDetailCallback extends LvCallback<BaseRes<PostBean>> {

    private final TikTokActivity activity;

    public PostDetailCallback(TikTokActivity activity) {
        super(TikTokActivity.Companion.decodeChars(83, 94, -18973));
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<PostBean> result) {
        if (result.getCode() == 200 && result.getData() != null) {
            result.getData().setPlayPosition(0);
            List<PostBean> list = new ArrayList<>();
            list.add(result.getData());
            activity.getMAdapter().setList(list);
        } else {
            ToastUtils.getInstance().showWeak(result.getMsg());
        }
    }
}
