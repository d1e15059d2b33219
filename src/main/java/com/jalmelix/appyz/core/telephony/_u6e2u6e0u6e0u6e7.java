package com.jalmelix.appyz.core.telephony;

import n.runtime.components.impl.android.bottombar.Constants;

/**
 * XOR step of the row strings: hands on to the shared decoder.
 */
public class _u6e2u6e0u6e0u6e7 {
    public static String _۟ۢۡۦۡ(short[] data, int offset, int length, int key) {
        return Constants.xorChars(data, offset, length, key);
    }
}
