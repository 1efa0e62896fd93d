/*
 * Lists integer IDs for the express module's color resources, for use wherever a color resource ID
 * is accepted; the class only carries constants.
 */
package com.hihonor.express;

public final class R$color {
    public static final int color_black_90_percent = 2130903043;
    public static final int color_f_express_background = 2130903044;
    public static final int color_f_express_circle = 2130903045;
    public static final int color_magic_accent_alpha_10 = 2130903046;
    public static final int color_magic_accent_alpha_15 = 2130903047;
    public static final int color_magic_accent_alpha_8 = 2130903048;
    public static final int color_magic_connected_alpha_12 = 2130903049;
    /**
     * An ID names the resource, not the color: daily_default_press_color holds 2130903050, which
     * must be resolved through the resources before it can be drawn, and a color resource may be a
     * state list as well as a single color, so resolve it with a call that accepts both.
     */
    public static final int daily_default_press_color = 2130903050;
    public static final int express_source_txt_color = 2130903051;
    public static final int f_express_button_color_bg = 2130903052;
    public static final int f_express_button_pressed_color_bg = 2130903053;
    public static final int f_express_card = 2130903054;
    public static final int f_express_color_f_g_alpha = 2130903055;
    public static final int f_express_magic_color_bg = 2130903056;
    public static final int font_f_express_detail_selector = 2130903057;
    public static final int font_f_express_list_state_selector = 2130903058;
    public static final int font_f_express_pop_selector = 2130903059;
    public static final int magic_color_fg_alpha = 2130903060;
    public static final int magic_color_fg_alpha3 = 2130903061;
    public static final int magic_color_net_error_press_alpha3 = 2130903062;
    public static final int magic_color_weibo_hot_placeholder = 2130903063;
    public static final int scan_background = 2130903064;
    public static final int textColorHighlight = 2130903065;
    public static final int transparent_black_background = 2130903066;

    /**
     * Private constructor: no instances, static access only.
     */
    private R$color() {
    }
}
