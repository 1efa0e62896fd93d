// Stand-in for an unserved vendor SDK/library (vendor UI kit): resource ids the app code reads (0: no resources behind them).
package com.hihonor.uikit.hwdotspageindicator;

public class R {
    public static class attr {
        public static int hwDotsPageIndicatorStyle;
    }
    public static class color {
        public static int magic_accent;
        public static int magic_control_normal_3;
        public static int magic_selector_text_secondary;
    }
    public static class dimen {
        public static int hwdotspageindicator_default_dot_size;
        public static int hwdotspageindicator_default_gap;
        public static int hwdotspageindicator_default_selected_dot_size;
        public static int hwdotspageindicator_margin_l;
        public static int hwdotspageindicator_margin_m;
        public static int hwdotspageindicator_total_height;
        public static int hwdotspageindicator_vertical_dot_size;
        public static int hwdotspageindicator_vertical_gap;
        public static int hwdotspageindicator_vertical_selected_dot_size;
        public static int hwdotspageindicator_vertical_total_height;
        public static int magic_text_size_body2;
    }
    public static class string {
        public static int magic_text_font_family_regular;
    }
    public static class style {
        public static int Theme_Magic_HwDotsPageIndicator;
    }
    public static class styleable {
        public static int[] HwDotsPageIndicator = new int[16];
        public static int HwDotsPageIndicator_hnOrientation;
        public static int HwDotsPageIndicator_hwIsAutoPlay;
        public static int HwDotsPageIndicator_hwIsShowAsDot;
        public static int HwDotsPageIndicator_hwNumTextColor;
        public static int HwDotsPageIndicator_hwSelectedDotColor;
        public static int HwDotsPageIndicator_hwUnselectedDotColor;
    }
}
