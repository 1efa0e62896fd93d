// Stand-in for an unserved vendor SDK/library (analytics; records nothing): SpUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.util;

public class SpUtils {
    public static java.lang.String get(java.lang.String p0, java.lang.String p1, java.lang.String p2) { return null; }
    public static void put(java.lang.String p0, java.lang.String p1, java.lang.String p2) {  }
}
