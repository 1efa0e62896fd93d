// Stand-in for an ad SDK class the tree's copied code names by its shipped short name (d): the click handler of an ad view; no ad is delivered, so a click does nothing.
package com.hihonor.adsdk.base.v.e;

public class d {
    public static void c(com.hihonor.adsdk.base.api.BaseAd ad, android.view.View view) {
    }
}
