package com.jalmelix.appyz.core.text;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class TextCodecA {
    public static int valueA = -1712098;

    public static int readValue(String s) {
        return s.hashCode();
    }
}
