package com.jalmelix.appyz.core;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class CoreFlags {
    public static int flagsC = 2396;

    public static void update() {
    }
}
