// Stand-in for the publisher SDK's logger: writes to android.util.Log under one tag.
package com.superapk.sdk.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
