// Stand-in for an unserved vendor SDK/library (vendor UI kit): resource ids the app code reads (0: no resources behind them).
package com.hihonor.uikit.hnbubble;

public class R {
    public static class attr {
        public static int hnBubbleStyle;
    }
    public static class color {
        public static int magic_color_blur_card_thick;
        public static int magic_color_blur_card_thick_dark;
    }
    public static class drawable {
        public static int hnbubble_imageview_default_corner;
    }
}
