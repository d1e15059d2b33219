package com.jalmelix.appyz.collection;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class CollectionFlags {
    public static int sizeA = 263;
}
