package com.lzy.okgo.callback;

import okhttp3.Response;

/**
 * Stand-in (OkGo): turns a response into T on the HTTP thread, then hears the result on the main
 * thread.
 */
public interface Callback<T> {

    T convertResponse(Response response) throws Exception;

    void onSuccess(T body);

    void onError(Throwable error);
}
