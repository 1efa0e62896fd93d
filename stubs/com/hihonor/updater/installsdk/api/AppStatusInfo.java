// Stand-in for an unserved vendor SDK/library (updater install SDK; no update, install refused): AppStatusInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.updater.installsdk.api;

public class AppStatusInfo {
    public int getCode() { return 0; }
    public java.lang.String getPackageName() { return null; }
    public int getProgress() { return 0; }
    public long getCurrentOffset() { return 0L; }
    public long getTotalLength() { return 0L; }
    public java.lang.String getMessage() { return null; }
    public java.lang.String getExtra() { return null; }
    public int getStatus() { return 0; }
    public void setPackageName(java.lang.String p0) {  }
    public void setProgress(int p0) {  }
    public void setStatus(int p0) {  }
}
