package com.jalmelix.appyz.core.view.inputmethod;

/**
 * State helper of the sponsor dialog's listeners.
 */
public class InputMethodFlags {
    public static int flagA = -1798;
}
