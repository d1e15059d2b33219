package com.jalmelix.appyz.core.graphics;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class GraphicsCodec {
    public static int offsetA = 1696245;
}
