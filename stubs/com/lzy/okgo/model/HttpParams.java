package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in (OkGo): a request's parameters, in the order they were put.
 */
public class HttpParams {

    private final Map<String, String> values = new LinkedHashMap<>();

    public void put(String key, int value) {
        values.put(key, String.valueOf(value));
    }

    public Map<String, String> values() {
        return values;
    }
}
