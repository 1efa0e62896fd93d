// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): SpStore, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.util;

public class SpStore {
    private static SpStore sInstance;
    public boolean getBoolean(java.lang.String p0) { return false; }
    public static com.hihonor.adsdk.base.util.SpStore getInstance() { if (sInstance == null) sInstance = new SpStore(); return sInstance; }
    public java.lang.String getString(java.lang.String p0) { return null; }
    public java.lang.Object putBoolean(java.lang.String p0, boolean p1) { return null; }
    public java.lang.Object putString(java.lang.String p0, java.lang.String p1) { return null; }
}
