// Stand-in for an unserved vendor SDK/library (analytics; records nothing): HiLog, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class HiLog {
    public static void d(java.lang.String p0, java.lang.String p1) {  }
    public static void debug(java.lang.String p0, java.lang.String p1) {  }
    public static void error(java.lang.String p0, java.lang.String p1) {  }
    public static void w(java.lang.String p0, java.lang.String p1) {  }
}
