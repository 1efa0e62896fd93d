/*
 * Android log helpers that send every message under one shared tag. The caller's tag and a colon
 * come first, unless the caller's tag is null.
 */
package com.hihonor.updater.installsdk.util;

import android.util.Log;

public class SdkLog {

    private static final String TAG = "updater-install-sdk";

    public static void error(final String tag, final String info) {
        // For example, error("RequestData", "writeToJSON error") logs "RequestData:writeToJSON
        // error".
        Log.e(TAG, (tag == null ? "" : (tag + ":")) + info);
    }

    public static void info(final String tag, final String info) {
        Log.i(TAG, (tag == null ? "" : (tag + ":")) + info);
    }

    public static void warn(final String tag, final String info) {
        Log.w(TAG, (tag == null ? "" : (tag + ":")) + info);
    }

}
