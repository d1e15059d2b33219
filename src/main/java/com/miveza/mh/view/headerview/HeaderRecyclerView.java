package com.miveza.mh.view.headerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the photo-text resource detail screen.
 */
public class HeaderRecyclerView extends RecyclerView {

    public HeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
