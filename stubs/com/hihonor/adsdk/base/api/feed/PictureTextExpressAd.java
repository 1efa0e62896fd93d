// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): PictureTextExpressAd, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.api.feed;

public class PictureTextExpressAd {
    public java.lang.String getAdId() { return null; }
    public java.lang.Object getPromotionPurpose() { return null; }
    public java.lang.Object getRequestId() { return null; }
    public java.lang.Object getSubType() { return null; }
}
