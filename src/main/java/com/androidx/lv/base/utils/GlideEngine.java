package com.androidx.lv.base.utils;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * How the media picker's screens load images.
 */
public class GlideEngine implements ImageEngine {

    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }
}
