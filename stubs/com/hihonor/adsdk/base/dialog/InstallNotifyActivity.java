// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): InstallNotifyActivity, a plain Activity with the members the app calls.
package com.hihonor.adsdk.base.dialog;

public class InstallNotifyActivity extends android.app.Activity {
    public static void handleView(com.hihonor.adsdk.base.dialog.InstallNotifyActivity p0, android.view.View p1) {  }
}
