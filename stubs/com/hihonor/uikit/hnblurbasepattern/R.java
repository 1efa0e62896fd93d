// Stand-in for an unserved vendor SDK/library (vendor UI kit): resource ids the app code reads (0: no resources behind them).
package com.hihonor.uikit.hnblurbasepattern;

public class R {
    public static class attr {
        public static int hnBlurBasePatternStyle;
    }
    public static class color {
        public static int magic_color_bg_cardview;
        public static int magic_toolbar_bg;
    }
    public static class id {
        public static int content_header_id;
        public static int view_origin_paddingbottom;
        public static int view_origin_paddingleft;
        public static int view_origin_paddingright;
        public static int view_origin_paddingtop;
    }
    public static class style {
        public static int Theme_Magic_HnBlurBasePattern;
        public static int Widget_Magic_HnBlurBasePattern;
    }
    public static class styleable {
        public static int[] HnBlurBasePattern = new int[16];
        public static int HnBlurBasePattern_hnAvoidSplitBar;
        public static int HnBlurBasePattern_hnBlurDivider;
        public static int HnBlurBasePattern_hnBlurEnabled;
        public static int HnBlurBasePattern_hnBlurType;
        public static int HnBlurBasePattern_hnBottomBlurMaskColor;
        public static int HnBlurBasePattern_hnBottomCornerRadius;
        public static int HnBlurBasePattern_hnBottomMaskColorAlpha;
        public static int HnBlurBasePattern_hnEnableWindowInsetsListener;
        public static int HnBlurBasePattern_hnIsSingleScrollable;
        public static int HnBlurBasePattern_hnTopBlurMaskColor;
        public static int HnBlurBasePattern_hnTopCornerRadius;
        public static int HnBlurBasePattern_hnTopMaskColorAlpha;
    }
}
