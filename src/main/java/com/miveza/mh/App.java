package com.miveza.mh;

import android.app.Application;

import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.miveza.mh.utils.ChatFriendUtils;
import com.miveza.mh.utils.ChatHistoryUtils;

import common.media.cache.CacheManager;

public class App extends Application {

    private static final HttpProxyCacheServer PROXY_SERVER = new HttpProxyCacheServer();

    /** The proxy that videos are streamed (and cached) through. */
    public static HttpProxyCacheServer getProxyServer() {
        return PROXY_SERVER;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
        CacheManager.init(this);
        SpUtils.init(this);
        ChatHistoryUtils.init(this);
        ChatFriendUtils.init(this);
    }

    /** Only emulated processes end this way; the chat database is closed with them. */
    @Override
    public void onTerminate() {
        ChatHistoryUtils.close();
        ChatFriendUtils.close();
        super.onTerminate();
    }
}
