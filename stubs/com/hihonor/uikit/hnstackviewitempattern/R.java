// Stand-in for an unserved vendor SDK/library (vendor UI kit): resource ids the app code reads (0: no resources behind them).
package com.hihonor.uikit.hnstackviewitempattern;

public class R {
    public static class attr {
        public static int HnStackViewItemPatternStyle;
    }
    public static class color {
        public static int hnstackview_first_overlay;
        public static int hnstackview_second_background;
        public static int hnstackview_second_overlay;
        public static int hnstackview_top_background;
    }
    public static class dimen {
        public static int hnstackview_corner_radius;
    }
    public static class drawable {
        public static int hnstackview_second_background;
        public static int hnstackview_second_mask;
        public static int hnstackview_top_background;
        public static int hnstackview_top_mask;
        public static int hnstackview_translucent_background;
    }
    public static class id {
        public static int background_view_notitle;
        public static int background_view_notitle_nopadding;
        public static int background_view_title;
        public static int hnstackview_cardview_with_no_title;
        public static int hnstackview_cardview_with_title;
        public static int hnstackview_cardview_without_title_padding;
        public static int hnstackview_content_view_stub;
        public static int hnstackview_title_content;
        public static int hnstackview_title_icon;
        public static int hnstackview_title_icon_copy;
    }
    public static class layout {
        public static int hnstackview_layout_with_notitle;
        public static int hnstackview_layout_with_title;
        public static int hnstackview_layout_without_title_and_padding;
    }
    public static class style {
        public static int Theme_Magic_HnStackViewItemView;
        public static int Widget_Magic_HnStackViewItemPattern;
    }
    public static class styleable {
        public static int[] HnStackViewItemPattern = new int[16];
        public static int HnStackViewItemPattern_hnstackviewcontentid;
        public static int HnStackViewItemPattern_hnstackviewitemtype;
        public static int HnStackViewItemPattern_hnstackviewtitlecontent;
        public static int HnStackViewItemPattern_hnstackviewtitleiconid;
        public static int HnStackViewItemPattern_noPadding;
    }
}
