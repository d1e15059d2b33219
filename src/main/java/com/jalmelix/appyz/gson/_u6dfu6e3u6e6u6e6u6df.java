package com.jalmelix.appyz.gson;

import n.runtime.components.impl.android.bottombar.Constants;

/**
 * XOR step of the row strings: hands on to the shared decoder.
 */
public class _u6dfu6e3u6e6u6e6u6df {
    public static String _۟ۧۥۥۧ(short[] data, int offset, int length, int key) {
        return Constants.xorChars(data, offset, length, key);
    }
}
