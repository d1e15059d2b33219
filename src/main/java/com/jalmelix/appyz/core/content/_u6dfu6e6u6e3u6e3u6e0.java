package com.jalmelix.appyz.core.content;

import n.runtime.components.impl.android.bottombar.Constants;

/**
 * XOR step of the row strings: hands on to the shared decoder.
 */
public class _u6dfu6e6u6e3u6e3u6e0 {
    public static String _۟ۥۢۦۣ(short[] data, int offset, int length, int key) {
        return Constants.xorChars(data, offset, length, key);
    }
}
