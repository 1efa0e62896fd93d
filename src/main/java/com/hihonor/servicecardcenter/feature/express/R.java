package com.hihonor.servicecardcenter.feature.express;

public final class R {
    private R() {
    }

    public static final class color {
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

        private color() {
        }
    }

    public static final class anim {
        public static final int express_alpha_item_enter = 2013331456;
        public static final int express_alpha_item_exit = 2013331457;
        public static final int express_anim_in = 2013331458;
        public static final int express_anim_out = 2013331459;
        public static final int express_custom_interpolator_friction_in = 2013331460;
        public static final int express_custom_interpolator_friction_out = 2013331461;
        public static final int express_custom_interpolator_in = 2013331462;
        public static final int express_custom_interpolator_no = 2013331463;
        public static final int express_custom_interpolator_out = 2013331464;
        public static final int express_finish_close_enter = 2013331465;
        public static final int express_finish_close_exit = 2013331466;
        public static final int express_scale_enter_anim = 2013331467;
        public static final int express_scale_exit_anim = 2013331468;
        public static final int express_scale_normal_center_anim = 2013331469;
        public static final int express_scale_smaller_center_anim = 2013331470;
        public static final int express_service_center_cubic_bezier_interpolator_type_20_80 = 2013331471;
        public static final int express_stop_anim_up_out = 2013331472;
        public static final int express_stop_service_anim_in = 2013331473;
        public static final int express_task_open_enter = 2013331474;
        public static final int express_task_open_exit = 2013331475;
        public static final int express_wallpaper_close_enter = 2013331476;
        public static final int express_wallpaper_close_exit = 2013331477;

        private anim() {
        }
    }

