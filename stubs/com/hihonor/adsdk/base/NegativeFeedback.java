// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): NegativeFeedback, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base;

public enum NegativeFeedback {
    POOR_CANCEL(0);
    private final int reason;
    NegativeFeedback(int reason) { this.reason = reason; }
    public int getReason() { return reason; }
}
