package com.jalmelix.appyz.core.content.res;

import n.runtime.components.impl.android.bottombar.Constants;

/**
 * XOR step of the row strings: hands on to the shared decoder.
 */
public class _u6e3u6e8u6e2u6e4 {
    public static String ۥ۠ۦ۟(short[] data, int offset, int length, int key) {
        return Constants.xorChars(data, offset, length, key);
    }
}
