// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): DateFlowTipActivity, a plain Activity with the members the app calls.
package com.hihonor.adsdk.base.dialog;

public class DateFlowTipActivity extends android.app.Activity {
    public static void start(com.hihonor.adsdk.base.api.BaseAd p0, int p1) {  }
    public static void start(com.hihonor.adsdk.base.api.BaseAd p0, int p1, java.lang.Object p2) {  }
    public static class b {
        public void hnadsa() {  }
        public void invoke(java.lang.Object p0) {  }
    }
}
