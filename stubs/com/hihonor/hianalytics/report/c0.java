// Stand-in for an unserved vendor SDK/library (analytics; records nothing): c0, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class c0 {
    public static java.lang.Object c(com.hihonor.hianalytics.report.c0 p0) { return null; }
}
