// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwWidgetCompat, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hwresources.utils;

public class HwWidgetCompat {
    public static android.content.Context wrapContext(android.content.Context p0, int p1, int p2) { return p0; }
}
