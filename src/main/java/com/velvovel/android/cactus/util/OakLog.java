package com.velvovel.android.cactus.util;

import android.util.Log;

/**
 * Debug log of the older screens.
 */
public class OakLog {

    private static final String TAG = "OakLog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
