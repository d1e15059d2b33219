package com.jalmelix.appyz.core.content.pm;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class PackageFlags {
    public static int multA = -1;
}
