package com.jalmelix.appyz.core.content.pm;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class PackageCodec {
    public static int offsetC = 0;
}
