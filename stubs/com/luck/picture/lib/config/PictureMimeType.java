package com.luck.picture.lib.config;

/**
 * Stand-in (media picker library): which media a pick shows.
 */
public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
