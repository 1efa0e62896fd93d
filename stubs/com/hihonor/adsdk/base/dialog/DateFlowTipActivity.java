// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): DateFlowTipActivity, a plain Activity with the members the app calls.
package com.hihonor.adsdk.base.dialog;

public class DateFlowTipActivity extends android.app.Activity {
    public static void start(com.hihonor.adsdk.base.api.BaseAd p0, int p1) {  }
    /** The prompt is never shown here (no ad is delivered), so onClosed is not called. */
    public static void start(com.hihonor.adsdk.base.api.BaseAd p0, int p1, java.util.function.Consumer<Object> onClosed) {  }
    /** Told when the mobile-data prompt is confirmed. */
    public interface b {
        void hnadsa();
    }
}
