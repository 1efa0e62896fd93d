// Stand-in for an unserved vendor SDK/library (analytics; records nothing): SpStore, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.util;

public class SpStore {
    public int getInt(java.lang.String p0, int p1) { return 0; }
    public java.lang.String getString(java.lang.String p0) { return null; }
    public void putInt(java.lang.String p0, int p1) {  }
    public void putString(java.lang.String p0, java.lang.String p1) {  }
}
