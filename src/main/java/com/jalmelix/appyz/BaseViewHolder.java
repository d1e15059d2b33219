package com.jalmelix.appyz;

import android.view.View;

/**
 * One list row: its view and how an item is bound to it.
 */
public abstract class BaseViewHolder {

    public final View itemView;

    protected BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void bindData(Object item);
}
