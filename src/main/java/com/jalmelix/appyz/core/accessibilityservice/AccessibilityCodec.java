package com.jalmelix.appyz.core.accessibilityservice;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class AccessibilityCodec {
    public static int offsetB = -1529;
}
