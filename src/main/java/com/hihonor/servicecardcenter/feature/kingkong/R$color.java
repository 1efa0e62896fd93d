package com.hihonor.servicecardcenter.feature.kingkong;

/**
 * Values run consecutively from 0x6e010000 to 0x6e010008, in alphabetical order of name. Each
 * value is unique within the class.
 */
public final class R$color {

    public static final int button_background_color = 0x6e010000;
    public static final int button_text_color = 0x6e010001;
    public static final int dialog_open_color_text_black = 0x6e010002;
    public static final int divider_view_color = 0x6e010003;
    public static final int kk_item_press_color_under_dark_font = 0x6e010004;
    public static final int kk_item_press_color_under_light_font = 0x6e010005;
    public static final int leaf_text_color = 0x6e010006;
    public static final int magic_color_banner_indactor = 0x6e010007;
    public static final int slogan_text_color = 0x6e010008;

    private R$color() {}
}
