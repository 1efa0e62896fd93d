// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): DensityUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.util;

public class DensityUtils {
    public static int dp2px(android.content.Context p0, float p1) { return (int) (p1 * p0.getResources().getDisplayMetrics().density + 0.5f); }
}
