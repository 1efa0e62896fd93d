// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.callback;

public class AdListener {
    public void onAdClicked() {  }
    public void onMiniAppStarted() {  }
}
