/*
 * Abstract holder for the resource screen's views. It stores the back image, title text and
 * toolbar that a subclass passes in after mapping the layout; the constructor also takes a
 * FrameLayout, contentView, which it does not keep.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityResourceBinding extends ViewDataBinding {

    public final android.widget.ImageView backView;
    public final android.widget.TextView titleView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ActivityResourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backView
        , android.widget.FrameLayout contentView
        , android.widget.TextView titleView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
