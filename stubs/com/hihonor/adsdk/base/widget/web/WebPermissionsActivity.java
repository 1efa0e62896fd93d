// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): WebPermissionsActivity, a plain Activity with the members the app calls.
package com.hihonor.adsdk.base.widget.web;

public class WebPermissionsActivity extends android.app.Activity {
    public static void c(com.hihonor.adsdk.base.widget.web.WebPermissionsActivity p0, android.view.View p1) {  }
    public static void onViewClick(com.hihonor.adsdk.base.widget.web.WebPermissionsActivity p0, android.view.View p1) {  }
}
