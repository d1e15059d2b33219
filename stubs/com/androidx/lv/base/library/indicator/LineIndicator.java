package com.androidx.lv.base.library.indicator;

import android.content.Context;
import android.view.View;

/**
 * Stand-in (pager-adapter library): a page indicator view.
 */
public class LineIndicator extends View implements BaseIndicator {

    public LineIndicator(Context context) {
        super(context);
    }
}
