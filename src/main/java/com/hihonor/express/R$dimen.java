/*
 * Supplies integer IDs for the dimension resources the express module sizes and spaces its views
 * with. Each ID is resolved through the resources to a pixel value at run time, so the sizes
 * depend on the device density and configuration, not on these numbers. All fields are
 * compile-time constants copied into callers, so a changed value reaches other classes only when
 * they are compiled again.
 */
package com.hihonor.express;

public final class R$dimen {
    /**
     * The about_app_icon entries give height, width and margins as five separate IDs; changing the
     * resource behind one leaves the others untouched.
     */
    public static final int about_app_icon_height = 2130968576;
    public static final int about_app_icon_marginBottom = 2130968577;
    public static final int about_app_icon_marginTop = 2130968578;
    public static final int about_app_icon_margin_text = 2130968579;
    public static final int about_app_icon_width = 2130968580;
    public static final int fast_service_icon_padding = 2130968581;
    public static final int head_container_layout_height = 2130968582;
    public static final int head_view_height = 2130968583;
    public static final int head_view_width = 2130968584;
    public static final int list_double_item_layout_height = 2130968585;
    public static final int list_item_layout_height = 2130968586;
    public static final int magic_corner_radius_clicked_small = 2130968587;
    public static final int news_144_dp = 2130968588;
    public static final int news_32_dp = 2130968589;
    public static final int news_42_dp = 2130968590;
    public static final int news_48_dp = 2130968591;
    public static final int news_63_dp = 2130968592;
    public static final int news_88_dp = 2130968593;
    public static final int notice_view_image_size = 2130968594;
    public static final int notice_view_in_top_child_size = 2130968595;
    public static final int notice_view_in_top_size = 2130968596;
    public static final int notice_view_progress_bar_size = 2130968597;
    /**
     * A number in a name describes the intended size only; the constant itself is an ID, so
     * ui_10_dip is 2130968601, not 10, and nothing here checks the name against the resource it
     * points to.
     */
    public static final int ui_0_25_dip = 2130968598;
    public static final int ui_0_5_dip = 2130968599;
    /**
     * A zero-named dimension still has a nonzero ID (2130968600); an ID of 0 would mean no
     * resource at all.
     */
    public static final int ui_0_dip = 2130968600;
    public static final int ui_10_dip = 2130968601;
    /**
     * Entries run in text order of their names, so ui_110_dip (2130968602) precedes ui_11_dip
     * (2130968604); find entries by name, not by numeric position.
     */
    public static final int ui_110_dip = 2130968602;
    public static final int ui_112_dip = 2130968603;
    public static final int ui_11_dip = 2130968604;
    public static final int ui_126_dip = 2130968605;
    public static final int ui_128_dip = 2130968606;
    public static final int ui_12_dip = 2130968607;
    public static final int ui_13_dip = 2130968608;
    public static final int ui_146_dip = 2130968609;
    public static final int ui_14_dip = 2130968610;
    public static final int ui_15_dip = 2130968611;
    public static final int ui_167_dip = 2130968612;
    public static final int ui_16_dip = 2130968613;
    public static final int ui_17_dip = 2130968614;
    public static final int ui_18_dip = 2130968615;
    public static final int ui_190_dip = 2130968616;
    public static final int ui_19_dip = 2130968617;
    public static final int ui_1_dip = 2130968618;
    /**
     * ui_1_px and ui_1_sp differ from ui_1_dip only in the unit word of their names; they are
     * three distinct IDs, and which unit applies is set by the resource each points to, not by the
     * constant.
     */
    public static final int ui_1_px = 2130968619;
    public static final int ui_1_sp = 2130968620;
    public static final int ui_20_dip = 2130968621;
    public static final int ui_21_dip = 2130968622;
    public static final int ui_22_dip = 2130968623;
    public static final int ui_24_dip = 2130968624;
    public static final int ui_26_dip = 2130968625;
    public static final int ui_28_dip = 2130968626;
    public static final int ui_29_dip = 2130968627;
    public static final int ui_2_dip = 2130968628;
    public static final int ui_30_dip = 2130968629;
    public static final int ui_32_dip = 2130968630;
    public static final int ui_34_dip = 2130968631;
    public static final int ui_36_dip = 2130968632;
    public static final int ui_38_dip = 2130968633;
    public static final int ui_3_dip = 2130968634;
    public static final int ui_40_dip = 2130968635;
    public static final int ui_44_dip = 2130968636;
    public static final int ui_45_dip = 2130968637;
    public static final int ui_46_dip = 2130968638;
    public static final int ui_48_dip = 2130968639;
    public static final int ui_4_dip = 2130968640;
    public static final int ui_51_dip = 2130968641;
    public static final int ui_55_dip = 2130968642;
    public static final int ui_56_dip = 2130968643;
    public static final int ui_5_dip = 2130968644;
    public static final int ui_60_dip = 2130968645;
    public static final int ui_64_dip = 2130968646;
    public static final int ui_6_dip = 2130968647;
    public static final int ui_71_75_dip = 2130968648;
    public static final int ui_72_dip = 2130968649;
    public static final int ui_7_dip = 2130968650;
    public static final int ui_80_dip = 2130968651;
    public static final int ui_87_dip = 2130968652;
    public static final int ui_8_dip = 2130968653;
    public static final int ui_90_dip = 2130968654;
    public static final int ui_92_dip = 2130968655;
    public static final int ui_9_dip = 2130968656;
    /**
     * The minus entries are IDs like any other; whatever sign the resolved size has comes from the
     * resource, while the ID itself is positive (ui_minus_12_dip is 2130968657).
     */
    public static final int ui_minus_12_dip = 2130968657;
    public static final int ui_minus_16_dip = 2130968658;
    public static final int ui_minus_2_dip = 2130968659;
    public static final int ui_minus_4_dip = 2130968660;
    public static final int ui_minus_5_point_5_dip = 2130968661;
    public static final int ui_minus_6_dip = 2130968662;
    public static final int ui_minus_8_dip = 2130968663;

    /**
     * Private so no instance is ever made.
     */
    private R$dimen() {
    }
}
