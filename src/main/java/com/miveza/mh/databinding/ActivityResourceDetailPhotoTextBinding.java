/*
 * Abstract holder for the photo-and-text resource detail screen's views: the back image, a
 * RelativeLayout for content, a HeaderRecyclerView and the toolbar, which a subclass passes in
 * after mapping the layout. The constructor also receives the title TextView but does not store
 * it.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityResourceDetailPhotoTextBinding extends ViewDataBinding {

    public final android.widget.ImageView backView;
    public final android.widget.RelativeLayout contentLayout;
    public final com.miveza.mh.view.headerview.HeaderRecyclerView recyclerView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ActivityResourceDetailPhotoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backView
        , android.widget.RelativeLayout contentLayout
        , com.miveza.mh.view.headerview.HeaderRecyclerView recyclerView
        , android.widget.TextView titleView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
