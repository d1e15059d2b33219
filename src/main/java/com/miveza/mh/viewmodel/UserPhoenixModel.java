package com.miveza.mh.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.androidx.lv.base.http.BaseRes;

/**
 * The chat screen's answers to its reservation and account requests. The screen creates the two
 * LiveData before it observes them.
 */
public class UserPhoenixModel extends ViewModel {

    public MutableLiveData<BaseRes> meetAppointData;
    public MutableLiveData<BaseRes> userAccountData;
}