    public static final class string {
        public static final int androidx_camera_default_config_provider = 2013986816;
        public static final int appupdate_toast_no_network = 2013986817;
        public static final int capture_title = 2013986818;
        public static final int change_another_honor_account = 2013986819;
        public static final int child_dialog_content = 2013986820;
        public static final int child_dialog_content_new = 2013986821;
        public static final int child_dialog_parent_control_hint_new = 2013986822;
        public static final int child_dialog_positive_button_content = 2013986823;
        public static final int close = 2013986824;
        public static final int close_light = 2013986825;
        public static final int common_empty_data_error_text = 2013986826;
        public static final int common_loading = 2013986827;
        public static final int common_network_connect_unstable = 2013986828;
        public static final int common_network_disconnected = 2013986829;
        public static final int common_network_setting = 2013986830;
        public static final int common_server_disconnected = 2013986831;
        public static final int common_set_network = 2013986832;
        public static final int decode_failed = 2013986833;
        public static final int express_accept = 2013986834;
        public static final int express_agent = 2013986835;
        public static final int express_bind = 2013986836;
        public static final int express_bind_failed_toast = 2013986837;
        public static final int express_bind_other_phone = 2013986838;
        public static final int express_bind_phone = 2013986839;
        public static final int express_bind_phone_title = 2013986840;
        public static final int express_binding = 2013986841;
        public static final int express_button_bind_phone_loading_content = 2013986842;
        public static final int express_button_unbind_phone_loading_content = 2013986843;
        public static final int express_cancel = 2013986844;
        public static final int express_cancel_agent = 2013986845;
        public static final int express_check = 2013986846;
        public static final int express_consign = 2013986847;
        public static final int express_data_source = 2013986848;
        public static final int express_data_source_dialog_ok = 2013986849;
        public static final int express_data_source_failtoast = 2013986850;
        public static final int express_data_source_moretxt = 2013986851;
        public static final int express_delivering = 2013986852;
        public static final int express_dialog_choose_phone = 2013986853;
        public static final int express_dialog_notification_phone = 2013986854;
        public static final int express_failed = 2013986855;
        public static final int express_finish = 2013986856;
        public static final int express_fx_box_members = 2013986857;
        public static final int express_info = 2013986858;
        public static final int express_learn_more = 2013986859;
        public static final int express_max_limit = 2013986860;
        public static final int express_my_phone = 2013986861;
        public static final int express_my_phone_add_manually = 2013986862;
        public static final int express_my_phone_add_other = 2013986863;
        public static final int express_my_phone_list = 2013986864;
        public static final int express_name = 2013986865;
        public static final int express_no_bind_big_tips = 2013986866;
        public static final int express_no_bind_big_title = 2013986867;
        public static final int express_no_bind_normal_tips = 2013986868;
        public static final int express_no_data = 2013986869;
        public static final int express_nologin_tips = 2013986870;
        public static final int express_permission_content = 2013986871;
        public static final int express_permission_title = 2013986872;
        public static final int express_phone_length_error = 2013986873;
        public static final int express_phone_manage_title_content = 2013986874;
        public static final int express_phone_same_error = 2013986875;
        public static final int express_phone_tail_number = 2013986876;
        public static final int express_phone_title_bottom_content = 2013986877;
        public static final int express_phone_title_content = 2013986878;
        public static final int express_putin = 2013986879;
        public static final int express_quick_bind_phone = 2013986880;
        public static final int express_reacquire_verification = 2013986881;
        public static final int express_reject = 2013986882;
        public static final int express_remind_description = 2013986883;
        public static final int express_remind_phone = 2013986884;
        public static final int express_remind_tips = 2013986885;
        public static final int express_return = 2013986886;
        public static final int express_search = 2013986887;
        public static final int express_send = 2013986888;
        public static final int express_tail_number = 2013986889;
        public static final int express_toast_install_app = 2013986890;
        public static final int express_toast_install_wechat = 2013986891;
        public static final int express_toast_my_phone_net_data_empty = 2013986892;
        public static final int express_toast_net_error_content = 2013986893;
        public static final int express_toast_service_error_content = 2013986894;
        public static final int express_toast_unbind_phone_content = 2013986895;
        public static final int express_toast_verification_error_content = 2013986896;
        public static final int express_toast_verification_send_error_frequently = 2013986897;
        public static final int express_toast_verification_send_success = 2013986898;
        public static final int express_toast_verify_unbind_error = 2013986899;
        public static final int express_transit = 2013986900;
        public static final int express_unbind_phone_dialog_content = 2013986901;
        public static final int express_unbind_phone_dialog_title = 2013986902;
        public static final int express_unbind_phone_title = 2013986903;
        public static final int express_understood = 2013986904;
        public static final int express_unsign = 2013986905;
        public static final int express_verification_error = 2013986906;
        public static final int hiboard_service_change_another_honor_account = 2013986907;
        public static final int hint_get_verification = 2013986908;
        public static final int hint_phone = 2013986909;
        public static final int hint_verification = 2013986910;
        public static final int no_more_services = 2013986911;
        public static final int notice_view_empty_error_desc = 2013986912;
        public static final int notice_view_loading = 2013986913;
        public static final int notice_view_network_connect_unstable = 2013986914;
        public static final int notice_view_network_disconnected = 2013986915;
        public static final int notice_view_server_error_desc = 2013986916;
        public static final int notice_view_wifi_error_btn_setting = 2013986917;
        public static final int notice_view_wifi_error_desc = 2013986918;
        public static final int open_light = 2013986919;
        public static final int permission_content = 2013986920;
        public static final int permission_title = 2013986921;
        public static final int return_back = 2013986922;
        public static final int rom_child_dialog_content = 2013986923;
        public static final int scan_tips = 2013986924;
        public static final int setting = 2013986925;
        public static final int str_f_express_check_delivery_time = 2013986926;
        public static final int str_f_express_detail_empty = 2013986927;
        public static final int str_f_express_detail_search = 2013986928;
        public static final int str_f_express_detail_title = 2013986929;
        public static final int str_f_express_dialog_action = 2013986930;
        public static final int str_f_express_dialog_desc_ = 2013986931;
        public static final int str_f_express_dialog_stress = 2013986932;
        public static final int str_f_express_dialog_tips_ = 2013986933;
        public static final int str_f_express_dialog_title = 2013986934;
        public static final int str_f_express_empty_no_logistics = 2013986935;
        public static final int str_f_express_empty_no_search = 2013986936;
        public static final int str_f_express_empty_no_services = 2013986937;
        public static final int str_f_express_end = 2013986938;
        public static final int str_f_express_from = 2013986939;
        public static final int str_f_express_learn_more = 2013986940;
        public static final int str_f_express_move = 2013986941;
        public static final int str_f_express_phone = 2013986942;
        public static final int str_f_express_phone_tail = 2013986943;
        public static final int str_f_express_phone_tail_number = 2013986944;
        public static final int str_f_express_pickup = 2013986945;
        public static final int str_f_express_remind_tips = 2013986946;
        public static final int str_f_express_send = 2013986947;
        public static final int str_f_express_send_tip = 2013986948;
        public static final int str_f_express_share = 2013986949;
        public static final int str_f_express_state = 2013986950;
        public static final int str_f_express_take_code = 2013986951;
        public static final int str_f_express_tick = 2013986952;
        public static final int str_f_express_title = 2013986953;
        public static final int str_f_express_track_fail_tips = 2013986954;
        public static final int str_f_express_tracking_tips = 2013986955;
        public static final int str_f_express_understood = 2013986956;
        public static final int unbind_my_phone = 2013986957;
        public static final int unbind_my_phone_number = 2013986958;

