/*
 * Wraps the reply to an account request as an LvCallback. On success the whole BaseRes, error
 * codes included, is posted to the view model's userAccountData for the screen to read.
 */
package lib.main.app.viewmodel;

import com.androidx.lv.base.bean.UserAccount;
import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.viewmodel.UserPhoenixModel;

import lib.base.core.app.http.callback.LvCallback;

/**
 * The account's answer, handed to the screen through the view model.
 */
public class UserAccountCallback extends LvCallback<BaseRes<UserAccount>> {

    private final UserPhoenixModel model;

    public UserAccountCallback(UserPhoenixModel model, String tag) {
        super(tag);
        this.model = model;
    }

    @Override
    public void onLvSuccess(BaseRes<UserAccount> result) {
        model.userAccountData.setValue(result);
    }
}
