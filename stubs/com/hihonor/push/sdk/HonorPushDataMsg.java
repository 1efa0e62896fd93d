// Stand-in for an unserved vendor SDK/library (push SDK; no messages): HonorPushDataMsg, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.push.sdk;

public class HonorPushDataMsg {
    public java.lang.String getData() { return null; }
    public long getMsgId() { return (long) 0; }
}
