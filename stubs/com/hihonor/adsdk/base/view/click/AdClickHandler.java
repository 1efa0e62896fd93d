// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdClickHandler, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.view.click;

public class AdClickHandler {
    public static void onAdClick(com.hihonor.adsdk.base.api.BaseAd p0, android.view.View p1) {  }
}
