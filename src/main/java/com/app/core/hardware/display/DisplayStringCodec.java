package com.app.core.hardware.display;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class DisplayStringCodec {
    public static int valueA = -1;
}
