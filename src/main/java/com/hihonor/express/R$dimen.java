package com.hihonor.express;

/**
 * Dimension ids follow the text order of the names, not the number inside a name. So ui_10_dip =
 * 2013528089, ui_110_dip = 2013528090 and ui_11_dip = 2013528092. Never derive one id from another
 * by arithmetic on the size in its name.
 */
public final class R$dimen {
    public static final int about_app_icon_height = 2013528064;
    public static final int about_app_icon_marginBottom = 2013528065;
    public static final int about_app_icon_marginTop = 2013528066;
    public static final int about_app_icon_margin_text = 2013528067;
    public static final int about_app_icon_width = 2013528068;
    public static final int fast_service_icon_padding = 2013528069;
    public static final int head_container_layout_height = 2013528070;
    public static final int head_view_height = 2013528071;
    public static final int head_view_width = 2013528072;
    public static final int list_double_item_layout_height = 2013528073;
    public static final int list_item_layout_height = 2013528074;
    public static final int magic_corner_radius_clicked_small = 2013528075;
    public static final int news_144_dp = 2013528076;
    public static final int news_32_dp = 2013528077;
    public static final int news_42_dp = 2013528078;
    public static final int news_48_dp = 2013528079;
    public static final int news_63_dp = 2013528080;
    public static final int news_88_dp = 2013528081;
    public static final int notice_view_image_size = 2013528082;
    public static final int notice_view_in_top_child_size = 2013528083;
    public static final int notice_view_in_top_size = 2013528084;
    public static final int notice_view_progress_bar_size = 2013528085;
    public static final int ui_0_25_dip = 2013528086;
    public static final int ui_0_5_dip = 2013528087;
    public static final int ui_0_dip = 2013528088;
    public static final int ui_10_dip = 2013528089;
    public static final int ui_110_dip = 2013528090;
    public static final int ui_112_dip = 2013528091;
    public static final int ui_11_dip = 2013528092;
    public static final int ui_126_dip = 2013528093;
    public static final int ui_128_dip = 2013528094;
    public static final int ui_12_dip = 2013528095;
    public static final int ui_13_dip = 2013528096;
    public static final int ui_146_dip = 2013528097;
    public static final int ui_14_dip = 2013528098;
    public static final int ui_15_dip = 2013528099;
    public static final int ui_167_dip = 2013528100;
    public static final int ui_16_dip = 2013528101;
    public static final int ui_17_dip = 2013528102;
    public static final int ui_18_dip = 2013528103;
    public static final int ui_190_dip = 2013528104;
    public static final int ui_19_dip = 2013528105;
    /**
     * ui_1_dip, ui_1_px and ui_1_sp are three separate ids (2013528106 to 2013528108). Picking the
     * wrong suffix selects a different resource; it does not convert units.
     */
    public static final int ui_1_dip = 2013528106;
    public static final int ui_1_px = 2013528107;
    public static final int ui_1_sp = 2013528108;
    public static final int ui_20_dip = 2013528109;
    public static final int ui_21_dip = 2013528110;
    public static final int ui_22_dip = 2013528111;
    public static final int ui_24_dip = 2013528112;
    public static final int ui_26_dip = 2013528113;
    public static final int ui_28_dip = 2013528114;
    public static final int ui_29_dip = 2013528115;
    public static final int ui_2_dip = 2013528116;
    public static final int ui_30_dip = 2013528117;
    public static final int ui_32_dip = 2013528118;
    public static final int ui_34_dip = 2013528119;
    public static final int ui_36_dip = 2013528120;
    public static final int ui_38_dip = 2013528121;
    public static final int ui_3_dip = 2013528122;
    public static final int ui_40_dip = 2013528123;
    public static final int ui_44_dip = 2013528124;
    public static final int ui_45_dip = 2013528125;
    public static final int ui_46_dip = 2013528126;
    public static final int ui_48_dip = 2013528127;
    public static final int ui_4_dip = 2013528128;
    public static final int ui_51_dip = 2013528129;
    public static final int ui_55_dip = 2013528130;
    public static final int ui_56_dip = 2013528131;
    public static final int ui_5_dip = 2013528132;
    public static final int ui_60_dip = 2013528133;
    public static final int ui_64_dip = 2013528134;
    public static final int ui_6_dip = 2013528135;
    public static final int ui_71_75_dip = 2013528136;
    public static final int ui_72_dip = 2013528137;
    public static final int ui_7_dip = 2013528138;
    public static final int ui_80_dip = 2013528139;
    public static final int ui_87_dip = 2013528140;
    public static final int ui_8_dip = 2013528141;
    public static final int ui_90_dip = 2013528142;
    public static final int ui_92_dip = 2013528143;
    public static final int ui_9_dip = 2013528144;
    /**
     * The minus entries come last because "minus" sorts after every digit. Their ids are positive
     * like the rest, and nothing in this class enforces a negative size.
     */
    public static final int ui_minus_12_dip = 2013528145;
    public static final int ui_minus_16_dip = 2013528146;
    public static final int ui_minus_2_dip = 2013528147;
    public static final int ui_minus_4_dip = 2013528148;
    public static final int ui_minus_5_point_5_dip = 2013528149;
    public static final int ui_minus_6_dip = 2013528150;
    public static final int ui_minus_8_dip = 2013528151;

    /**
     * Private so the class is never instantiated.
     */
    private R$dimen() {
    }
}
