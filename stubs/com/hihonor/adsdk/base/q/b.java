// Stand-in for an ad SDK class the tree's copied code names by its shipped short name (b): an ad view's click handlers; no ad is delivered, so a click does nothing.
package com.hihonor.adsdk.base.q;

public class b {
    public static void b(com.hihonor.adsdk.base.api.BaseAd ad, android.view.View view) { }
    public static void e(com.hihonor.adsdk.base.api.BaseAd ad, android.view.View view) { }
}
