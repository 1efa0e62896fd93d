// Stand-in for an unserved vendor SDK/library (support/feedback kit): StringUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.utils.common;

public class StringUtils {
    public static boolean isBlank(java.lang.String p0) { return false; }
    public static boolean isEmpty(java.lang.String p0) { return false; }
}
