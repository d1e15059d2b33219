package com.miveza.mh.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the requirements rules screen binding: a toolbar and its back text, no variables.
 */
public abstract class ActivityRequirementsRulesBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvBack;

    public ActivityRequirementsRulesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvBack = tvBack;
    }
}
