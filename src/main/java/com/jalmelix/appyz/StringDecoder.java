package com.jalmelix.appyz;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class StringDecoder {
    public static int decodeState(String s) {
        return s.hashCode();
    }
}
