// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): WebVideoActivity, a plain Activity with the members the app calls.
package com.hihonor.adsdk.base.widget.web;

public class WebVideoActivity extends android.app.Activity {
    public static java.lang.Object f;
    public static void g(com.hihonor.adsdk.base.widget.web.WebVideoActivity p0) {  }
    public static void open(com.hihonor.adsdk.base.api.BaseAd p0) {  }
}
