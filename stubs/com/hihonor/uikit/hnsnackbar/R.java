// Stand-in for an unserved vendor SDK/library (vendor UI kit): resource ids the app code reads (0: no resources behind them).
package com.hihonor.uikit.hnsnackbar;

public class R {
    public static class dimen {
        public static int hnsnackbar_close_icon_vertical_margin_top;
        public static int hnsnackbar_content_basic_margin;
        public static int hnsnackbar_content_double_button_margin;
        public static int hnsnackbar_content_margin_horizontal;
        public static int hnsnackbar_multi_action_margin;
        public static int hnsnackbar_snackbar_default_margin_bottom;
        public static int hnsnackbar_snackbar_margin_bottom_anchor;
        public static int hnsnackbar_text_one_line_height;
        public static int magic_corner_radius_large;
        public static int magic_dimens_element_vertical_large;
        public static int magic_dimens_element_vertical_middle;
    }
    public static class id {
        public static int action_container;
        public static int btn_close_behind_actions;
        public static int btn_close_behind_message;
        public static int snackbar_action_first;
        public static int snackbar_action_second;
        public static int snackbar_text;
        public static int view_container;
    }
    public static class layout {
        public static int hn_layout_snackbar_include;
    }
}
