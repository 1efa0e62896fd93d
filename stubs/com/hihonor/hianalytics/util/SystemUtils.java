// Stand-in for an unserved vendor SDK/library (analytics; records nothing): SystemUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.util;

public class SystemUtils {
    public static android.content.Context getContext() { return null; }
    public static java.lang.Object getDesensitizedException(java.io.IOException p0) { return null; }
    public static java.lang.Object getDesensitizedException(java.lang.Throwable p0) { return null; }
    public static java.lang.String getProcessName() { return null; }
    public static boolean isAllowed() { return false; }
    public static java.lang.Object mask(java.lang.String p0) { return null; }
    public static boolean shouldSkipEncryption() { return false; }
}
