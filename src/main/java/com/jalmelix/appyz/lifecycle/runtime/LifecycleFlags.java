package com.jalmelix.appyz.lifecycle.runtime;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class LifecycleFlags {
    public static int valueA = 0;
}
