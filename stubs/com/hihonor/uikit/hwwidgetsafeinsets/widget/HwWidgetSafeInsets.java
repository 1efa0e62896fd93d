// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwWidgetSafeInsets, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hwwidgetsafeinsets.widget;

public class HwWidgetSafeInsets {
    public HwWidgetSafeInsets(java.lang.Object p0) {  }
    public android.graphics.Rect getDisplaySafeInsets(android.view.View p0) { return new android.graphics.Rect(); }
    public void parseHwDisplayCutout(android.content.Context p0, android.util.AttributeSet p1) {  }
    public void updateOriginPadding(int p0, int p1, int p2, int p3) {  }
    public void updateWindowInsets(android.view.WindowInsets p0) {  }
}
