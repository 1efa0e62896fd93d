// Stand-in for an unserved vendor SDK/library (analytics; records nothing): KeyInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class KeyInfo {
    public java.lang.String getHaKey() { return null; }
    public java.lang.String getKeyId() { return null; }
    public java.lang.String getPublicKey() { return null; }
    public long getRefreshTime() { return (long) 0; }
    public void setEncryptedKey(java.lang.String p0) {  }
    public void setPublicKey(java.lang.String p0) {  }
    public void setRefreshTime(long p0) {  }
    public void setWorkKey(java.lang.String p0) {  }
}
