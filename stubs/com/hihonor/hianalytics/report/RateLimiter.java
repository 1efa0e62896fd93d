// Stand-in for an unserved vendor SDK/library (analytics SDK): RateLimiter, the range test the app calls: a numeric event id inside [start, end] is in range, anything else is not.
package com.hihonor.hianalytics.report;

public final class RateLimiter {
    private RateLimiter() { }
    public static boolean isEventInRange(java.lang.String eventId, long start, long end) {
        try {
            long v = java.lang.Long.parseLong(eventId);
            return v >= start && v <= end;
        } catch (java.lang.RuntimeException e) {
            return false;
        }
    }
}
