// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdClickDispatcher, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.view.event;

public class AdClickDispatcher {
    public static void dispatchClick(com.hihonor.adsdk.base.api.BaseAd p0, android.view.View p1) {  }
}
