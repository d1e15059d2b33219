package com.app.core.internal.view;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class ViewStringCodec {
    public static int readValue(String s) {
        return s.hashCode();
    }
}