        private string() {
        }
    }

    public static final class dimen {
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
        public static final int ui_minus_12_dip = 2013528145;
        public static final int ui_minus_16_dip = 2013528146;
        public static final int ui_minus_2_dip = 2013528147;
        public static final int ui_minus_4_dip = 2013528148;
        public static final int ui_minus_5_point_5_dip = 2013528149;
        public static final int ui_minus_6_dip = 2013528150;
        public static final int ui_minus_8_dip = 2013528151;

        private dimen() {
        }
    }

    public static final class drawable {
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
        public static final int ic_light_close = 2013593671;
        public static final int ic_light_open = 2013593672;
        public static final int ic_next_step_tertiary = 2013593673;
        public static final int ic_no_logistics_regular = 2013593674;
        public static final int ic_no_logistics_regular_new = 2013593675;
        public static final int ic_right_grey_hos = 2013593676;
        public static final int ic_scan_rect_bg = 2013593677;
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

        private drawable() {
        }
    }

    public static final class id {
        public static final int account_phone = 2013659136;
        public static final int activity_bind_toolbar = 2013659137;
        public static final int activity_quick_bind_toolbar = 2013659138;
        public static final int activity_unbind_toolbar = 2013659139;
        public static final int agent_count = 2013659140;
        public static final int big_account_phone = 2013659141;
        public static final int bind_button_tv = 2013659142;
        public static final int bind_delivery_button = 2013659143;
        public static final int bl_express_banner = 2013659144;
        public static final int btn_fc_box_member = 2013659145;
        public static final int btn_get_verification = 2013659146;
        public static final int btn_quick_bind_list = 2013659147;
        public static final int btn_quick_bind_phone = 2013659148;
        public static final int btn_unbind = 2013659149;
        public static final int btn_verification_bind_phone = 2013659150;
        public static final int btn_verification_error = 2013659151;
        public static final int buttonContainer = 2013659152;
        public static final int capture_back = 2013659153;
        public static final int capture_container = 2013659154;
        public static final int ccll_title_top_view = 2013659155;
        public static final int center = 2013659156;
        public static final int cerl_search = 2013659157;
        public static final int check_delivery_bt = 2013659158;
        public static final int cl_my_phone_add_title = 2013659159;
        public static final int clamp = 2013659160;
        public static final int compatible = 2013659161;
        public static final int custom_action_about = 2013659162;
        public static final int custom_action_back_icon = 2013659163;
        public static final int custom_action_bar = 2013659164;
        public static final int custom_action_title = 2013659165;
        public static final int cv_share_root = 2013659166;
        public static final int dialog_select_phone_listview = 2013659167;
        public static final int ed_bind_phone = 2013659168;
        public static final int ed_verification = 2013659169;
        public static final int end = 2013659170;
        public static final int errorButton = 2013659171;
        public static final int et_search_input = 2013659172;
        public static final int exist_data_chahua = 2013659173;
        public static final int expressServiceName = 2013659174;
        public static final int express_bigger_more_data_ll = 2013659175;
        public static final int express_bigger_no_bind_ll = 2013659176;
        public static final int express_bigger_no_data_ll = 2013659177;
        public static final int express_bigger_no_login_ll = 2013659178;
        public static final int express_bigger_one_data_ll = 2013659179;
        public static final int express_bigger_rl = 2013659180;
        public static final int express_card_list = 2013659181;
        public static final int express_column_remind = 2013659182;
        public static final int express_detail_hn = 2013659183;
        public static final int express_detail_toolbar = 2013659184;
        public static final int express_fl_phone = 2013659185;
        public static final int express_item_icon = 2013659186;
        public static final int express_iv_next_step = 2013659187;
        public static final int express_list_base_blur = 2013659188;
        public static final int express_list_bottom_blur = 2013659189;
        public static final int express_list_exposure = 2013659190;
        public static final int express_list_head = 2013659191;
        public static final int express_my_phone_head = 2013659192;
        public static final int express_name_tv = 2013659193;
        public static final int express_normal_exist_data_ll = 2013659194;
        public static final int express_normal_no_bind_ll = 2013659195;
        public static final int express_normal_no_data_ll = 2013659196;
        public static final int express_normal_no_login_ll = 2013659197;
        public static final int express_notification_phone = 2013659198;
        public static final int express_rl_phone_title = 2013659199;
        public static final int express_rv_phone_tips = 2013659200;
        public static final int express_search__toolbar = 2013659201;
        public static final int express_search_base_blur = 2013659202;
        public static final int express_search_bottom_blur = 2013659203;
        public static final int express_search_head = 2013659204;
        public static final int express_search_scan = 2013659205;
        public static final int express_send_base_blur = 2013659206;
        public static final int express_send_bottom_blur = 2013659207;
        public static final int express_send_head = 2013659208;
        public static final int express_send_scroll = 2013659209;
        public static final int express_source = 2013659210;
        public static final int express_source_dialog = 2013659211;
        public static final int express_source_title = 2013659212;
        public static final int express_syncing = 2013659213;
        public static final int fillCenter = 2013659214;
        public static final int fillEnd = 2013659215;
        public static final int fillStart = 2013659216;
        public static final int first_data_rl = 2013659217;
        public static final int fitCenter = 2013659218;
        public static final int fitEnd = 2013659219;
        public static final int fitStart = 2013659220;
        public static final int flash_light = 2013659221;
        public static final int fragment_container = 2013659222;
        public static final int horizontal = 2013659223;
        public static final int hwbtn_express_tick = 2013659224;
        public static final int hwsubheader_title_right_add_phone = 2013659225;
        public static final int hwsubheader_title_right_my_phone = 2013659226;
        public static final int id_express_left = 2013659227;
        public static final int id_express_middle = 2013659228;
        public static final int id_express_right = 2013659229;
        public static final int id_express_top = 2013659230;
        public static final int id_f_express_move = 2013659231;
        public static final int id_f_express_share = 2013659232;
        public static final int imageView = 2013659233;
        public static final int iv_dialog_sim1_logo = 2013659234;
        public static final int iv_dialog_sim2_logo = 2013659235;
        public static final int iv_express_menu = 2013659236;
        public static final int iv_express_point = 2013659237;
        public static final int iv_express_state = 2013659238;
        public static final int iv_express_title = 2013659239;
        public static final int iv_l_banner_point = 2013659240;
        public static final int iv_my_phone_delete = 2013659241;
        public static final int iv_quick_bind_image = 2013659242;
        public static final int iv_quick_bind_list = 2013659243;
        public static final int iv_sim1_logo = 2013659244;
        public static final int iv_sim2_logo = 2013659245;
        public static final int iv_unbind_image = 2013659246;
        public static final int kd_detail = 2013659247;
        public static final int kd_line = 2013659248;
        public static final int kd_line_one = 2013659249;
        public static final int kd_logo = 2013659250;
        public static final int kd_logo_one = 2013659251;
        public static final int kd_logo_two = 2013659252;
        public static final int kd_operate_record = 2013659253;
        public static final int kd_operate_record_one = 2013659254;
        public static final int kd_operate_record_two = 2013659255;
        public static final int kd_status = 2013659256;
        public static final int kd_status_agent = 2013659257;
        public static final int kd_status_one = 2013659258;
        public static final int kd_status_one_agent = 2013659259;
        public static final int kd_status_two = 2013659260;
        public static final int kd_status_two_agent = 2013659261;
        public static final int kd_tail_button_one = 2013659262;
        public static final int kd_tail_button_two = 2013659263;
        public static final int kd_tail_num = 2013659264;
        public static final int kd_tail_num_one = 2013659265;
        public static final int kd_tail_num_two = 2013659266;
        public static final int layout_flash = 2013659267;
        public static final int left = 2013659268;
        public static final int linear = 2013659269;
        public static final int ll_detail_view = 2013659270;
        public static final int ll_express_list = 2013659271;
        public static final int ll_express_source = 2013659272;
        public static final int ll_express_top = 2013659273;
        public static final int ll_my_phone_title_context = 2013659274;
        public static final int ll_quick_bind_view = 2013659275;
        public static final int ll_root = 2013659276;
        public static final int ll_send_root = 2013659277;
        public static final int ll_share_root = 2013659278;
        public static final int login_title_rl = 2013659279;
        public static final int logo = 2013659280;
        public static final int logo_rl = 2013659281;
        public static final int mirror = 2013659282;
        public static final int natureButton = 2013659283;
        public static final int no_data_chahua = 2013659284;
        public static final int no_login_img = 2013659285;
        public static final int no_logistics = 2013659286;
        public static final int notice_layout = 2013659287;
        public static final int notification_text = 2013659288;
        public static final int nv_loading_view = 2013659289;
        public static final int nv_my_phone = 2013659290;
        public static final int nv_quick_bind = 2013659291;
        public static final int performance = 2013659292;
        public static final int phone_base_blur = 2013659293;
        public static final int phone_bottom_blur = 2013659294;
        public static final int progressBar = 2013659295;
        public static final int progressbar = 2013659296;
        public static final int rb = 2013659297;
        public static final int refresh_layout = 2013659298;
        public static final int relativeSearch = 2013659299;
        public static final int repeat = 2013659300;
        public static final int right = 2013659301;
        public static final int riv_banner_image = 2013659302;
        public static final int riv_prd_image = 2013659303;
        public static final int riv_send_image_mid = 2013659304;
        public static final int riv_send_image_top = 2013659305;
        public static final int rl_card_root_view = 2013659306;
        public static final int rl_h_send = 2013659307;
        public static final int rl_my_phone_item = 2013659308;
        public static final int rl_my_phone_item_middle = 2013659309;
        public static final int rl_my_phone_item_root = 2013659310;
        public static final int rl_my_phone_item_top = 2013659311;
        public static final int rl_quick_bind = 2013659312;
        public static final int rl_search_view = 2013659313;
        public static final int rl_unbind_phone = 2013659314;
        public static final int root_layout = 2013659315;
        public static final int rv_add_phone_list = 2013659316;
        public static final int rv_express_code = 2013659317;
        public static final int rv_express_detail = 2013659318;
        public static final int rv_express_list = 2013659319;
        public static final int rv_express_remind = 2013659320;
        public static final int rv_express_send = 2013659321;
        public static final int rv_express_time = 2013659322;
        public static final int rv_my_phone_list = 2013659323;
        public static final int scan_bar = 2013659324;
        public static final int scan_layout = 2013659325;
        public static final int scan_line = 2013659326;
        public static final int scan_parent = 2013659327;
        public static final int scan_rect_layout = 2013659328;
        public static final int scan_tips = 2013659329;
        public static final int scan_title = 2013659330;
        public static final int search_delivery = 2013659331;
        public static final int search_view_sv = 2013659332;
        public static final int second_data_rl = 2013659333;
        public static final int select_pic = 2013659334;
        public static final int send = 2013659335;
        public static final int send_delivery = 2013659336;
        public static final int send_status = 2013659337;
        public static final int send_status_one = 2013659338;
        public static final int send_status_two = 2013659339;
        public static final int send_two = 2013659340;
        public static final int start = 2013659341;
        public static final int sv_search_del = 2013659342;
        public static final int textSetting = 2013659343;
        public static final int textView = 2013659344;
        public static final int text_light = 2013659345;
        public static final int text_light_layout = 2013659346;
        public static final int tl_phone_num = 2013659347;
        public static final int tl_verification = 2013659348;
        public static final int top_title_layout = 2013659349;
        public static final int tv_add_my_phone = 2013659350;
        public static final int tv_add_phone = 2013659351;
        public static final int tv_bind_other_phone = 2013659352;
        public static final int tv_dialog_item_my_phone = 2013659353;
        public static final int tv_express_content = 2013659354;
        public static final int tv_express_dialog_desc = 2013659355;
        public static final int tv_express_dialog_tips = 2013659356;
        public static final int tv_express_info = 2013659357;
        public static final int tv_express_list_code = 2013659358;
        public static final int tv_item_my_phone = 2013659359;
        public static final int tv_my_phone_title_context = 2013659360;
        public static final int tv_phone_tips = 2013659361;
        public static final int tv_quick_bind_context = 2013659362;
        public static final int tv_quick_bind_phone = 2013659363;
        public static final int tv_remind = 2013659364;
        public static final int tv_unbind_context = 2013659365;
        public static final int tv_unbind_phone = 2013659366;
        public static final int unbind_root = 2013659367;
        public static final int uys = 2013659368;
        public static final int v_express_line = 2013659369;
        public static final int vertical = 2013659370;
        public static final int viewFinder = 2013659371;

