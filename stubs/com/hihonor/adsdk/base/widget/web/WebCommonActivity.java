// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): WebCommonActivity, a plain Activity with the members the app calls.
package com.hihonor.adsdk.base.widget.web;

public class WebCommonActivity extends android.app.Activity {
    public static void open(com.hihonor.adsdk.base.api.BaseAd p0) {  }
    public static void open(com.hihonor.adsdk.base.api.BaseAd p0, boolean p1) {  }
}
