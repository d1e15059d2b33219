package lib.build.code.outline;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import java.util.Iterator;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Small request and bar snippets that the screens share.
 */
public class RequestHelper {

    public static Iterator<Call> queuedCalls(OkHttpClient client) {
        return client.dispatcher().queuedCalls().iterator();
    }

    public static Iterator<Call> runningCalls(OkHttpClient client) {
        return client.dispatcher().runningCalls().iterator();
    }

    public static boolean isSameTag(Call call, Object tag) {
        return tag.equals(call.request().tag());
    }

    public static void setTitleBar(ImmersionBar bar, View titleBar, boolean darkFont) {
        bar.titleBar(titleBar).statusBarDarkFont(darkFont).init();
    }
}
