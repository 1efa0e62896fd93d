// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdnAdapter, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.mediation.adn;

public class AdnAdapter {
    public static com.hihonor.adsdk.base.mediation.interfaces.BaseAdapter<com.hihonor.adsdk.base.api.feed.PictureTextExpressAd> getNativeAd(java.lang.Object p0, java.lang.Object p1) { return null; }
}
