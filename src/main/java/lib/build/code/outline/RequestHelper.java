/*
 * Static one-line helpers. They build URLs and cache keys, expose an OkHttp client's queued and
 * running calls for tag matching, and set up a screen's title bar.
 */
package lib.build.code.outline;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.request.base.Request;

import java.util.Iterator;

import lib.base.core.app.http.config.ApiConfig;
import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Small request and bar snippets that the screens share.
 */
public class RequestHelper {

    public static String buildUrl(ApiConfig config, String path) {
        return config.base + path;
    }

    public static Request withCacheKey(String url, String separator, String json, Request request) {
        // The key is the three parts joined as they are, e.g. url "u", separator "|" and json "{}"
        // give "u|{}".
        return request.cacheKey(url + separator + json);
    }

    public static Iterator<Call> queuedCalls(OkHttpClient client) {
        return client.dispatcher().queuedCalls().iterator();
    }

    public static Iterator<Call> runningCalls(OkHttpClient client) {
        return client.dispatcher().runningCalls().iterator();
    }

    public static boolean isSameTag(Call call, Object tag) {
        // tag must not be null, since equals is called on it; a call whose request has no tag
        // never matches.
        return tag.equals(call.request().tag());
    }

    public static void setTitleBar(ImmersionBar bar, View titleBar, boolean darkFont) {
        // The chain applies the title bar and the dark-font choice only when it ends with init.
        bar.titleBar(titleBar).statusBarDarkFont(darkFont).init();
    }
}
