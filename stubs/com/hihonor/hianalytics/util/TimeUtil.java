// Stand-in for an unserved vendor SDK/library (analytics; records nothing): TimeUtil, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.util;

public class TimeUtil {
    public static long currentTime() { return (long) 0; }
    public static java.lang.Object formatTime(long p0) { return null; }
}
