/*
 * Keeps a request tag and turns the HTTP answer into T with Gson. OkGo calls convertResponse
 * first, then onSuccess, which hands the parsed value to the subclass's onLvSuccess. Errors are
 * only logged under the tag.
 */
package lib.base.core.app.http.callback;

import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * A request callback that carries the request's tag and parses the answer's JSON into the type
 * argument its subclass gives.
 */
public abstract class LvCallback<T> implements Callback<T> {

    private static final Gson GSON = new Gson();

    private final String tag;

    public LvCallback(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public abstract void onLvSuccess(T result);

    @Override
    public T convertResponse(Response response) throws Exception {
        // Reads T from the direct superclass's type argument, so the instance's class must extend
        // LvCallback with a concrete type; for ChatGoldCallback that is BaseRes<List<Integer>>.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return GSON.fromJson(response.body().charStream(), type);
    }

    @Override
    public void onSuccess(T body) {
        onLvSuccess(body);
    }

    @Override
    public void onError(Throwable error) {
        // A failed request is logged under the tag, and onLvSuccess is not called for it.
        Log.e("LvCallback", tag, error);
    }
}
