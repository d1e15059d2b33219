package com.app.core.internal.view;

import n.runtime.components.impl.android.bottombar.Constants;

/**
 * XOR step of the row strings: hands on to the shared decoder.
 */
public class u6e6u6e5u6e7u6e3 {
    public static String ۥۣۥۣ(short[] data, int offset, int length, int key) {
        return Constants.xorChars(data, offset, length, key);
    }
}
