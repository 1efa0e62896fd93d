package com.hihonor.express;

/**
 * Color ids run from 2013462528 to 2013462551 with no gaps, one per name. As static final int
 * literals they are inlined into every class compiled against them, so renumbering requires
 * recompiling every user.
 */
public final class R$color {
    public static final int color_black_90_percent = 2013462528;
    public static final int color_f_express_background = 2013462529;
    public static final int color_f_express_circle = 2013462530;
    public static final int color_magic_accent_alpha_10 = 2013462531;
    public static final int color_magic_accent_alpha_15 = 2013462532;
    public static final int color_magic_accent_alpha_8 = 2013462533;
    public static final int color_magic_connected_alpha_12 = 2013462534;
    public static final int daily_default_press_color = 2013462535;
    public static final int express_source_txt_color = 2013462536;
    public static final int f_express_button_color_bg = 2013462537;
    public static final int f_express_button_pressed_color_bg = 2013462538;
    public static final int f_express_card = 2013462539;
    public static final int f_express_color_f_g_alpha = 2013462540;
    public static final int f_express_magic_color_bg = 2013462541;
    public static final int font_f_express_detail_selector = 2013462542;
    public static final int font_f_express_list_state_selector = 2013462543;
    public static final int font_f_express_pop_selector = 2013462544;
    public static final int magic_color_fg_alpha = 2013462545;
    public static final int magic_color_fg_alpha3 = 2013462546;
    public static final int magic_color_net_error_press_alpha3 = 2013462547;
    public static final int magic_color_weibo_hot_placeholder = 2013462548;
    public static final int scan_background = 2013462549;
    public static final int textColorHighlight = 2013462550;
    public static final int transparent_black_background = 2013462551;

    /**
     * Private so the class is never instantiated.
     */
    private R$color() {
    }
}
