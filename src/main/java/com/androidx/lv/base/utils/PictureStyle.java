/*
 * Hands the media picker its style objects through one shared instance, and each getter builds a
 * fresh default style.
 */
package com.androidx.lv.base.utils;

import android.content.Context;

import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

/**
 * The looks the app gives the media picker's screens.
 */
public class PictureStyle {

    private static final PictureStyle INSTANCE = new PictureStyle();

    /**
     * The context is ignored, and every call returns the same instance.
     */
    public static PictureStyle getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * A new default object comes back on each call, so changing one returned style leaves the next
     * call unaffected.
     */
    public PictureParameterStyle getPicturePreviewStyle() {
        return new PictureParameterStyle();
    }

    public PictureParameterStyle getPictureParameterStyle() {
        return new PictureParameterStyle();
    }

    public PictureCropParameterStyle getCropParameterStyle() {
        return new PictureCropParameterStyle();
    }
}
