// Stand-in for an unserved vendor SDK/library (vendor UI kit): resource ids the app code reads (0: no resources behind them).
package com.hihonor.uikit.hwresources;

public class R {
    public static class color {
        public static int magic_clickeffic_default_color;
        public static int magic_color_tertiary;
        public static int magic_color_text_primary;
        public static int magic_functional_blue;
        public static int magic_mask_thick;
        public static int magic_primary_inverse;
    }
    public static class dimen {
        public static int magic_corner_radius_mediums;
        public static int magic_text_size_button1;
        public static int magic_text_size_caption;
        public static int padding_xs;
    }
    public static class string {
        public static int magic_text_font_family_regular;
    }
}
