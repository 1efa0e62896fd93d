// Stand-in for an unserved vendor SDK/library (analytics; records nothing): HiAnalyticTools, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.util;

public class HiAnalyticTools {
    public static java.lang.Object addExcludeReportAppId(java.lang.Object p0, java.lang.Object p1) { return null; }
    public static void enableLog(android.content.Context p0, int p1) {  }
    public static java.lang.Object enableNewMode() { return null; }
}
