package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stand-in (OkGo): a POST request whose body is JSON.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private String json = "";

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected okhttp3.Request.Builder method(okhttp3.Request.Builder builder) {
        // With no upJson call, this stub sends an empty JSON body and leaves the params in the URL
        // query, whereas OkGo puts a POST's params in a form body.
        return builder.post(RequestBody.create(JSON, json));
    }
}
