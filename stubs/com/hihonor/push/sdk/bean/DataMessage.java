// Stand-in for an unserved vendor SDK/library (push SDK; no messages): DataMessage, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.push.sdk.bean;

public class DataMessage {
    public java.lang.String content;
    public java.lang.Object msgId;
}