        private id() {
        }
    }

    public static final class attr {
        public static final int addition = 2013396992;
        public static final int additionBottom = 2013396993;
        public static final int additionLeft = 2013396994;
        public static final int additionRight = 2013396995;
        public static final int additionTop = 2013396996;
        public static final int autoPlaying = 2013396997;
        public static final int autoRing = 2013396998;
        public static final int bottomOffset = 2013396999;
        public static final int centerScale = 2013397000;
        public static final int column = 2013397001;
        public static final int columnType = 2013397002;
        public static final int exEnd = 2013397003;
        public static final int exStart = 2013397004;
        public static final int horizontalPadding = 2013397005;
        public static final int implementationMode = 2013397006;
        public static final int indicatorGravity = 2013397007;
        public static final int indicatorMarginBottom = 2013397008;
        public static final int indicatorMarginLeft = 2013397009;
        public static final int indicatorMarginRight = 2013397010;
        public static final int indicatorSelectedSrc = 2013397011;
        public static final int indicatorSpace = 2013397012;
        public static final int indicatorUnselectedSrc = 2013397013;
        public static final int interval = 2013397014;
        public static final int itemSpace = 2013397015;
        public static final int leftOffset = 2013397016;
        public static final int moveSpeed = 2013397017;
        public static final int orientation = 2013397018;
        public static final int pointGravity = 2013397019;
        public static final int rightOffset = 2013397020;
        public static final int riv_border_color = 2013397021;
        public static final int riv_border_width = 2013397022;
        public static final int riv_corner_radius = 2013397023;
        public static final int riv_corner_radius_bottom_left = 2013397024;
        public static final int riv_corner_radius_bottom_right = 2013397025;
        public static final int riv_corner_radius_top_left = 2013397026;
        public static final int riv_corner_radius_top_right = 2013397027;
        public static final int riv_mutate_background = 2013397028;
        public static final int riv_oval = 2013397029;
        public static final int riv_ratio = 2013397030;
        public static final int round_riv_tile_mode = 2013397031;
        public static final int round_riv_tile_mode_x = 2013397032;
        public static final int round_riv_tile_mode_y = 2013397033;
        public static final int scaleType = 2013397034;
        public static final int showIndicator = 2013397035;
        public static final int topOffset = 2013397036;
        public static final int verticalPadding = 2013397037;

