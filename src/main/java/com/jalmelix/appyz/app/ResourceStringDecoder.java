package com.jalmelix.appyz.app;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class ResourceStringDecoder {
    public static int readValue(String s) {
        return s.hashCode();
    }
}
