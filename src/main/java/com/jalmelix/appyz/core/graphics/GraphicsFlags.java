package com.jalmelix.appyz.core.graphics;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class GraphicsFlags {
    public static int flagsB = 0;
}
