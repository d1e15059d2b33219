package com.miveza.mh.bean;

import java.util.List;

/**
 * A page of items.
 */
public class DataListBean<T> {

    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
