package com.jalmelix.appyz.core.database.sqlite;

import n.runtime.components.impl.android.bottombar.Constants;

/**
 * XOR step of the row strings: hands on to the shared decoder.
 */
public class _u6e4u6e4u6e8u6df {
    public static String _۟ۦ۟ۡۡ(short[] data, int offset, int length, int key) {
        return Constants.xorChars(data, offset, length, key);
    }
}
