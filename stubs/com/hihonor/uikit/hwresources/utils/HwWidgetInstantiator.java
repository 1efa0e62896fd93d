// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwWidgetInstantiator, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hwresources.utils;

public class HwWidgetInstantiator {
    public static java.lang.Object getCurrentType(android.content.Context p0, int p1, int p2) { return null; }
    public static java.lang.Object getDeviceClassName(android.content.Context p0, java.lang.Class p1, java.lang.Object p2) { return null; }
    public static java.lang.Object instantiate(android.content.Context p0, java.lang.Object p1, java.lang.Class p2) { return null; }
}
