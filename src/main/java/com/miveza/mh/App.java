package com.miveza.mh;

import android.app.Application;

import com.androidx.lv.base.utils.ToastUtils;

import common.media.cache.CacheManager;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
        CacheManager.init(this);
    }
}
