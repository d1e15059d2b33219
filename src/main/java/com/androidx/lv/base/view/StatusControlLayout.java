package com.androidx.lv.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds the resource detail screen's content.
 */
public class StatusControlLayout extends FrameLayout {

    public StatusControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
