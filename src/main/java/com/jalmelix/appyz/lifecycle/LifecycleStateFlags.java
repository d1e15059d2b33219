package com.jalmelix.appyz.lifecycle;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class LifecycleStateFlags {
    public static int valueA = 0;
}
