package support.network.util;

import com.lzy.okgo.OkGo;

import okhttp3.OkHttpClient;

/**
 * The HTTP client that the app's requests run on.
 */
public class ClientHolder {

    public static OkHttpClient getOkHttpClient() {
        return OkGo.getInstance().getOkHttpClient();
    }
}
