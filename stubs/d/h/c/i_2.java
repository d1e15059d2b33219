package d.h.c;

import com.google.gson.Gson;

/**
 * Stand-in for Gson under its shrunk name: b = fromJson, g = toJson. Hands on to the served Gson.
 */
public class i_2 {

    private final Gson gson = new Gson();

    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String g(Object value) {
        return gson.toJson(value);
    }
}
