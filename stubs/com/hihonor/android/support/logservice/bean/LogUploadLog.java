// Stand-in for an unserved vendor SDK/library (support/feedback kit): LogUploadLog, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.logservice.bean;

public class LogUploadLog {
    public java.lang.Long getSerial() { return null; }
    public java.lang.String getUploadTime() { return null; }
}