        private attr() {
        }
    }

    public static final class layout {
        public static final int activity_bind_phone = 2013724672;
        public static final int activity_capture = 2013724673;
        public static final int activity_express_detail = 2013724674;
        public static final int activity_f_express_detail = 2013724675;
        public static final int activity_f_express_list = 2013724676;
        public static final int activity_f_express_search = 2013724677;
        public static final int activity_f_express_send = 2013724678;
        public static final int activity_my_phone = 2013724679;
        public static final int activity_quick_bind_phone = 2013724680;
        public static final int activity_unbind_phone = 2013724681;
        public static final int all_express_search_view_accessory = 2013724682;
        public static final int dialog_f_express_phone_tips = 2013724683;
        public static final int dialog_phone_select_view = 2013724684;
        public static final int express_bigger = 2013724685;
        public static final int express_bigger_more_data = 2013724686;
        public static final int express_bigger_no_bind = 2013724687;
        public static final int express_bigger_no_data = 2013724688;
        public static final int express_bigger_no_login = 2013724689;
        public static final int express_bigger_one_data = 2013724690;
        public static final int express_layout_activity_dialog = 2013724691;
        public static final int express_normal = 2013724692;
        public static final int express_normal_exist_data = 2013724693;
        public static final int express_normal_no_bind = 2013724694;
        public static final int express_normal_no_data = 2013724695;
        public static final int express_normal_no_login = 2013724696;
        public static final int express_source_dialog = 2013724697;
        public static final int fragment_capture = 2013724698;
        public static final int item_f_express_banner = 2013724699;
        public static final int item_f_express_detail = 2013724700;
        public static final int item_f_express_end = 2013724701;
        public static final int item_f_express_head = 2013724702;
        public static final int item_f_express_list = 2013724703;
        public static final int item_f_express_search = 2013724704;
        public static final int item_f_express_send = 2013724705;
        public static final int item_f_express_source = 2013724706;
        public static final int item_f_express_source_dialog = 2013724707;
        public static final int item_f_express_source_pagemorestr = 2013724708;
        public static final int l_banner_indicator = 2013724709;
        public static final int list_my_phone_item = 2013724710;
        public static final int notification_text = 2013724711;
        public static final int phone_select_adapter = 2013724712;
        public static final int pop_f_express_recycler = 2013724713;
        public static final int view_custom_express_action_bar = 2013724714;
        public static final int view_f_express_search = 2013724715;
        public static final int view_scan_bar = 2013724716;
        public static final int view_scan_layout = 2013724717;
        public static final int widget_notice_in_top_view_hos = 2013724718;
        public static final int widget_notice_view_hos = 2013724719;

