// Stand-in for an unserved vendor SDK/library (vendor UI kit): resource ids the app code reads (0: no resources behind them).
package com.hihonor.uikit.hnblurtoppattern;

public class R {
    public static class attr {
        public static int hnBlurBasePatternStyle;
    }
    public static class id {
        public static int blur_hwsearchview;
        public static int blur_hwsearchview_placeholder;
        public static int blur_hwsubtab;
        public static int blur_hwsubtab_header;
        public static int blur_search_back_img;
        public static int blur_toolbar;
    }
    public static class style {
        public static int Theme_Magic_HnBlurBasePattern;
    }
    public static class styleable {
        public static int[] HwBlurTopPattern = new int[16];
        public static int HwBlurTopPattern_hnBlurTopPatternType;
    }
}
