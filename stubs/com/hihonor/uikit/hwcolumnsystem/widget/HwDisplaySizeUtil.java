// Stand-in for an unserved vendor UI kit: HwDisplaySizeUtil; a plain device has no display cut-out insets.
package com.hihonor.uikit.hwcolumnsystem.widget;

public class HwDisplaySizeUtil {
    public static android.graphics.Rect getDisplaySafeInsets() { return new android.graphics.Rect(); }
}
