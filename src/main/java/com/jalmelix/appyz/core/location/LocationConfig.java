package com.jalmelix.appyz.core.location;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class LocationConfig {
    public static int valueA = -1;
}
