// Stand-in for an unserved vendor SDK/library (vendor UI kit): resource ids the app code reads (0: no resources behind them).
package com.hihonor.uikit.hwradiobutton;

public class R {
    public static class attr {
        public static int hwRadioButtonStyle;
    }
    public static class drawable {
        public static int hnradiobutton_animation_bg;
    }
    public static class style {
        public static int Theme_Magic_HnRadioGroup;
        public static int Theme_Magic_HwRadioButton;
        public static int Widget_Magic_HnRadioGroup;
        public static int Widget_Magic_HwRadioButton;
    }
    public static class styleable {
        public static int[] HnRadioGroup = new int[16];
        public static int HnRadioGroup_hnRadioButtonBg;
        public static int HnRadioGroup_hnRadioGroupAnimatorDuration;
        public static int HnRadioGroup_hnRadioGroupNeedAnimation;
        public static int[] HwRadioButton = new int[16];
        public static int HwRadioButton_android_fontFamily;
        public static int HwRadioButton_hnAutoSizeMinTextSize;
        public static int HwRadioButton_hnAutoSizeStepGranularity;
        public static int HwRadioButton_hnAutoSizeTextType;
        public static int HwRadioButton_hnCheckedFontFamily;
        public static int HwRadioButton_hnDoubleLineHeight;
        public static int HwRadioButton_hnSingleLineHeight;
    }
}
