/*
 * Int IDs of dimension resources, one constant per resource, in a class whose private constructor
 * blocks instances. Each value is an ID to pass to a resource lookup such as
 * Resources.getDimensionPixelSize, not a size itself. So the int in ui_12_dip is not 12, and the
 * number in a name is never read by code.
 */
package com.dorbebex.noticeview;

/**
 * The Dimen class
 * 
 */
public final class R$dimen {
    private R$dimen() {
    }

    public static final int about_app_icon_height = 0x7f040000;

    public static final int about_app_icon_marginBottom = 0x7f040001;

    public static final int about_app_icon_marginTop = 0x7f040002;

    public static final int about_app_icon_margin_text = 0x7f040003;

    public static final int about_app_icon_width = 0x7f040004;

    public static final int fast_service_icon_padding = 0x7f040005;

    public static final int head_container_layout_height = 0x7f040006;

    public static final int head_view_height = 0x7f040007;

    public static final int head_view_width = 0x7f040008;

    public static final int list_double_item_layout_height = 0x7f040009;

    public static final int list_item_layout_height = 0x7f04000a;

    public static final int magic_corner_radius_clicked_small = 0x7f04000b;

    public static final int news_144_dp = 0x7f04000c;

    public static final int news_32_dp = 0x7f04000d;

    public static final int news_42_dp = 0x7f04000e;

    public static final int news_48_dp = 0x7f04000f;

    public static final int news_63_dp = 0x7f040010;

    public static final int news_88_dp = 0x7f040011;

    public static final int notice_view_image_size = 0x7f040012;

    public static final int notice_view_in_top_child_size = 0x7f040013;

    public static final int notice_view_in_top_size = 0x7f040014;

    public static final int notice_view_progress_bar_size = 0x7f040015;

    public static final int ui_0_25_dip = 0x7f040016;

    public static final int ui_0_5_dip = 0x7f040017;

    public static final int ui_0_dip = 0x7f040018;

    public static final int ui_10_dip = 0x7f040019;

    public static final int ui_110_dip = 0x7f04001a;

    public static final int ui_112_dip = 0x7f04001b;

    public static final int ui_11_dip = 0x7f04001c;

    public static final int ui_126_dip = 0x7f04001d;

    public static final int ui_128_dip = 0x7f04001e;

    public static final int ui_12_dip = 0x7f04001f;

    public static final int ui_13_dip = 0x7f040020;

    public static final int ui_146_dip = 0x7f040021;

    public static final int ui_14_dip = 0x7f040022;

    public static final int ui_15_dip = 0x7f040023;

    public static final int ui_167_dip = 0x7f040024;

    public static final int ui_16_dip = 0x7f040025;

    public static final int ui_17_dip = 0x7f040026;

    public static final int ui_18_dip = 0x7f040027;

    public static final int ui_190_dip = 0x7f040028;

    public static final int ui_19_dip = 0x7f040029;

    public static final int ui_1_dip = 0x7f04002a;

    /**
     * The px and sp in these names do not change how the IDs are used. They are passed to lookups
     * like every dip entry.
     */
    public static final int ui_1_px = 0x7f04002b;

    public static final int ui_1_sp = 0x7f04002c;

    public static final int ui_20_dip = 0x7f04002d;

    public static final int ui_21_dip = 0x7f04002e;

    public static final int ui_22_dip = 0x7f04002f;

    public static final int ui_24_dip = 0x7f040030;

    public static final int ui_26_dip = 0x7f040031;

    public static final int ui_28_dip = 0x7f040032;

    public static final int ui_29_dip = 0x7f040033;

    public static final int ui_2_dip = 0x7f040034;

    public static final int ui_30_dip = 0x7f040035;

    public static final int ui_32_dip = 0x7f040036;

    public static final int ui_34_dip = 0x7f040037;

    public static final int ui_36_dip = 0x7f040038;

    public static final int ui_38_dip = 0x7f040039;

    public static final int ui_3_dip = 0x7f04003a;

    public static final int ui_40_dip = 0x7f04003b;

    public static final int ui_44_dip = 0x7f04003c;

    public static final int ui_45_dip = 0x7f04003d;

    public static final int ui_46_dip = 0x7f04003e;

    public static final int ui_48_dip = 0x7f04003f;

    public static final int ui_4_dip = 0x7f040040;

    public static final int ui_51_dip = 0x7f040041;

    public static final int ui_55_dip = 0x7f040042;

    public static final int ui_56_dip = 0x7f040043;

    public static final int ui_5_dip = 0x7f040044;

    public static final int ui_60_dip = 0x7f040045;

    public static final int ui_64_dip = 0x7f040046;

    public static final int ui_6_dip = 0x7f040047;

    public static final int ui_71_75_dip = 0x7f040048;

    public static final int ui_72_dip = 0x7f040049;

    public static final int ui_7_dip = 0x7f04004a;

    public static final int ui_80_dip = 0x7f04004b;

    public static final int ui_87_dip = 0x7f04004c;

    public static final int ui_8_dip = 0x7f04004d;

    public static final int ui_90_dip = 0x7f04004e;

    public static final int ui_92_dip = 0x7f04004f;

    public static final int ui_9_dip = 0x7f040050;

    /**
     * The minus in the name does not make the ID negative. Like every constant here, it is a
     * positive int.
     */
    public static final int ui_minus_12_dip = 0x7f040051;

    public static final int ui_minus_16_dip = 0x7f040052;

    public static final int ui_minus_2_dip = 0x7f040053;

    public static final int ui_minus_5_point_5_dip = 0x7f040055;

    public static final int ui_minus_6_dip = 0x7f040056;

    public static final int ui_minus_8_dip = 0x7f040057;
}
