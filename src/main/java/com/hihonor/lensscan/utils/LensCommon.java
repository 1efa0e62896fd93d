/*
 * Logging wrappers under one tag: logE and logI always write, while logD writes only when
 * sIsDLogCanPrint, false by default, is true.
 */
package com.hihonor.lensscan.utils;

import android.util.Log;

/**
 * Lens common
 */
public class LensCommon {
    private static final String TAG = "LensCommon";

    private static boolean sIsDLogCanPrint;

    private LensCommon() {}

    public static void logD(String message) {
        if (sIsDLogCanPrint) {
            Log.d(TAG, message);
        }
    }

    public static void logE(String message) {
        Log.e(TAG, message);
    }

    public static void logI(String message) {
        Log.i(TAG, message);
    }
}
