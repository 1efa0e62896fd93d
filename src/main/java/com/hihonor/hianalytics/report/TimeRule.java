/*
 * Rule tested against a start/end span that yields an AppEvent.
 */
package com.hihonor.hianalytics.report;

public interface TimeRule {
    AppEvent getResult();

    boolean isInRange(long start, long end);
}
