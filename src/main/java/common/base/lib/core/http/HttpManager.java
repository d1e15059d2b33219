/*
 * Cancels OkHttp calls by tag on the client that OkGo holds, checking the dispatcher's queued
 * calls first and then its running ones. Holder.INSTANCE is the shared instance.
 */
package common.base.lib.core.http;

import com.lzy.okgo.OkGo;

import java.util.Iterator;

import lib.build.code.outline.RequestHelper;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public class HttpManager {

    /** Cancels every queued and running call whose request carries the tag. */
    public void cancelTag(Object tag) {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        cancel(RequestHelper.queuedCalls(client), tag);
        cancel(RequestHelper.runningCalls(client), tag);
    }

    private static void cancel(Iterator<Call> calls, Object tag) {
        while (calls.hasNext()) {
            Call call = calls.next();
            // The match uses the given tag's equals on the request's tag, so two equal strings
            // match.
            if (RequestHelper.isSameTag(call, tag)) {
                call.cancel();
            }
        }
    }

    public static class Holder {
        public static final HttpManager INSTANCE = new HttpManager();
    }
}
