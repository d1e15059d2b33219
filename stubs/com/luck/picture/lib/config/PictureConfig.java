package com.luck.picture.lib.config;

/**
 * Stand-in (media picker library): selection modes and the pick's request code.
 */
public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
}
