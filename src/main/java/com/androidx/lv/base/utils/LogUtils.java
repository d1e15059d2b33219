/*
 * Passes a tag and a message straight to Android's error-level log.
 */
package com.androidx.lv.base.utils;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
