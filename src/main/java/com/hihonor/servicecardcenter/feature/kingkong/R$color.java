/*
 * Holds integer resource ids for nine colors as static final int constants, which the compiler
 * inlines into referencing classes, so a changed value only reaches those classes once they are
 * recompiled.
 */
package com.hihonor.servicecardcenter.feature.kingkong;

public final class R$color {

    public static final int button_background_color = 0x7f03002e;
    public static final int button_text_color = 0x7f03002f;
    public static final int dialog_open_color_text_black = 0x7f030030;
    public static final int divider_view_color = 0x7f030031;
    public static final int kk_item_press_color_under_dark_font = 0x7f030032;
    public static final int kk_item_press_color_under_light_font = 0x7f030033;
    public static final int leaf_text_color = 0x7f030034;
    public static final int magic_color_banner_indactor = 0x7f030035;
    public static final int slogan_text_color = 0x7f030036;

    private R$color() {}
}
