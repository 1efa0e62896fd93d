// Stand-in for an ad SDK class the tree's copied code names by its shipped short name (e): orders two ads; with no ranking data every pair compares equal (0), so a sort keeps the given order.
package com.hihonor.adsdk.base.m.b.c;

public class e {
    public static int c(com.hihonor.adsdk.base.api.BaseExpressAd first, com.hihonor.adsdk.base.api.BaseExpressAd second) {
        return 0;
    }
}
