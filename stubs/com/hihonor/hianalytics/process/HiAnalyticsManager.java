// Stand-in for an unserved vendor SDK/library (analytics; records nothing): HiAnalyticsManager, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.process;

public class HiAnalyticsManager {
    public static boolean getInitFlag(java.lang.String p0) { return false; }
    public static void onEvent(int p0, java.lang.String p1, java.util.Map<java.lang.String, java.lang.String> p2) { }
}
