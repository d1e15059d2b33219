package com.jalmelix.appyz.core.widget;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class WidgetStateCodec {
    public static int readValue(String s) {
        return s.hashCode();
    }
}
