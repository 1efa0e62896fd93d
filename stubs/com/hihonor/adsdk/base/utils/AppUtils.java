// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AppUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.utils;

public class AppUtils {
    public static boolean isInstalled(android.content.Context p0, java.lang.String p1) { return false; }
}
