/*
 * Abstract base for the resource detail screen. It keeps references to the mapped views, such as
 * the user avatar, two RecyclerViews, the refresh layout and the status layout, plus the
 * ResourceListData being shown. A subclass supplies the views through the constructor and
 * implements setResourceData, which stores the value in mResourceData and drives the text and
 * visibility updates.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.view.StatusControlLayout;
import com.miveza.mh.bean.ResourceListData;

public abstract class ActivityResourceDetailBinding extends ViewDataBinding {

    /**
     * The subclass reads this on each rebind. Null is allowed and leaves the bound views at their
     * default values.
     */
    public ResourceListData mResourceData;

    public final com.google.android.material.imageview.ShapeableImageView imgUserHead;
    public final RecyclerView recycler;
    public final RecyclerView recyclerFeedback;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    public final StatusControlLayout statusLayout;
    public final android.widget.TextView textFeedback;
    public final android.widget.TextView textLink;
    public final android.widget.TextView titleText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvBack;

    public ActivityResourceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView imgUserHead
        , RecyclerView recycler
        , RecyclerView recyclerFeedback
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
        , StatusControlLayout statusLayout
        , android.widget.TextView textFeedback
        , android.widget.TextView textLink
        , android.widget.TextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUserHead = imgUserHead;
        this.recycler = recycler;
        this.recyclerFeedback = recyclerFeedback;
        this.refresh = refresh;
        this.statusLayout = statusLayout;
        this.textFeedback = textFeedback;
        this.textLink = textLink;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
    }
    /**
     * Implementations store the value and schedule a rebind. Callers set the data through this
     * method rather than writing mResourceData directly, so that the views are refreshed.
     */
    public abstract void setResourceData(ResourceListData ResourceData);
}
