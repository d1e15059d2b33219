package com.jalmelix.appyz.core.content.res;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class ResourceStateFlags {
    public static int flagsA = -1463;
}
