/*
 * Thin wrappers over android.util.Log writing debug, info and error messages, all under the tag
 * "TC".
 */
package com.talraria.tc.utils;

import android.util.Log;

/**
 * Logs to Logcat under one tag.
 */
public class LogUtils {

    private static final String TAG = "TC";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
