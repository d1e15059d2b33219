package com.google.android.material.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the material image view (published only as an AAR): a plain image view.
 */
public class ShapeableImageView extends ImageView {

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