        private layout() {
        }
    }

    public static final class menu {
        public static final int f_express_list_menu = 2013790208;

        private menu() {
        }
    }

    public static final class plurals {
        public static final int express_agent_wait = 2013855744;
        public static final int str_f_express_phone_tip = 2013855745;

        private plurals() {
        }
    }

    public static final class raw {
        public static final int beep = 2013921280;

        private raw() {
        }
    }

    public static final class style {
        public static final int ExpressTranslucentActivity = 2014052352;
        public static final int HiBoardTranslucentActivity = 2014052353;
        public static final int Widget_Magic_HwButton_Borderless_Small = 2014052354;
        public static final int magic_text_notice_tip_setting_view_error_style = 2014052355;
        public static final int magic_text_notice_tip_view_error_style = 2014052356;
        public static final int magic_text_notice_view_style = 2014052357;
        public static final int popMenuDivider = 2014052358;
        public static final int popMenuMainStyle = 2014052359;
        public static final int popMenuStyle = 2014052360;
        public static final int popMenuText = 2014052361;

        private style() {
        }
    }

    public static final class styleable {
        public static final int BannerLayout_autoPlaying = 0;
        public static final int BannerLayout_centerScale = 1;
        public static final int BannerLayout_interval = 2;
        public static final int BannerLayout_itemSpace = 3;
        public static final int BannerLayout_moveSpeed = 4;
        public static final int BannerLayout_orientation = 5;
        public static final int BannerLayout_pointGravity = 6;
        public static final int BannerLayout_showIndicator = 7;
        public static final int ButtonContainer_column = 0;
        public static final int ButtonContainer_horizontalPadding = 1;
        public static final int ButtonContainer_verticalPadding = 2;
        public static final int PreviewView_implementationMode = 0;
        public static final int PreviewView_scaleType = 1;
        public static final int RecyclerViewBannerBase_autoPlaying = 0;
        public static final int RecyclerViewBannerBase_indicatorGravity = 1;
        public static final int RecyclerViewBannerBase_indicatorMarginBottom = 2;
        public static final int RecyclerViewBannerBase_indicatorMarginLeft = 3;
        public static final int RecyclerViewBannerBase_indicatorMarginRight = 4;
        public static final int RecyclerViewBannerBase_indicatorSelectedSrc = 5;
        public static final int RecyclerViewBannerBase_indicatorSpace = 6;
        public static final int RecyclerViewBannerBase_indicatorUnselectedSrc = 7;
        public static final int RecyclerViewBannerBase_interval = 8;
        public static final int RecyclerViewBannerBase_orientation = 9;
        public static final int RecyclerViewBannerBase_showIndicator = 10;
        public static final int RoundImageView_android_scaleType = 0;
        public static final int RoundImageView_riv_border_color = 1;
        public static final int RoundImageView_riv_border_width = 2;
        public static final int RoundImageView_riv_corner_radius = 3;
        public static final int RoundImageView_riv_corner_radius_bottom_left = 4;
        public static final int RoundImageView_riv_corner_radius_bottom_right = 5;
        public static final int RoundImageView_riv_corner_radius_top_left = 6;
        public static final int RoundImageView_riv_corner_radius_top_right = 7;
        public static final int RoundImageView_riv_mutate_background = 8;
        public static final int RoundImageView_riv_oval = 9;
        public static final int RoundImageView_riv_ratio = 10;
        public static final int RoundImageView_round_riv_tile_mode = 11;
        public static final int RoundImageView_round_riv_tile_mode_x = 12;
        public static final int RoundImageView_round_riv_tile_mode_y = 13;
        public static final int TouchDelegateButton_addition = 0;
        public static final int TouchDelegateButton_additionBottom = 1;
        public static final int TouchDelegateButton_additionLeft = 2;
        public static final int TouchDelegateButton_additionRight = 3;
        public static final int TouchDelegateButton_additionTop = 4;
        public static final int customColumnLayout_autoRing = 0;
        public static final int customColumnLayout_bottomOffset = 1;
        public static final int customColumnLayout_columnType = 2;
        public static final int customColumnLayout_exEnd = 3;
        public static final int customColumnLayout_exStart = 4;
        public static final int customColumnLayout_leftOffset = 5;
        public static final int customColumnLayout_rightOffset = 6;
        public static final int customColumnLayout_topOffset = 7;
        public static final int[] BannerLayout = new int[]{R.attr.autoPlaying, R.attr.centerScale, R.attr.interval,
                R.attr.itemSpace, R.attr.moveSpeed, R.attr.orientation, R.attr.pointGravity, R.attr.showIndicator};
        public static final int[] ButtonContainer =
                new int[]{R.attr.column, R.attr.horizontalPadding, R.attr.verticalPadding};
        public static final int[] PreviewView = new int[]{R.attr.implementationMode, R.attr.scaleType};
        public static final int[] RecyclerViewBannerBase =
                new int[]{R.attr.autoPlaying, R.attr.indicatorGravity, R.attr.indicatorMarginBottom,
                        R.attr.indicatorMarginLeft, R.attr.indicatorMarginRight, R.attr.indicatorSelectedSrc,
                        R.attr.indicatorSpace, R.attr.indicatorUnselectedSrc, R.attr.interval, R.attr.orientation,
                        R.attr.showIndicator};
        public static final int[] RoundImageView =
                new int[]{android.R.attr.scaleType, R.attr.riv_border_color, R.attr.riv_border_width,
                        R.attr.riv_corner_radius, R.attr.riv_corner_radius_bottom_left,
                        R.attr.riv_corner_radius_bottom_right, R.attr.riv_corner_radius_top_left,
                        R.attr.riv_corner_radius_top_right, R.attr.riv_mutate_background, R.attr.riv_oval,
                        R.attr.riv_ratio, R.attr.round_riv_tile_mode, R.attr.round_riv_tile_mode_x,
                        R.attr.round_riv_tile_mode_y};
        public static final int[] TouchDelegateButton = new int[]{R.attr.addition, R.attr.additionBottom,
                R.attr.additionLeft, R.attr.additionRight, R.attr.additionTop};
        public static final int[] customColumnLayout =
                new int[]{R.attr.autoRing, R.attr.bottomOffset, R.attr.columnType, R.attr.exEnd, R.attr.exStart,
                        R.attr.leftOffset, R.attr.rightOffset, R.attr.topOffset};

        private styleable() {
        }
    }
}
