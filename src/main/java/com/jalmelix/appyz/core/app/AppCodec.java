package com.jalmelix.appyz.core.app;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class AppCodec {
    public static void reset() {
    }
}
