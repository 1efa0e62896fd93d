// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdClickHelper, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.click;

public class AdClickHelper {
    public static void handleClick(com.hihonor.adsdk.base.api.BaseAd p0, android.view.View p1) {  }
}
