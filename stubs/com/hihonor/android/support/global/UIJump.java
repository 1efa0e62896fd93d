// Stand-in for an unserved vendor SDK/library (support/feedback kit): UIJump, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.global;

public class UIJump {
    public java.lang.Object jumpFeedbackPage(android.content.Context p0) { return null; }
}
