/*
 * Wraps the reply to a reservation request as an LvCallback. On success the whole BaseRes is
 * posted to the view model's meetAppointData, whatever its code, and the screen reads it from
 * there.
 */
package lib.main.app.viewmodel;

import android.app.Activity;

import com.androidx.lv.base.http.BaseRes;
import com.miveza.mh.viewmodel.UserPhoenixModel;

import lib.base.core.app.http.callback.LvCallback;

/**
 * The reservation's answer, handed to the screen through the view model.
 */
public class MeetAppointCallback extends LvCallback<BaseRes<Object>> {

    private final UserPhoenixModel model;

    public MeetAppointCallback(UserPhoenixModel model, String tag, Activity activity) {
        super(tag);
        this.model = model;
    }

    @Override
    public void onLvSuccess(BaseRes<Object> result) {
        model.meetAppointData.setValue(result);
    }
}
