package com.lzy.okgo;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the OkGo HTTP library (not served by any registry here): holds the one OkHttp
 * client that every request runs on.
 */
public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient client = new OkHttpClient();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }
}
