package com.hihonor.express;

/**
 * Drawable ids run from 2013593600 to 2013593715 with no gaps, one per name in name order. Like
 * every field here, they are inlined into callers at compile time.
 */
public final class R$drawable {
    public static final int background_f_express_bg_shape = 2013593600;
    public static final int background_f_express_card = 2013593601;
    public static final int background_f_express_card_inset = 2013593602;
    public static final int background_f_express_card_selector = 2013593603;
    public static final int background_f_express_click_rm_selector = 2013593604;
    public static final int background_f_express_click_selector = 2013593605;
    public static final int background_f_express_detail_selector = 2013593606;
    public static final int background_f_express_dialog_bg_shape = 2013593607;
    public static final int background_f_express_h_arrived_time_mask_selector = 2013593608;
    public static final int background_f_express_h_arrived_time_text_mask_selector = 2013593609;
    public static final int background_f_express_h_phone_mask_selector = 2013593610;
    public static final int background_f_express_h_phone_shape = 2013593611;
    public static final int background_f_express_h_send_mask_selector = 2013593612;
    public static final int background_f_express_h_send_shape = 2013593613;
    public static final int background_f_express_image_shape = 2013593614;
    public static final int background_f_express_item_tip_bg_selector = 2013593615;
    public static final int background_f_express_logistics_shape = 2013593616;
    public static final int background_f_express_menu = 2013593617;
    public static final int background_f_express_menu_bottom_rm_selector = 2013593618;
    public static final int background_f_express_menu_selector = 2013593619;
    public static final int background_f_express_menu_top_rm_selector = 2013593620;
    public static final int background_f_express_scan_click_selector = 2013593621;
    public static final int background_f_express_search_shape = 2013593622;
    public static final int background_f_express_send_selector = 2013593623;
    public static final int bg_daily_press_refresh = 2013593624;
    public static final int bg_express_item_press = 2013593625;
    public static final int bg_express_item_radius_press = 2013593626;
    public static final int bg_express_logo_press = 2013593627;
    public static final int bg_express_search = 2013593628;
    public static final int bg_express_search_press = 2013593629;
    public static final int bg_network_tips_notice_hos = 2013593630;
    public static final int button_selector_borderless_magic = 2013593631;
    public static final int button_text_btn_default = 2013593632;
    public static final int button_text_btn_pressed = 2013593633;
    public static final int delivery_illustration_normal_exist_data = 2013593634;
    public static final int delivery_send_bg = 2013593635;
    public static final int express_ic_loading = 2013593636;
    /**
     * express_ic_search (2013593637), ic_express_search (2013593653) and ic_f_express_search
     * (2013593669) are three unrelated ids despite the similar names. Swapping one for another
     * compiles and shows a different drawable.
     */
    public static final int express_ic_search = 2013593637;
    public static final int express_select_back_bg = 2013593638;
    public static final int express_shape_back_bg_press = 2013593639;
    public static final int express_shape_bg_oval_magic_orange_10_item = 2013593640;
    public static final int f_express_item_menu = 2013593641;
    public static final int f_express_menu_write_selector = 2013593642;
    public static final int ic_bind_mobile_phone_number = 2013593643;
    public static final int ic_check_express = 2013593644;
    public static final int ic_default_redius_vendor_logo = 2013593645;
    public static final int ic_default_vendor_logo = 2013593646;
    public static final int ic_dropdownarrow = 2013593647;
    public static final int ic_empty_data_hos = 2013593648;
    public static final int ic_express_blank_layer_filled = 2013593649;
    public static final int ic_express_check_layer_filled = 2013593650;
    public static final int ic_express_phone = 2013593651;
    public static final int ic_express_qrcode = 2013593652;
    public static final int ic_express_search = 2013593653;
    public static final int ic_express_search_delete = 2013593654;
    public static final int ic_express_searchview_public_scan = 2013593655;
    public static final int ic_express_send = 2013593656;
    public static final int ic_express_truck = 2013593657;
    public static final int ic_f_express_action_bar_back = 2013593658;
    public static final int ic_f_express_background_default = 2013593659;
    public static final int ic_f_express_delivery = 2013593660;
    public static final int ic_f_express_empty_no_logistics = 2013593661;
    public static final int ic_f_express_empty_no_search = 2013593662;
    public static final int ic_f_express_menu = 2013593663;
    public static final int ic_f_express_next = 2013593664;
    public static final int ic_f_express_phone = 2013593665;
    public static final int ic_f_express_qr_code = 2013593666;
    public static final int ic_f_express_scan = 2013593667;
    public static final int ic_f_express_scan_back = 2013593668;
    public static final int ic_f_express_search = 2013593669;
    public static final int ic_f_express_title_about = 2013593670;
    /**
     * ic_light_close and ic_light_open are separate ids, as are ic_torch_off and ic_torch_on.
     * Switching between a pair is up to the caller.
     */
    public static final int ic_light_close = 2013593671;
    public static final int ic_light_open = 2013593672;
    public static final int ic_next_step_tertiary = 2013593673;
    public static final int ic_no_logistics_regular = 2013593674;
    public static final int ic_no_logistics_regular_new = 2013593675;
    public static final int ic_right_grey_hos = 2013593676;
    public static final int ic_scan_rect_bg = 2013593677;
    /**
     * ic_sim1 and ic_sim2 are adjacent ids (2013593678, 2013593679), but they are distinct
     * resources. Do not compute one from the other by adding 1.
     */
    public static final int ic_sim1 = 2013593678;
    public static final int ic_sim2 = 2013593679;
    public static final int ic_tips_hos = 2013593680;
    public static final int ic_tips_remind = 2013593681;
    public static final int ic_torch_off = 2013593682;
    public static final int ic_torch_on = 2013593683;
    public static final int ic_unbind_mobile_phone_number = 2013593684;
    public static final int ic_use_express_delivery = 2013593685;
    public static final int ic_use_express_delivery_layer_filled = 2013593686;
    public static final int ic_wlan_hos = 2013593687;
    public static final int image_f_express_circle_selector = 2013593688;
    public static final int image_f_express_default_banner = 2013593689;
    public static final int l_banner_image_indicator_selector = 2013593690;
    public static final int magic_text_anim_background = 2013593691;
    /**
     * This progressbar is a drawable id (2013593692), unrelated to R$id.progressbar (2013659296).
     * The same name in two resource types never shares a value.
     */
    public static final int progressbar = 2013593692;
    public static final int qr_code_bg = 2013593693;
    public static final int scan_line = 2013593694;
    public static final int search_express_hint_color = 2013593695;
    public static final int selector_bg_network_tips_notice_hos = 2013593696;
    public static final int selector_binding_phone_list_press = 2013593697;
    public static final int selector_daily_refresh_press = 2013593698;
    public static final int selector_express_item_press = 2013593699;
    public static final int selector_express_item_radius_press = 2013593700;
    public static final int selector_express_logo_press = 2013593701;
    public static final int selector_express_phone_more = 2013593702;
    public static final int selector_express_phone_remind = 2013593703;
    /**
     * The ltr and rtl variants are separate ids. Nothing in this class chooses between them by
     * layout direction; the caller must pick one.
     */
    public static final int selector_express_search_del_press_ltr = 2013593704;
    public static final int selector_express_search_del_press_rtl = 2013593705;
    public static final int selector_remind_phone_list_press = 2013593706;
    public static final int shape_bg_oval_close = 2013593707;
    public static final int shape_bg_oval_magic_accent = 2013593708;
    public static final int shape_bg_oval_magic_accent_perfection = 2013593709;
    public static final int shape_bg_oval_magic_accent_transparent = 2013593710;
    public static final int shape_bg_oval_magic_color_connected = 2013593711;
    public static final int shape_bg_rectangle_magic_accent = 2013593712;
    public static final int shape_bg_rectangle_magic_accent_transparent = 2013593713;
    public static final int shape_scan_bar_background = 2013593714;
    public static final int zhontong = 2013593715;

    /**
     * Private so the class is never instantiated.
     */
    private R$drawable() {
    }
}
