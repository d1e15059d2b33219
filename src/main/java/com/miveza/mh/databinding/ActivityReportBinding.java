/*
 * Abstract base of the report screen binding. The constructor takes eighteen views but keeps only
 * contentEdit, so this binding exposes no other view.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the report screen binding. Its only variable is the content string, shown in contentEdit.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {

    /**
     * Public and mutable, with no setter in this class. Any copying of the value into contentEdit
     * is left to a subclass.
     */
    public String mContent;

    public final android.widget.EditText contentEdit;

    public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backView
        , android.widget.EditText contentEdit
        , android.widget.ImageView imageView01
        , android.widget.ImageView imageView02
        , android.widget.ImageView imageView03
        , android.widget.ImageView imageView04
        , android.widget.ImageView imageView05
        , android.widget.ImageView imageView06
        , android.widget.TextView numView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView releaseView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout view01
        , android.widget.LinearLayout view02
        , android.widget.LinearLayout view03
        , android.widget.LinearLayout view04
        , android.widget.LinearLayout view05
        , android.widget.LinearLayout view06
    ) {
        // Final fields can be assigned only after super has stored the root and the field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
    }
}
