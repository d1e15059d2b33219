package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Response;

/**
 * Stand-in (OkGo): a request built by chained calls and run on OkHttp. Parameters go in the query;
 * the tag marks the call so that it can be cancelled; the callback's result is posted to the main
 * looper.
 */
public abstract class Request<T, R extends Request> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final HttpParams params = new HttpParams();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** No response is cached (NO_CACHE is the only mode used), so the key is not kept. */
    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.values().putAll(params.values());
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder method(okhttp3.Request.Builder builder);

    public void execute(Callback<T> callback) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.values().entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        okhttp3.Request request = method(new okhttp3.Request.Builder().url(urlBuilder.build()).tag(tag)).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response closing = response) {
                    T body = callback.convertResponse(closing);
                    MAIN.post(() -> callback.onSuccess(body));
                } catch (Exception e) {
                    MAIN.post(() -> callback.onError(e));
                }
            }
        });
    }
}
