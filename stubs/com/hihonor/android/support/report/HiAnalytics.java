// Stand-in for an unserved vendor SDK/library (support/feedback kit): HiAnalytics, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.report;

public class HiAnalytics {
    public static void init(java.lang.String p0, android.content.Context p1) {  }
    public static void onIssueEvent(long p0) {  }
    public static void onLogUploadEvent(long p0, long p1, java.lang.String p2) {  }
    public static void onReport() {  }
    public static void onSearchEvent(long p0) {  }
}
