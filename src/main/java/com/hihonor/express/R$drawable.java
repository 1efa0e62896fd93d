/*
 * Collects integer IDs for the express module's drawable resources: backgrounds, icons, shapes and
 * selectors that views set as their images or backgrounds. Code passes an ID to the resources or
 * to a view setter, which loads the drawable at run time; the class itself holds nothing beyond
 * these constants. Each value is a compile-time constant, so other classes keep the copy they were
 * compiled with until they are rebuilt.
 */
package com.hihonor.express;

public final class R$drawable {
    /**
     * Entries are listed in name order and their values rise by one from 2131034160 to 2131034275
     * across the whole list, but callers should still reference each by name rather than derive
     * one ID from another.
     */
    public static final int background_f_express_bg_shape = 2131034160;
    public static final int background_f_express_card = 2131034161;
    public static final int background_f_express_card_inset = 2131034162;
    /**
     * Where a selector resource is a state list, swapping its ID for a plain shape ID loses the
     * per-state images it defines.
     */
    public static final int background_f_express_card_selector = 2131034163;
    public static final int background_f_express_click_rm_selector = 2131034164;
    public static final int background_f_express_click_selector = 2131034165;
    public static final int background_f_express_detail_selector = 2131034166;
    public static final int background_f_express_dialog_bg_shape = 2131034167;
    public static final int background_f_express_h_arrived_time_mask_selector = 2131034168;
    public static final int background_f_express_h_arrived_time_text_mask_selector = 2131034169;
    public static final int background_f_express_h_phone_mask_selector = 2131034170;
    public static final int background_f_express_h_phone_shape = 2131034171;
    public static final int background_f_express_h_send_mask_selector = 2131034172;
    public static final int background_f_express_h_send_shape = 2131034173;
    public static final int background_f_express_image_shape = 2131034174;
    public static final int background_f_express_item_tip_bg_selector = 2131034175;
    public static final int background_f_express_logistics_shape = 2131034176;
    public static final int background_f_express_menu = 2131034177;
    public static final int background_f_express_menu_bottom_rm_selector = 2131034178;
    public static final int background_f_express_menu_selector = 2131034179;
    public static final int background_f_express_menu_top_rm_selector = 2131034180;
    public static final int background_f_express_scan_click_selector = 2131034181;
    public static final int background_f_express_search_shape = 2131034182;
    public static final int background_f_express_send_selector = 2131034183;
    public static final int bg_daily_press_refresh = 2131034184;
    /**
     * The bg_ press entries and the selector_ press entries have parallel names but distinct IDs,
     * for example bg_express_item_press 2131034185 against selector_express_item_press 2131034259,
     * so a view must be given the one it is meant to use.
     */
    public static final int bg_express_item_press = 2131034185;
    public static final int bg_express_item_radius_press = 2131034186;
    public static final int bg_express_logo_press = 2131034187;
    public static final int bg_express_search = 2131034188;
    public static final int bg_express_search_press = 2131034189;
    public static final int bg_network_tips_notice_hos = 2131034190;
    public static final int button_selector_borderless_magic = 2131034191;
    public static final int button_text_btn_default = 2131034192;
    public static final int button_text_btn_pressed = 2131034193;
    public static final int delivery_illustration_normal_exist_data = 2131034194;
    public static final int delivery_send_bg = 2131034195;
    public static final int express_ic_loading = 2131034196;
    public static final int express_ic_search = 2131034197;
    public static final int express_select_back_bg = 2131034198;
    public static final int express_shape_back_bg_press = 2131034199;
    public static final int express_shape_bg_oval_magic_orange_10_item = 2131034200;
    public static final int f_express_item_menu = 2131034201;
    public static final int f_express_menu_write_selector = 2131034202;
    public static final int ic_bind_mobile_phone_number = 2131034203;
    public static final int ic_check_express = 2131034204;
    /**
     * ic_default_redius_vendor_logo and ic_default_vendor_logo are two IDs (2131034205 and
     * 2131034206); the spelling of the first name is part of the identifier and must be kept as
     * written when referenced.
     */
    public static final int ic_default_redius_vendor_logo = 2131034205;
    public static final int ic_default_vendor_logo = 2131034206;
    public static final int ic_dropdownarrow = 2131034207;
    public static final int ic_empty_data_hos = 2131034208;
    public static final int ic_express_blank_layer_filled = 2131034209;
    public static final int ic_express_check_layer_filled = 2131034210;
    public static final int ic_express_phone = 2131034211;
    public static final int ic_express_qrcode = 2131034212;
    public static final int ic_express_search = 2131034213;
    public static final int ic_express_search_delete = 2131034214;
    public static final int ic_express_searchview_public_scan = 2131034215;
    public static final int ic_express_send = 2131034216;
    public static final int ic_express_truck = 2131034217;
    public static final int ic_f_express_action_bar_back = 2131034218;
    public static final int ic_f_express_background_default = 2131034219;
    public static final int ic_f_express_delivery = 2131034220;
    public static final int ic_f_express_empty_no_logistics = 2131034221;
    public static final int ic_f_express_empty_no_search = 2131034222;
    public static final int ic_f_express_menu = 2131034223;
    public static final int ic_f_express_next = 2131034224;
    public static final int ic_f_express_phone = 2131034225;
    public static final int ic_f_express_qr_code = 2131034226;
    public static final int ic_f_express_scan = 2131034227;
    public static final int ic_f_express_scan_back = 2131034228;
    public static final int ic_f_express_search = 2131034229;
    public static final int ic_f_express_title_about = 2131034230;
    public static final int ic_light_close = 2131034231;
    public static final int ic_light_open = 2131034232;
    public static final int ic_next_step_tertiary = 2131034233;
    public static final int ic_no_logistics_regular = 2131034234;
    public static final int ic_no_logistics_regular_new = 2131034235;
    public static final int ic_right_grey_hos = 2131034236;
    public static final int ic_scan_rect_bg = 2131034237;
    /**
     * ic_sim1 and ic_sim2 hold 2131034238 and 2131034239; choose between them by name, since the
     * values only follow the name order and are not a numbering scheme.
     */
    public static final int ic_sim1 = 2131034238;
    public static final int ic_sim2 = 2131034239;
    public static final int ic_tips_hos = 2131034240;
    public static final int ic_tips_remind = 2131034241;
    /**
     * ic_torch_off and ic_torch_on are a pair of distinct IDs, and ic_light_close and
     * ic_light_open form another pair with their own IDs; one pair does not stand in for the
     * other.
     */
    public static final int ic_torch_off = 2131034242;
    public static final int ic_torch_on = 2131034243;
    public static final int ic_unbind_mobile_phone_number = 2131034244;
    public static final int ic_use_express_delivery = 2131034245;
    public static final int ic_use_express_delivery_layer_filled = 2131034246;
    public static final int ic_wlan_hos = 2131034247;
    public static final int image_f_express_circle_selector = 2131034248;
    public static final int image_f_express_default_banner = 2131034249;
    public static final int l_banner_image_indicator_selector = 2131034250;
    public static final int magic_text_anim_background = 2131034251;
    /**
     * This progressbar ID (2131034252) shares its name with R$id.progressbar (2131362746); the
     * class qualifier decides which is meant, and mixing them up passes a drawable ID where a view
     * ID is expected.
     */
    public static final int progressbar = 2131034252;
    public static final int qr_code_bg = 2131034253;
    /**
     * scan_line also exists in R$id with another value (2131363422), so the same name refers to a
     * drawable here and to a view there.
     */
    public static final int scan_line = 2131034254;
    public static final int search_express_hint_color = 2131034255;
    public static final int selector_bg_network_tips_notice_hos = 2131034256;
    public static final int selector_binding_phone_list_press = 2131034257;
    public static final int selector_daily_refresh_press = 2131034258;
    public static final int selector_express_item_press = 2131034259;
    public static final int selector_express_item_radius_press = 2131034260;
    public static final int selector_express_logo_press = 2131034261;
    public static final int selector_express_phone_more = 2131034262;
    public static final int selector_express_phone_remind = 2131034263;
    /**
     * The ltr and rtl delete selectors are distinct IDs; nothing in this class switches between
     * them, so the choice rests with the code that uses them.
     */
    public static final int selector_express_search_del_press_ltr = 2131034264;
    public static final int selector_express_search_del_press_rtl = 2131034265;
    public static final int selector_remind_phone_list_press = 2131034266;
    public static final int shape_bg_oval_close = 2131034267;
    public static final int shape_bg_oval_magic_accent = 2131034268;
    public static final int shape_bg_oval_magic_accent_perfection = 2131034269;
    public static final int shape_bg_oval_magic_accent_transparent = 2131034270;
    public static final int shape_bg_oval_magic_color_connected = 2131034271;
    public static final int shape_bg_rectangle_magic_accent = 2131034272;
    public static final int shape_bg_rectangle_magic_accent_transparent = 2131034273;
    public static final int shape_scan_bar_background = 2131034274;
    public static final int zhontong = 2131034275;

    /**
     * Private constructor; the class serves only as a holder of static constants.
     */
    private R$drawable() {
    }
}
