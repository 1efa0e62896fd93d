// Stand-in for an unserved vendor SDK/library (HMS; no token, no messages): RemoteMessage, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.hms.push;

public class RemoteMessage {
    public java.lang.String getData() { return null; }
    public java.lang.String getMessageId() { return null; }
}
