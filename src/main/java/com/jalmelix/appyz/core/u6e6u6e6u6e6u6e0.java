package com.jalmelix.appyz.core;

import n.runtime.components.impl.android.bottombar.Constants;

/**
 * XOR step of the row strings: hands on to the shared decoder.
 */
public class u6e6u6e6u6e6u6e0 {
    public static String _ۤۢ۠ۦ(short[] data, int offset, int length, int key) {
        return Constants.xorChars(data, offset, length, key);
    }
}
