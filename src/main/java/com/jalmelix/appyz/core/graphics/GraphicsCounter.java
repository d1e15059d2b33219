package com.jalmelix.appyz.core.graphics;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class GraphicsCounter {
    public static int colorB = 1;
}
