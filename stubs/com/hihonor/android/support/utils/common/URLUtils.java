// Stand-in for an unserved vendor SDK/library (support/feedback kit): URLUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.utils.common;

public class URLUtils {
    public static java.lang.Object getBaseUrl(java.lang.Object p0) { return null; }
    public static java.lang.Object getPath(java.lang.Object p0) { return null; }
    public static boolean isValidUrl(java.lang.Object p0) { return false; }
}
