package com.jalmelix.appyz.core.text.util;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class TextUtilCodecA {
    public static int indexB = -1841;
}
