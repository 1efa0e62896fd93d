// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): HnAds, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base;

public class HnAds {
    private static HnAds sInstance;
    public static com.hihonor.adsdk.base.HnAds get() { if (sInstance == null) sInstance = new HnAds(); return sInstance; }
    public com.hihonor.adsdk.base.init.HnAdConfig getCfg() { return null; }
    public android.content.Context getContext() { return null; }
    public java.lang.Object init(java.lang.Object p0, java.lang.Object p1) { return null; }
}
