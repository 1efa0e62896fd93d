// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): DeeplinkRouter, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.utils;

public class DeeplinkRouter {
    public static com.hihonor.adsdk.base.request.AdRequest launchDeeplink(java.lang.Object p0, java.lang.String p1) { return null; }
}
