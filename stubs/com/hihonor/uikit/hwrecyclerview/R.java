// Stand-in for an unserved vendor SDK/library (vendor UI kit): resource ids the app code reads (0: no resources behind them).
package com.hihonor.uikit.hwrecyclerview;

public class R {
    public static class attr {
        public static int hwRecyclerViewStyle;
    }
    public static class color {
        public static int alpha_overlay_body_bg_default;
        public static int alpha_overlay_section_bg_default;
        public static int alpha_scroller_active_text;
        public static int alpha_scroller_inactive_text;
        public static int alpha_scroller_selected_text;
        public static int alpha_scroller_sliding_text_background;
        public static int magic_text_primary_inverse;
    }
    public static class dimen {
        public static int alphaScroller_overlay_height;
        public static int alpha_overlay_margin_top_portrait;
        public static int alpha_overlay_section_margin_bottom;
        public static int alpha_overlay_section_textview_height;
        public static int magic_corner_radius_listcard;
        public static int magic_corner_radius_mediums;
        public static int margin_l;
    }
    public static class drawable {
        public static int family_body_gradient_bottom_default;
        public static int family_body_gradient_top_default;
        public static int fastscroll_label_phonebook_magic_null_icon;
        public static int magic_horizontal_divider_nopadding;
    }
    public static class id {
        public static int card_effect_item_previous_elevation;
        public static int familyname_overlay_bottom_gradient;
        public static int familyname_overlay_list;
        public static int familyname_overlay_top_gradient;
        public static int familyname_overlay_true;
        public static int overlay1;
        public static int overlay_phonebook_textview;
        public static int save_card_item_position;
        public static int section_text;
        public static int update_item_card_type;
    }
    public static class layout {
        public static int hwrecyclerview_alpha_list_item_container_and_header;
        public static int recycler_alpha_overlay_body;
        public static int recycler_alpha_overlay_section;
    }
    public static class styleable {
        public static int[] HwAlphaIndexerRecyclerView = new int[16];
        public static int HwAlphaIndexerRecyclerView_hnAlphaScrollerActiveTextColor;
        public static int HwAlphaIndexerRecyclerView_hnAlphaScrollerInactiveTextColor;
        public static int HwAlphaIndexerRecyclerView_hnAlphaScrollerSelectedTextColor;
        public static int HwAlphaIndexerRecyclerView_hnOverlayBodyBgColor;
        public static int HwAlphaIndexerRecyclerView_hnOverlayBodyBottomGradient;
        public static int HwAlphaIndexerRecyclerView_hnOverlayBodyTopGradient;
        public static int HwAlphaIndexerRecyclerView_hnOverlaySectionBgColor;
        public static int HwAlphaIndexerRecyclerView_hnOverlaySectionTextColor;
        public static int HwAlphaIndexerRecyclerView_hnScrollerSlidingTextBgColor;
    }
}
