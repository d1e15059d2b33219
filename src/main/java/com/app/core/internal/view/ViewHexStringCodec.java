package com.app.core.internal.view;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class ViewHexStringCodec {
    public static int maskA = 1;
}
