package com.jalmelix.appyz;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Builds the rows of a list: one holder per row.
 */
public abstract class BaseAbstractAdapter {

    protected BaseAbstractAdapter(Context context) {
    }

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
}
