// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): DensityUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.util;

public class DensityUtils {
    public static java.lang.Object dp2px(android.content.Context p0, float p1) { return null; }
}
