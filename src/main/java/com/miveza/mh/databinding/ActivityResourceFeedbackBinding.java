/*
 * Abstract base for the resource feedback screen. It holds references to the back image, content
 * EditText, submit text, four type layouts, title and toolbar, plus an Integer mSelectedIndex that
 * a subclass sets through setSelectedIndex. The four typeLayout fields are separate views passed
 * in by position, so the order of constructor arguments decides which layout is which.
 */
package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityResourceFeedbackBinding extends ViewDataBinding {

    /**
     * A boxed Integer, so null is a possible value, and unboxing it would throw
     * NullPointerException.
     */
    public Integer mSelectedIndex;

    public final android.widget.ImageView backView;
    public final android.widget.EditText contentEdit;
    public final android.widget.TextView submitText;
    public final android.widget.LinearLayout typeLayout1;
    public final android.widget.LinearLayout typeLayout2;
    public final android.widget.LinearLayout typeLayout3;
    public final android.widget.LinearLayout typeLayout4;
    public final android.widget.TextView titleView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    public ActivityResourceFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backView
        , android.widget.EditText contentEdit
        , android.widget.TextView submitText
        , android.widget.LinearLayout typeLayout1
        , android.widget.LinearLayout typeLayout2
        , android.widget.LinearLayout typeLayout3
        , android.widget.LinearLayout typeLayout4
        , android.widget.TextView titleView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.contentEdit = contentEdit;
        this.submitText = submitText;
        this.typeLayout1 = typeLayout1;
        this.typeLayout2 = typeLayout2;
        this.typeLayout3 = typeLayout3;
        this.typeLayout4 = typeLayout4;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
    public abstract void setSelectedIndex(Integer SelectedIndex);
}
