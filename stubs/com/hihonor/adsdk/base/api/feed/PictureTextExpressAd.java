// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): PictureTextExpressAd, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.api.feed;

public class PictureTextExpressAd {
    public java.lang.String getAdId() { return null; }
    public java.lang.Object getPromotionPurpose() { return null; }
    public java.lang.String getRequestId() { return null; }
    public java.lang.Object getSubType() { return null; }
    public java.lang.String getBrand() { return null; }
    public java.lang.String getTitle() { return null; }
    /** Image URLs of the ad (none: no ad is delivered). */
    public java.util.List<java.lang.String> getImages() { return java.util.Collections.emptyList(); }
    /** The listener is kept, but no ad event ever reaches it. */
    public void setAdListener(com.hihonor.adsdk.base.callback.AdListener listener) { this.adListener = listener; }
    private com.hihonor.adsdk.base.callback.AdListener adListener;
    /** Tells the SDK the ad was not shown (code, reason); nothing is reported. */
    public void unUseAd(int p0, java.lang.String p1) {  }
    public void release() {  }
    /** The rendered view of the ad; no ad is delivered, so there is none. */
    public android.view.View getExpressAdView() { return null; }
}
