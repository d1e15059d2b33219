package com.jalmelix.appyz.core.content;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class ContentFlags {
    public static int countA = 1;

    public static int decodeState(String s) {
        return s.hashCode();
    }
}
