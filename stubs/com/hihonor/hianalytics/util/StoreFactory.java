// Stand-in for an unserved vendor SDK/library (analytics; records nothing): StoreFactory, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.util;

public class StoreFactory {
    public static java.lang.String getEventKey(java.lang.String p0, java.lang.String p1, java.lang.String p2) { return null; }
    public static java.lang.Object getRegionDesc(java.lang.Object p0) { return null; }
    public static com.hihonor.hianalytics.util.SpStore getStore() { return null; }
    public static java.lang.String getTagTypeKey(java.lang.String p0, java.lang.String p1) { return null; }
    public static java.lang.String keyFor(int p0) { return null; }
}
