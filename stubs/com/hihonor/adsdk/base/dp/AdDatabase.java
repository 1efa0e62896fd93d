// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdDatabase, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.dp;

public class AdDatabase {
    public com.hihonor.adsdk.base.track.AdTrackDao adTrackDao() { return null; }
    public static com.hihonor.adsdk.base.dp.AdDatabase getInstance(java.lang.Object p0) { return null; }
}
