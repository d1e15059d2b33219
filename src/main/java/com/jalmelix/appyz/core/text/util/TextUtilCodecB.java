package com.jalmelix.appyz.core.text.util;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class TextUtilCodecB {
    public static int readValue() {
        return 0x1d ^ TextUtilCodecA.indexB;
    }
}
