// Stand-in for an unserved vendor SDK/library (analytics; records nothing): f, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.util;

public class f {
    public static int b(com.hihonor.hianalytics.report.f0 p0, com.hihonor.hianalytics.report.f0 p1) { return 0; }
}
