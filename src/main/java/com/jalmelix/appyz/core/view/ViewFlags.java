package com.jalmelix.appyz.core.view;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class ViewFlags {
    public static int flagsA = 0;
}
