// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnBlurSwitch, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hnblurswitch.widget;

public class HnBlurSwitch {
    public HnBlurSwitch(android.content.Context p0, android.view.View p1, int p2) {  }
    public HnBlurSwitch(android.content.Context p0, java.lang.Object p1, int p2) {  }
    public static boolean isDeviceBlurAbilityOn(android.content.Context p0) { return false; }
    public static boolean isPackageInTheme(android.content.res.Resources p0, java.lang.String p1) { return false; }
    public void setBlurMaskColorAlpha(float p0) {  }
    public void setBlurOutLine(android.graphics.Rect p0) {  }
    public void setCustomizeBlurMaskColor(int p0) {  }
    public void setViewBlurEnable(boolean p0) {  }
}
