// Stand-in for an unserved vendor SDK/library (push SDK; no messages): PushTokenResult, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.push.framework.aidl.entity;

public class PushTokenResult {
    public java.lang.String getPushToken() { return null; }
}
