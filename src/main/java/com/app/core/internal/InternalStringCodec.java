package com.app.core.internal;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class InternalStringCodec {
    public static int valueB = 1;
}
