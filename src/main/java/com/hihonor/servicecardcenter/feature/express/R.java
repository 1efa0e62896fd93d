package com.hihonor.servicecardcenter.feature.express;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int color_black_90_percent = 2130903043;
        public static final int color_f_express_background = 2130903044;
        public static final int color_f_express_circle = 2130903045;
        public static final int color_magic_accent_alpha_10 = 2130903046;
        public static final int color_magic_accent_alpha_15 = 2130903047;
        public static final int color_magic_accent_alpha_8 = 2130903048;
        public static final int color_magic_connected_alpha_12 = 2130903049;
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

        private color() {
        }
    }

    public static final class anim {
        public static final int express_alpha_item_enter = 2130837509;
        public static final int express_alpha_item_exit = 2130837510;
        public static final int express_anim_in = 2130837511;
        public static final int express_anim_out = 2130837512;
        public static final int express_custom_interpolator_friction_in = 2130837513;
        public static final int express_custom_interpolator_friction_out = 2130837514;
        public static final int express_custom_interpolator_in = 2130837515;
        public static final int express_custom_interpolator_no = 2130837516;
        public static final int express_custom_interpolator_out = 2130837517;
        public static final int express_finish_close_enter = 2130837518;
        public static final int express_finish_close_exit = 2130837519;
        public static final int express_scale_enter_anim = 2130837520;
        public static final int express_scale_exit_anim = 2130837521;
        public static final int express_scale_normal_center_anim = 2130837522;
        public static final int express_scale_smaller_center_anim = 2130837523;
        public static final int express_service_center_cubic_bezier_interpolator_type_20_80 = 2130837524;
        public static final int express_stop_anim_up_out = 2130837525;
        public static final int express_stop_service_anim_in = 2130837526;
        public static final int express_task_open_enter = 2130837527;
        public static final int express_task_open_exit = 2130837528;
        public static final int express_wallpaper_close_enter = 2130837529;
        public static final int express_wallpaper_close_exit = 2130837530;

        private anim() {
        }
    }

    public static final class string {
        public static final int androidx_camera_default_config_provider = 2131821403;
        public static final int appupdate_toast_no_network = 2131820684;
        public static final int capture_title = 2131821404;
        public static final int change_another_honor_account = 2131821405;
        public static final int child_dialog_content = 2131820703;
        public static final int child_dialog_content_new = 2131821406;
        public static final int child_dialog_parent_control_hint_new = 2131821407;
        public static final int child_dialog_positive_button_content = 2131820704;
        public static final int close = 2131821408;
        public static final int close_light = 2131821409;
        public static final int common_empty_data_error_text = 2131820709;
        public static final int common_loading = 2131820725;
        public static final int common_network_connect_unstable = 2131820726;
        public static final int common_network_disconnected = 2131820727;
        public static final int common_network_setting = 2131820728;
        public static final int common_server_disconnected = 2131820730;
        public static final int common_set_network = 2131820731;
        public static final int decode_failed = 2131821410;
        public static final int express_accept = 2131821411;
        public static final int express_agent = 2131821412;
        public static final int express_bind = 2131821413;
        public static final int express_bind_failed_toast = 2131821414;
        public static final int express_bind_other_phone = 2131821415;
        public static final int express_bind_phone = 2131821416;
        public static final int express_bind_phone_title = 2131821417;
        public static final int express_binding = 2131821418;
        public static final int express_button_bind_phone_loading_content = 2131821419;
        public static final int express_button_unbind_phone_loading_content = 2131821420;
        public static final int express_cancel = 2131821421;
        public static final int express_cancel_agent = 2131821422;
        public static final int express_check = 2131821423;
        public static final int express_consign = 2131821424;
        public static final int express_data_source = 2131821425;
        public static final int express_data_source_dialog_ok = 2131821426;
        public static final int express_data_source_failtoast = 2131821427;
        public static final int express_data_source_moretxt = 2131821428;
        public static final int express_delivering = 2131821429;
        public static final int express_dialog_choose_phone = 2131821430;
        public static final int express_dialog_notification_phone = 2131821431;
        public static final int express_failed = 2131821432;
        public static final int express_finish = 2131821433;
        public static final int express_fx_box_members = 2131821434;
        public static final int express_info = 2131821435;
        public static final int express_learn_more = 2131821436;
        public static final int express_max_limit = 2131821437;
        public static final int express_my_phone = 2131821438;
        public static final int express_my_phone_add_manually = 2131821439;
        public static final int express_my_phone_add_other = 2131821440;
        public static final int express_my_phone_list = 2131821441;
        public static final int express_name = 2131821442;
        public static final int express_no_bind_big_tips = 2131821443;
        public static final int express_no_bind_big_title = 2131821444;
        public static final int express_no_bind_normal_tips = 2131821445;
        public static final int express_no_data = 2131821446;
        public static final int express_nologin_tips = 2131821447;
        public static final int express_permission_content = 2131821448;
        public static final int express_permission_title = 2131821449;
        public static final int express_phone_length_error = 2131821450;
        public static final int express_phone_manage_title_content = 2131821451;
        public static final int express_phone_same_error = 2131821452;
        public static final int express_phone_tail_number = 2131821453;
        public static final int express_phone_title_bottom_content = 2131821454;
        public static final int express_phone_title_content = 2131821455;
        public static final int express_putin = 2131821456;
        public static final int express_quick_bind_phone = 2131821457;
        public static final int express_reacquire_verification = 2131821458;
        public static final int express_reject = 2131821459;
        public static final int express_remind_description = 2131821460;
        public static final int express_remind_phone = 2131821461;
        public static final int express_remind_tips = 2131821462;
        public static final int express_return = 2131821463;
        public static final int express_search = 2131821464;
        public static final int express_send = 2131821465;
        public static final int express_tail_number = 2131821466;
        public static final int express_toast_install_app = 2131821467;
        public static final int express_toast_install_wechat = 2131821468;
        public static final int express_toast_my_phone_net_data_empty = 2131821469;
        public static final int express_toast_net_error_content = 2131821470;
        public static final int express_toast_service_error_content = 2131821471;
        public static final int express_toast_unbind_phone_content = 2131821472;
        public static final int express_toast_verification_error_content = 2131821473;
        public static final int express_toast_verification_send_error_frequently = 2131821474;
        public static final int express_toast_verification_send_success = 2131821475;
        public static final int express_toast_verify_unbind_error = 2131821476;
        public static final int express_transit = 2131821477;
        public static final int express_unbind_phone_dialog_content = 2131821478;
        public static final int express_unbind_phone_dialog_title = 2131821479;
        public static final int express_unbind_phone_title = 2131821480;
        public static final int express_understood = 2131821481;
        public static final int express_unsign = 2131821482;
        public static final int express_verification_error = 2131821483;
        public static final int hiboard_service_change_another_honor_account = 2131821484;
        public static final int hint_get_verification = 2131821485;
        public static final int hint_phone = 2131821486;
        public static final int hint_verification = 2131821487;
        public static final int no_more_services = 2131821004;
        public static final int notice_view_empty_error_desc = 2131821006;
        public static final int notice_view_loading = 2131821007;
        public static final int notice_view_network_connect_unstable = 2131821008;
        public static final int notice_view_network_disconnected = 2131821009;
        public static final int notice_view_server_error_desc = 2131821010;
        public static final int notice_view_wifi_error_btn_setting = 2131821011;
        public static final int notice_view_wifi_error_desc = 2131821012;
        public static final int open_light = 2131821488;
        public static final int permission_content = 2131821489;
        public static final int permission_title = 2131821490;
        public static final int return_back = 2131821395;
        public static final int rom_child_dialog_content = 2131821061;
        public static final int scan_tips = 2131821491;
        public static final int setting = 2131821492;
        public static final int str_f_express_check_delivery_time = 2131821493;
        public static final int str_f_express_detail_empty = 2131821494;
        public static final int str_f_express_detail_search = 2131821495;
        public static final int str_f_express_detail_title = 2131821496;
        public static final int str_f_express_dialog_action = 2131821497;
        public static final int str_f_express_dialog_desc_ = 2131821498;
        public static final int str_f_express_dialog_stress = 2131821499;
        public static final int str_f_express_dialog_tips_ = 2131821500;
        public static final int str_f_express_dialog_title = 2131821501;
        public static final int str_f_express_empty_no_logistics = 2131821502;
        public static final int str_f_express_empty_no_search = 2131821503;
        public static final int str_f_express_empty_no_services = 2131821504;
        public static final int str_f_express_end = 2131821505;
        public static final int str_f_express_from = 2131821506;
        public static final int str_f_express_learn_more = 2131821507;
        public static final int str_f_express_move = 2131821508;
        public static final int str_f_express_phone = 2131821509;
        public static final int str_f_express_phone_tail = 2131821510;
        public static final int str_f_express_phone_tail_number = 2131821511;
        public static final int str_f_express_pickup = 2131821512;
        public static final int str_f_express_remind_tips = 2131821513;
        public static final int str_f_express_send = 2131821514;
        public static final int str_f_express_send_tip = 2131821515;
        public static final int str_f_express_share = 2131821516;
        public static final int str_f_express_state = 2131821517;
        public static final int str_f_express_take_code = 2131821518;
        public static final int str_f_express_tick = 2131821519;
        public static final int str_f_express_title = 2131821520;
        public static final int str_f_express_track_fail_tips = 2131821521;
        public static final int str_f_express_tracking_tips = 2131821522;
        public static final int str_f_express_understood = 2131821523;
        public static final int unbind_my_phone = 2131821524;
        public static final int unbind_my_phone_number = 2131821525;

        private string() {
        }
    }

    public static final class dimen {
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
        public static final int ui_0_25_dip = 2130968598;
        public static final int ui_0_5_dip = 2130968599;
        public static final int ui_0_dip = 2130968600;
        public static final int ui_10_dip = 2130968601;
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
        public static final int ui_minus_12_dip = 2130968657;
        public static final int ui_minus_16_dip = 2130968658;
        public static final int ui_minus_2_dip = 2130968659;
        public static final int ui_minus_4_dip = 2130968660;
        public static final int ui_minus_5_point_5_dip = 2130968661;
        public static final int ui_minus_6_dip = 2130968662;
        public static final int ui_minus_8_dip = 2130968663;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_f_express_bg_shape = 2131034160;
        public static final int background_f_express_card = 2131034161;
        public static final int background_f_express_card_inset = 2131034162;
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
        public static final int ic_sim1 = 2131034238;
        public static final int ic_sim2 = 2131034239;
        public static final int ic_tips_hos = 2131034240;
        public static final int ic_tips_remind = 2131034241;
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
        public static final int progressbar = 2131034252;
        public static final int qr_code_bg = 2131034253;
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

        private drawable() {
        }
    }

    public static final class id {
        public static final int account_phone = 2131363253;
        public static final int activity_bind_toolbar = 2131363254;
        public static final int activity_quick_bind_toolbar = 2131363255;
        public static final int activity_unbind_toolbar = 2131363256;
        public static final int agent_count = 2131363257;
        public static final int big_account_phone = 2131363258;
        public static final int bind_button_tv = 2131363259;
        public static final int bind_delivery_button = 2131363260;
        public static final int bl_express_banner = 2131363261;
        public static final int btn_fc_box_member = 2131363262;
        public static final int btn_get_verification = 2131363263;
        public static final int btn_quick_bind_list = 2131363264;
        public static final int btn_quick_bind_phone = 2131363265;
        public static final int btn_unbind = 2131363266;
        public static final int btn_verification_bind_phone = 2131363267;
        public static final int btn_verification_error = 2131363268;
        public static final int buttonContainer = 2131362012;
        public static final int capture_back = 2131363269;
        public static final int capture_container = 2131363270;
        public static final int ccll_title_top_view = 2131363271;
        public static final int center = 2131362035;
        public static final int cerl_search = 2131363272;
        public static final int check_delivery_bt = 2131363273;
        public static final int cl_my_phone_add_title = 2131363274;
        public static final int clamp = 2131362056;
        public static final int compatible = 2131363275;
        public static final int custom_action_about = 2131363276;
        public static final int custom_action_back_icon = 2131363277;
        public static final int custom_action_bar = 2131363278;
        public static final int custom_action_title = 2131363279;
        public static final int cv_share_root = 2131363280;
        public static final int dialog_select_phone_listview = 2131363281;
        public static final int ed_bind_phone = 2131363282;
        public static final int ed_verification = 2131363283;
        public static final int end = 2131362178;
        public static final int errorButton = 2131362183;
        public static final int et_search_input = 2131362185;
        public static final int exist_data_chahua = 2131363284;
        public static final int expressServiceName = 2131363285;
        public static final int express_bigger_more_data_ll = 2131363286;
        public static final int express_bigger_no_bind_ll = 2131363287;
        public static final int express_bigger_no_data_ll = 2131363288;
        public static final int express_bigger_no_login_ll = 2131363289;
        public static final int express_bigger_one_data_ll = 2131363290;
        public static final int express_bigger_rl = 2131363291;
        public static final int express_card_list = 2131363292;
        public static final int express_column_remind = 2131363293;
        public static final int express_detail_hn = 2131363294;
        public static final int express_detail_toolbar = 2131363295;
        public static final int express_fl_phone = 2131363296;
        public static final int express_item_icon = 2131363297;
        public static final int express_iv_next_step = 2131363298;
        public static final int express_list_base_blur = 2131363299;
        public static final int express_list_bottom_blur = 2131363300;
        public static final int express_list_exposure = 2131363301;
        public static final int express_list_head = 2131363302;
        public static final int express_my_phone_head = 2131363303;
        public static final int express_name_tv = 2131363304;
        public static final int express_normal_exist_data_ll = 2131363305;
        public static final int express_normal_no_bind_ll = 2131363306;
        public static final int express_normal_no_data_ll = 2131363307;
        public static final int express_normal_no_login_ll = 2131363308;
        public static final int express_notification_phone = 2131363309;
        public static final int express_rl_phone_title = 2131363310;
        public static final int express_rv_phone_tips = 2131363311;
        public static final int express_search__toolbar = 2131363312;
        public static final int express_search_base_blur = 2131363313;
        public static final int express_search_bottom_blur = 2131363314;
        public static final int express_search_head = 2131363315;
        public static final int express_search_scan = 2131363316;
        public static final int express_send_base_blur = 2131363317;
        public static final int express_send_bottom_blur = 2131363318;
        public static final int express_send_head = 2131363319;
        public static final int express_send_scroll = 2131363320;
        public static final int express_source = 2131363321;
        public static final int express_source_dialog = 2131363322;
        public static final int express_source_title = 2131363323;
        public static final int express_syncing = 2131363324;
        public static final int fillCenter = 2131363325;
        public static final int fillEnd = 2131363326;
        public static final int fillStart = 2131363327;
        public static final int first_data_rl = 2131363328;
        public static final int fitCenter = 2131363329;
        public static final int fitEnd = 2131363330;
        public static final int fitStart = 2131363331;
        public static final int flash_light = 2131363332;
        public static final int fragment_container = 2131363333;
        public static final int horizontal = 2131362338;
        public static final int hwbtn_express_tick = 2131363334;
        public static final int hwsubheader_title_right_add_phone = 2131363335;
        public static final int hwsubheader_title_right_my_phone = 2131363336;
        public static final int id_express_left = 2131363337;
        public static final int id_express_middle = 2131363338;
        public static final int id_express_right = 2131363339;
        public static final int id_express_top = 2131363340;
        public static final int id_f_express_move = 2131363341;
        public static final int id_f_express_share = 2131363342;
        public static final int imageView = 2131362475;
        public static final int iv_dialog_sim1_logo = 2131363343;
        public static final int iv_dialog_sim2_logo = 2131363344;
        public static final int iv_express_menu = 2131363345;
        public static final int iv_express_point = 2131363346;
        public static final int iv_express_state = 2131363347;
        public static final int iv_express_title = 2131363348;
        public static final int iv_l_banner_point = 2131363349;
        public static final int iv_my_phone_delete = 2131363350;
        public static final int iv_quick_bind_image = 2131363351;
        public static final int iv_quick_bind_list = 2131363352;
        public static final int iv_sim1_logo = 2131363353;
        public static final int iv_sim2_logo = 2131363354;
        public static final int iv_unbind_image = 2131363355;
        public static final int kd_detail = 2131363356;
        public static final int kd_line = 2131363357;
        public static final int kd_line_one = 2131363358;
        public static final int kd_logo = 2131363359;
        public static final int kd_logo_one = 2131363360;
        public static final int kd_logo_two = 2131363361;
        public static final int kd_operate_record = 2131363362;
        public static final int kd_operate_record_one = 2131363363;
        public static final int kd_operate_record_two = 2131363364;
        public static final int kd_status = 2131363365;
        public static final int kd_status_agent = 2131363366;
        public static final int kd_status_one = 2131363367;
        public static final int kd_status_one_agent = 2131363368;
        public static final int kd_status_two = 2131363369;
        public static final int kd_status_two_agent = 2131363370;
        public static final int kd_tail_button_one = 2131363371;
        public static final int kd_tail_button_two = 2131363372;
        public static final int kd_tail_num = 2131363373;
        public static final int kd_tail_num_one = 2131363374;
        public static final int kd_tail_num_two = 2131363375;
        public static final int layout_flash = 2131363376;
        public static final int left = 2131362539;
        public static final int linear = 2131362548;
        public static final int ll_detail_view = 2131363377;
        public static final int ll_express_list = 2131363378;
        public static final int ll_express_source = 2131363379;
        public static final int ll_express_top = 2131363380;
        public static final int ll_my_phone_title_context = 2131363381;
        public static final int ll_quick_bind_view = 2131363382;
        public static final int ll_root = 2131363383;
        public static final int ll_send_root = 2131363384;
        public static final int ll_share_root = 2131363385;
        public static final int login_title_rl = 2131363386;
        public static final int logo = 2131362586;
        public static final int logo_rl = 2131362587;
        public static final int mirror = 2131362631;
        public static final int natureButton = 2131362669;
        public static final int no_data_chahua = 2131363387;
        public static final int no_login_img = 2131363388;
        public static final int no_logistics = 2131363389;
        public static final int notice_layout = 2131362694;
        public static final int notification_text = 2131363390;
        public static final int nv_loading_view = 2131363391;
        public static final int nv_my_phone = 2131363392;
        public static final int nv_quick_bind = 2131363393;
        public static final int performance = 2131363394;
        public static final int phone_base_blur = 2131363395;
        public static final int phone_bottom_blur = 2131363396;
        public static final int progressBar = 2131362743;
        public static final int progressbar = 2131362746;
        public static final int rb = 2131363397;
        public static final int refresh_layout = 2131363398;
        public static final int relativeSearch = 2131363135;
        public static final int repeat = 2131362762;
        public static final int right = 2131362768;
        public static final int riv_banner_image = 2131363399;
        public static final int riv_prd_image = 2131363400;
        public static final int riv_send_image_mid = 2131363401;
        public static final int riv_send_image_top = 2131363402;
        public static final int rl_card_root_view = 2131363403;
        public static final int rl_h_send = 2131363404;
        public static final int rl_my_phone_item = 2131363405;
        public static final int rl_my_phone_item_middle = 2131363406;
        public static final int rl_my_phone_item_root = 2131363407;
        public static final int rl_my_phone_item_top = 2131363408;
        public static final int rl_quick_bind = 2131363409;
        public static final int rl_search_view = 2131362774;
        public static final int rl_unbind_phone = 2131363410;
        public static final int root_layout = 2131363411;
        public static final int rv_add_phone_list = 2131363412;
        public static final int rv_express_code = 2131363413;
        public static final int rv_express_detail = 2131363414;
        public static final int rv_express_list = 2131363415;
        public static final int rv_express_remind = 2131363416;
        public static final int rv_express_send = 2131363417;
        public static final int rv_express_time = 2131363418;
        public static final int rv_my_phone_list = 2131363419;
        public static final int scan_bar = 2131363420;
        public static final int scan_layout = 2131363421;
        public static final int scan_line = 2131363422;
        public static final int scan_parent = 2131363423;
        public static final int scan_rect_layout = 2131363424;
        public static final int scan_tips = 2131363425;
        public static final int scan_title = 2131363426;
        public static final int search_delivery = 2131363427;
        public static final int search_view_sv = 2131362818;
        public static final int second_data_rl = 2131363428;
        public static final int select_pic = 2131363429;
        public static final int send = 2131363430;
        public static final int send_delivery = 2131363431;
        public static final int send_status = 2131363432;
        public static final int send_status_one = 2131363433;
        public static final int send_status_two = 2131363434;
        public static final int send_two = 2131363435;
        public static final int start = 2131362879;
        public static final int sv_search_del = 2131362908;
        public static final int textSetting = 2131362948;
        public static final int textView = 2131362953;
        public static final int text_light = 2131363436;
        public static final int text_light_layout = 2131363437;
        public static final int tl_phone_num = 2131363438;
        public static final int tl_verification = 2131363439;
        public static final int top_title_layout = 2131363440;
        public static final int tv_add_my_phone = 2131363441;
        public static final int tv_add_phone = 2131363442;
        public static final int tv_bind_other_phone = 2131363443;
        public static final int tv_dialog_item_my_phone = 2131363444;
        public static final int tv_express_content = 2131363445;
        public static final int tv_express_dialog_desc = 2131363446;
        public static final int tv_express_dialog_tips = 2131363447;
        public static final int tv_express_info = 2131363448;
        public static final int tv_express_list_code = 2131363449;
        public static final int tv_item_my_phone = 2131363450;
        public static final int tv_my_phone_title_context = 2131363451;
        public static final int tv_phone_tips = 2131363452;
        public static final int tv_quick_bind_context = 2131363453;
        public static final int tv_quick_bind_phone = 2131363454;
        public static final int tv_remind = 2131363455;
        public static final int tv_unbind_context = 2131363456;
        public static final int tv_unbind_phone = 2131363457;
        public static final int unbind_root = 2131363458;
        public static final int uys = 2131363459;
        public static final int v_express_line = 2131363460;
        public static final int vertical = 2131363055;
        public static final int viewFinder = 2131363461;

        private id() {
        }
    }

    public static final class attr {
        public static final int addition = 2130771969;
        public static final int additionBottom = 2130771970;
        public static final int additionLeft = 2130771971;
        public static final int additionRight = 2130771972;
        public static final int additionTop = 2130771973;
        public static final int autoPlaying = 2130771975;
        public static final int autoRing = 2130771976;
        public static final int bottomOffset = 2130771977;
        public static final int centerScale = 2130771979;
        public static final int column = 2130771980;
        public static final int columnType = 2130771981;
        public static final int exEnd = 2130771983;
        public static final int exStart = 2130771984;
        public static final int horizontalPadding = 2130771985;
        public static final int implementationMode = 2130771987;
        public static final int indicatorGravity = 2130771988;
        public static final int indicatorMarginBottom = 2130771989;
        public static final int indicatorMarginLeft = 2130771990;
        public static final int indicatorMarginRight = 2130771991;
        public static final int indicatorSelectedSrc = 2130771992;
        public static final int indicatorSpace = 2130771993;
        public static final int indicatorUnselectedSrc = 2130771994;
        public static final int interval = 2130771995;
        public static final int itemSpace = 2130771998;
        public static final int leftOffset = 2130771999;
        public static final int moveSpeed = 2130772002;
        public static final int orientation = 2130772003;
        public static final int pointGravity = 2130772004;
        public static final int rightOffset = 2130772005;
        public static final int riv_border_color = 2130772006;
        public static final int riv_border_width = 2130772007;
        public static final int riv_corner_radius = 2130772008;
        public static final int riv_corner_radius_bottom_left = 2130772009;
        public static final int riv_corner_radius_bottom_right = 2130772010;
        public static final int riv_corner_radius_top_left = 2130772011;
        public static final int riv_corner_radius_top_right = 2130772012;
        public static final int riv_mutate_background = 2130772013;
        public static final int riv_oval = 2130772014;
        public static final int riv_ratio = 2130772015;
        public static final int round_riv_tile_mode = 2130772016;
        public static final int round_riv_tile_mode_x = 2130772017;
        public static final int round_riv_tile_mode_y = 2130772018;
        public static final int scaleType = 2130772019;
        public static final int showIndicator = 2130772020;
        public static final int topOffset = 2130772022;
        public static final int verticalPadding = 2130772023;

        private attr() {
        }
    }

    public static final class layout {
        public static final int activity_bind_phone = 2131165259;
        public static final int activity_capture = 2131165260;
        public static final int activity_express_detail = 2131165261;
        public static final int activity_f_express_detail = 2131165262;
        public static final int activity_f_express_list = 2131165263;
        public static final int activity_f_express_search = 2131165264;
        public static final int activity_f_express_send = 2131165265;
        public static final int activity_my_phone = 2131165266;
        public static final int activity_quick_bind_phone = 2131165267;
        public static final int activity_unbind_phone = 2131165268;
        public static final int all_express_search_view_accessory = 2131165269;
        public static final int dialog_f_express_phone_tips = 2131165270;
        public static final int dialog_phone_select_view = 2131165271;
        public static final int express_bigger = 2131165272;
        public static final int express_bigger_more_data = 2131165273;
        public static final int express_bigger_no_bind = 2131165274;
        public static final int express_bigger_no_data = 2131165275;
        public static final int express_bigger_no_login = 2131165276;
        public static final int express_bigger_one_data = 2131165277;
        public static final int express_layout_activity_dialog = 2131165278;
        public static final int express_normal = 2131165279;
        public static final int express_normal_exist_data = 2131165280;
        public static final int express_normal_no_bind = 2131165281;
        public static final int express_normal_no_data = 2131165282;
        public static final int express_normal_no_login = 2131165283;
        public static final int express_source_dialog = 2131165284;
        public static final int fragment_capture = 2131165285;
        public static final int item_f_express_banner = 2131165286;
        public static final int item_f_express_detail = 2131165287;
        public static final int item_f_express_end = 2131165288;
        public static final int item_f_express_head = 2131165289;
        public static final int item_f_express_list = 2131165290;
        public static final int item_f_express_search = 2131165291;
        public static final int item_f_express_send = 2131165292;
        public static final int item_f_express_source = 2131165293;
        public static final int item_f_express_source_dialog = 2131165294;
        public static final int item_f_express_source_pagemorestr = 2131165295;
        public static final int l_banner_indicator = 2131165296;
        public static final int list_my_phone_item = 2131165297;
        public static final int notification_text = 2131165298;
        public static final int phone_select_adapter = 2131165299;
        public static final int pop_f_express_recycler = 2131165300;
        public static final int view_custom_express_action_bar = 2131165301;
        public static final int view_f_express_search = 2131165302;
        public static final int view_scan_bar = 2131165303;
        public static final int view_scan_layout = 2131165304;
        public static final int widget_notice_in_top_view_hos = 2131165305;
        public static final int widget_notice_view_hos = 2131165306;

        private layout() {
        }
    }

    public static final class menu {
        public static final int f_express_list_menu = 2131230720;

        private menu() {
        }
    }

    public static final class plurals {
        public static final int express_agent_wait = 2131296257;
        public static final int str_f_express_phone_tip = 2131296258;

        private plurals() {
        }
    }

    public static final class raw {
        public static final int beep = 2131427328;

        private raw() {
        }
    }

    public static final class style {
        public static final int ExpressTranslucentActivity = 2131492874;
        public static final int HiBoardTranslucentActivity = 2131492875;
        public static final int Widget_Magic_HwButton_Borderless_Small = 2131492876;
        public static final int magic_text_notice_tip_setting_view_error_style = 2131492877;
        public static final int magic_text_notice_tip_view_error_style = 2131492878;
        public static final int magic_text_notice_view_style = 2131492879;
        public static final int popMenuDivider = 2131492880;
        public static final int popMenuMainStyle = 2131492881;
        public static final int popMenuStyle = 2131492882;
        public static final int popMenuText = 2131492883;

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
