package com.jalmelix.appyz;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class TextCodec {
    public static int baseA = 844;
}
