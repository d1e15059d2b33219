package com.jalmelix.appyz.core.accessibilityservice;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class AccessibilityStateCodec {
    public static int readValue(String s) {
        return s.hashCode();
    }
}
