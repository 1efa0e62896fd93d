// Stand-in for an unserved vendor SDK/library (support/feedback kit): DisplayUtilKt, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.utils;

public class DisplayUtilKt {
    public static int dp2px(android.content.Context p0, int p1) { return 0; }
    public static java.lang.Object dp2px(java.lang.Object p0, float p1) { return null; }
}
