// Stand-in for an unserved vendor SDK/library (vendor UI kit): resource ids the app code reads (0: no resources behind them).
package com.hihonor.uikit.hwedittext;

public class R {
    public static class attr {
        public static int hnPinEditTextStyle;
    }
    public static class style {
        public static int Theme_Magic_HwEditText;
    }
    public static class styleable {
        public static int[] HnPinEditText = new int[16];
        public static int HnPinEditText_hnCircleColor;
        public static int HnPinEditText_hnCircleLeftOffset;
        public static int HnPinEditText_hnCirclePadding;
        public static int HnPinEditText_hnCircleRadius;
        public static int HnPinEditText_hnCircleRightOffset;
        public static int HnPinEditText_hnCircleStroke;
        public static int HnPinEditText_hnIsShowPassword;
        public static int HnPinEditText_hnPasswordSize;
        public static int HnPinEditText_hnPinViewHeight;
        public static int HnPinEditText_hnViewBoundOffset;
    }
}
