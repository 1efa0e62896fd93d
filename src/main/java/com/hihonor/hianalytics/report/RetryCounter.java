/*
 * Counts attempts for one named event, starting from zero.
 */
package com.hihonor.hianalytics.report;

public class RetryCounter {
    public String eventName;

    private int retryCount;

    public void clear() {
    }

    public RetryCounter(String eventName) {
        this.eventName = eventName;
        this.retryCount = 0;
    }

    // At most five attempts are allowed.
    public boolean canRetry() {
        // Example: after five increments the count is 5, so this returns false.
        return this.retryCount < 5;
    }

    public void increment() {
        this.retryCount++;
    }
}
