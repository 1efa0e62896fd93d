package com.hihonor.servicecardcenter.contracts.fastapp;

/**
 * Holds the integer IDs of string resources, not the text. Each name maps to one ID. The text is
 * read at run time, for example through Resources.getString(int), so callers pass these values to
 * resource lookups rather than display them.
 */
public final class R$string {

    /**
     * The private constructor is the only constructor, so the class cannot be instantiated from
     * outside. It exists only as a namespace for the constants below.
     */
    private R$string() {}

    /**
     * Every value follows the Android resource ID layout 0xPPTTEEEE. The top byte is the package
     * (0x7f), the next byte is the resource type (0x12 for every entry in this class), and the low
     * 16 bits are the entry index. These fields are compile-time constants, so javac copies each
     * number into the classes that use it. If the IDs are regenerated with different numbers, any
     * class compiled against the old values keeps them until it is recompiled. Being constant
     * expressions also lets these IDs serve as switch case labels.
     */
    public static final int CS_ERR_for_cannot_conn_service = 0x7f120000;

    public static final int CS_area_not_support_service = 0x7f120001;

    public static final int CS_back = 0x7f120002;

    public static final int CS_bind_devices_excess = 0x7f120003;

    public static final int CS_email_already_verified = 0x7f120004;

    public static final int CS_network_connect_error = 0x7f120005;

    public static final int CS_next = 0x7f120006;

    public static final int CS_no_network_content = 0x7f120007;

    public static final int CS_overload_message = 0x7f120008;

    public static final int CS_system_error_tip = 0x7f120009;

    /**
     * Worked example of the layout: 0x7f12000a splits into package 0x7f, type 0x12 and entry
     * 0x000a, which is index 10. Reading the indices down from 0x7f120000 shows that IDs rise with
     * the names in ASCII order, with uppercase sorting before lowercase. That is why the CS_
     * entries take indices 0 to 10 ahead of the abc_ entries.
     */
    public static final int CS_title_tips = 0x7f12000a;

    public static final int abc_action_bar_home_description = 0x7f12000b;

    public static final int abc_action_bar_up_description = 0x7f12000c;

    public static final int abc_action_menu_overflow_description = 0x7f12000d;

    public static final int abc_action_mode_done = 0x7f12000e;

    public static final int abc_activity_chooser_view_see_all = 0x7f12000f;

    public static final int abc_activitychooserview_choose_application = 0x7f120010;

    public static final int abc_capital_off = 0x7f120011;

    public static final int abc_capital_on = 0x7f120012;

    public static final int abc_menu_alt_shortcut_label = 0x7f120013;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f120014;

    public static final int abc_menu_delete_shortcut_label = 0x7f120015;

    public static final int abc_menu_enter_shortcut_label = 0x7f120016;

    public static final int abc_menu_function_shortcut_label = 0x7f120017;

    public static final int abc_menu_meta_shortcut_label = 0x7f120018;

    public static final int abc_menu_shift_shortcut_label = 0x7f120019;

    public static final int abc_menu_space_shortcut_label = 0x7f12001a;

    public static final int abc_menu_sym_shortcut_label = 0x7f12001b;

    public static final int abc_prepend_shortcut_label = 0x7f12001c;

    public static final int abc_search_hint = 0x7f12001d;

    public static final int abc_searchview_description_clear = 0x7f12001e;

    public static final int abc_searchview_description_query = 0x7f12001f;

    public static final int abc_searchview_description_search = 0x7f120020;

    public static final int abc_searchview_description_submit = 0x7f120021;

    public static final int abc_searchview_description_voice = 0x7f120022;

    public static final int abc_shareactionprovider_share_with = 0x7f120023;

    public static final int abc_shareactionprovider_share_with_application = 0x7f120024;

    public static final int abc_toolbar_collapse_description = 0x7f120025;

    /**
     * The index jumps from 0x7f120025 to 0x7f120027 here, and later from 0x7f12002c to 0x7f120033.
     * The entry indices in this class are not dense, so never derive one ID by adding an offset to
     * another. Look up each field by name.
     */
    public static final int account_bind_cancel_login = 0x7f120027;

    public static final int account_bind_comfirm_login = 0x7f120028;

    public static final int account_bind_login_content = 0x7f120029;

    public static final int account_cancel = 0x7f12002a;

    public static final int account_logout = 0x7f12002b;

    public static final int account_manager = 0x7f12002c;

    /**
     * The ads_ entries come in pairs with and without a _cn suffix, such as ads_click_view and
     * ads_click_view_cn. Each pair holds two separate IDs, 0x7f12003c and 0x7f12003d. Choosing
     * between the two is a separate lookup by ID, and neither value can be computed from the
     * other.
     */
    public static final int ads_ad_dot = 0x7f120033;

    public static final int ads_ad_flag = 0x7f120034;

    public static final int ads_app_name_bai_du = 0x7f120035;

    public static final int ads_app_name_we_chat = 0x7f120036;

    public static final int ads_app_name_zhi_fu_bao = 0x7f120037;

    public static final int ads_back = 0x7f120038;

    public static final int ads_base_re_try = 0x7f120039;

    /**
     * Like every field here, this is an int ID. The URL text it points to is held in the string
     * resource and is read at run time, not stored in this class.
     */
    public static final int ads_base_url = 0x7f12003a;

    public static final int ads_click_install = 0x7f12003b;

    public static final int ads_click_view = 0x7f12003c;

    public static final int ads_click_view_cn = 0x7f12003d;

    public static final int ads_continue_download = 0x7f12003e;

    public static final int ads_countdown_jump_over = 0x7f12003f;

    public static final int ads_dislike_cancel = 0x7f120040;

    public static final int ads_dislike_not_interested = 0x7f120041;

    public static final int ads_dislike_poor_quality_content = 0x7f120042;

    public static final int ads_download_botton_install = 0x7f120043;

    public static final int ads_download_botton_install_cn = 0x7f120044;

    public static final int ads_download_button_downloading = 0x7f120045;

    public static final int ads_download_button_install_now = 0x7f120046;

    public static final int ads_download_button_installing = 0x7f120047;

    public static final int ads_download_button_installing_cn = 0x7f120048;

    public static final int ads_download_button_open = 0x7f120049;

    public static final int ads_download_button_open_cn = 0x7f12004a;

    public static final int ads_download_button_recover = 0x7f12004b;

    public static final int ads_download_button_recover_cn = 0x7f12004c;

    public static final int ads_download_button_resume = 0x7f12004d;

    public static final int ads_download_button_resume_cn = 0x7f12004e;

    public static final int ads_download_fail = 0x7f12004f;

    public static final int ads_flow_download_content = 0x7f120050;

    public static final int ads_flow_download_tip = 0x7f120051;

    public static final int ads_ha_url = 0x7f120052;

    public static final int ads_install_fail = 0x7f120053;

    public static final int ads_install_notify_open = 0x7f120054;

    public static final int ads_interstitial_jump_over = 0x7f120055;

    public static final int ads_introduce = 0x7f120056;

    public static final int ads_introduce_cn = 0x7f120057;

    public static final int ads_more_popular_apps = 0x7f120058;

    public static final int ads_no_data = 0x7f120059;

    public static final int ads_no_internet_connection = 0x7f12005a;

    public static final int ads_no_more_content = 0x7f12005b;

    public static final int ads_not_install_app = 0x7f12005c;

    public static final int ads_not_supported_ad = 0x7f12005d;

    public static final int ads_page_unsupport = 0x7f12005e;

    public static final int ads_permissions = 0x7f12005f;

    public static final int ads_permissions_cn = 0x7f120060;

    public static final int ads_privacy = 0x7f120061;

    public static final int ads_privacy_cn = 0x7f120062;

    public static final int ads_reward_retention_tip_after = 0x7f120063;

    public static final int ads_reward_retention_tip_before_other = 0x7f120064;

    public static final int ads_reward_video_count_other = 0x7f120065;

    public static final int ads_reward_video_give_up = 0x7f120066;

    public static final int ads_rewarded = 0x7f120067;

    public static final int ads_source = 0x7f120068;

    public static final int ads_source_cn = 0x7f120069;

    public static final int ads_talk_later = 0x7f12006a;

    public static final int ads_try_again = 0x7f12006b;

    public static final int ads_try_again_cn = 0x7f12006c;

    public static final int ads_version = 0x7f12006d;

    public static final int ads_video_replay = 0x7f12006e;

    public static final int ads_wait = 0x7f12006f;

    public static final int ads_wait_cn = 0x7f120070;

    public static final int ads_web_unable_get_info = 0x7f120071;

    public static final int ag_sdk_cbg_root = 0x7f120072;

    public static final int agdsdk_cancel = 0x7f120073;

    public static final int agdsdk_download = 0x7f120074;

    public static final int agdsdk_update = 0x7f120075;

    public static final int androidx_startup = 0x7f120078;

    public static final int apk_raw_finger = 0x7f120079;

    /**
     * The index jumps from 0x7f120079 to 0x7f120084 here. Code that walks IDs in a numeric range
     * would meet indices that have no field in this class.
     */
    public static final int app_downloading_toast = 0x7f120084;

    public static final int app_downloading_toast_v2 = 0x7f120085;

    public static final int app_id_end = 0x7f120086;

    public static final int app_key_end = 0x7f120087;

    public static final int app_name = 0x7f120088;

    public static final int app_problem_title = 0x7f120089;

    public static final int app_wait_downloading = 0x7f12008a;

    public static final int appbar_scrolling_view_behavior = 0x7f12008b;

    public static final int appupdate_toast_no_network = 0x7f12008c;

    public static final int appwidget_express_name = 0x7f12008e;

    public static final int bottom_sheet_behavior = 0x7f120092;

    public static final int bottomsheet_action_expand_halfway = 0x7f120093;

    public static final int brvah_load_complete = 0x7f120094;

    public static final int brvah_load_end = 0x7f120095;

    public static final int brvah_load_failed = 0x7f120096;

    public static final int brvah_loading = 0x7f120097;

    public static final int character_counter_content_description = 0x7f12009a;

    public static final int character_counter_overflowed_content_description = 0x7f12009b;

    public static final int character_counter_pattern = 0x7f12009c;

    public static final int chip_text = 0x7f1200a1;

    public static final int chkpwd_host_name = 0x7f1200a2;

    public static final int clear_text_end_icon_content_description = 0x7f1200a3;

    public static final int cloud_space_packge_name = 0x7f1200a4;

    public static final int common_empty_data_error_text = 0x7f1200a5;

    public static final int common_loading = 0x7f1200b5;

    public static final int common_network_connect_unstable = 0x7f1200b6;

    public static final int common_network_disconnected = 0x7f1200b7;

    public static final int common_network_setting = 0x7f1200b8;

    public static final int common_server_disconnected = 0x7f1200ba;

    public static final int common_set_network = 0x7f1200bb;

    public static final int consume_data_traffic = 0x7f1200be;

    public static final int copy = 0x7f1200bf;

    public static final int coreservicesdk_appmarket_name = 0x7f1200c0;

    public static final int coreservicesdk_guide_download_appmarket = 0x7f1200c1;

    public static final int coreservicesdk_guide_update_appmarket = 0x7f1200c2;

    public static final int default_online_url = 0x7f1200ca;

    public static final int device_problem_title = 0x7f1200cb;

    public static final int down_app_dialog_source_traffic_icon_new = 0x7f1200d1;

    public static final int down_app_dialog_source_traffic_new = 0x7f1200d2;

    public static final int down_app_dialog_source_wifi_icon_new = 0x7f1200d3;

    public static final int down_app_dialog_source_wifi_new = 0x7f1200d4;

    public static final int down_app_dialog_traffic_content = 0x7f1200d5;

    public static final int down_app_install_btn = 0x7f1200d6;

    public static final int down_app_success = 0x7f1200d7;

    public static final int down_app_title = 0x7f1200d8;

    public static final int download_apk_version = 0x7f1200d9;

    public static final int download_cancel_traffic = 0x7f1200da;

    public static final int download_content_traffic = 0x7f1200db;

    public static final int download_continue = 0x7f1200dc;

    public static final int download_continue_traffic = 0x7f1200dd;

    public static final int download_downloading_title = 0x7f1200de;

    public static final int download_installing = 0x7f1200df;

    public static final int download_installing_title = 0x7f1200e0;

    public static final int download_intro = 0x7f1200e1;

    public static final int download_open_title = 0x7f1200e2;

    public static final int download_pause_title = 0x7f1200e3;

    public static final int download_permission_dialog = 0x7f1200e4;

    public static final int download_permission_title = 0x7f1200e5;

    public static final int download_permissions = 0x7f1200e6;

    public static final int download_privacy = 0x7f1200e7;

    public static final int download_privacy_dialog = 0x7f1200e8;

    public static final int download_source = 0x7f1200e9;

    public static final int download_source_dialog = 0x7f1200ea;

    public static final int download_tips2_dialog = 0x7f1200eb;

    public static final int download_tips3_dialog = 0x7f1200ec;

    public static final int download_waiting = 0x7f1200ed;

    public static final int download_waiting_title = 0x7f1200ee;

    public static final int env_dev = 0x7f1200f7;

    public static final int env_pref = 0x7f1200f8;

    public static final int env_prod = 0x7f1200f9;

    public static final int env_test = 0x7f1200fa;

    public static final int env_uat = 0x7f1200fb;

    public static final int error_icon_content_description = 0x7f1200fc;

    public static final int exo_controls_cc_disabled_description = 0x7f1200fd;

    public static final int exo_controls_cc_enabled_description = 0x7f1200fe;

    public static final int exo_controls_custom_playback_speed = 0x7f1200ff;

    public static final int exo_controls_fastforward_description = 0x7f120100;

    public static final int exo_controls_fullscreen_enter_description = 0x7f120101;

    public static final int exo_controls_fullscreen_exit_description = 0x7f120102;

    public static final int exo_controls_hide = 0x7f120103;

    public static final int exo_controls_next_description = 0x7f120104;

    public static final int exo_controls_overflow_hide_description = 0x7f120105;

    public static final int exo_controls_overflow_show_description = 0x7f120106;

    public static final int exo_controls_pause_description = 0x7f120107;

    public static final int exo_controls_play_description = 0x7f120108;

    public static final int exo_controls_playback_speed = 0x7f120109;

    public static final int exo_controls_previous_description = 0x7f12010a;

    public static final int exo_controls_repeat_all_description = 0x7f12010b;

    public static final int exo_controls_repeat_off_description = 0x7f12010c;

    public static final int exo_controls_repeat_one_description = 0x7f12010d;

    public static final int exo_controls_rewind_description = 0x7f12010e;

    public static final int exo_controls_seek_bar_description = 0x7f12010f;

    public static final int exo_controls_settings_description = 0x7f120110;

    public static final int exo_controls_show = 0x7f120111;

    public static final int exo_controls_shuffle_off_description = 0x7f120112;

    public static final int exo_controls_shuffle_on_description = 0x7f120113;

    public static final int exo_controls_stop_description = 0x7f120114;

    public static final int exo_controls_time_placeholder = 0x7f120115;

    public static final int exo_controls_vr_description = 0x7f120116;

    public static final int exo_download_completed = 0x7f120117;

    public static final int exo_download_description = 0x7f120118;

    public static final int exo_download_downloading = 0x7f120119;

    public static final int exo_download_failed = 0x7f12011a;

    public static final int exo_download_notification_channel_name = 0x7f12011b;

    public static final int exo_download_paused = 0x7f12011c;

    public static final int exo_download_paused_for_network = 0x7f12011d;

    public static final int exo_download_paused_for_wifi = 0x7f12011e;

    public static final int exo_download_removing = 0x7f12011f;

    public static final int exo_item_list = 0x7f120120;

    public static final int exo_track_bitrate = 0x7f120121;

    public static final int exo_track_mono = 0x7f120122;

    public static final int exo_track_resolution = 0x7f120123;

    public static final int exo_track_role_alternate = 0x7f120124;

    public static final int exo_track_role_closed_captions = 0x7f120125;

    public static final int exo_track_role_commentary = 0x7f120126;

    public static final int exo_track_role_supplementary = 0x7f120127;

    public static final int exo_track_selection_auto = 0x7f120128;

    public static final int exo_track_selection_none = 0x7f120129;

    public static final int exo_track_selection_title_audio = 0x7f12012a;

    public static final int exo_track_selection_title_text = 0x7f12012b;

    public static final int exo_track_selection_title_video = 0x7f12012c;

    public static final int exo_track_stereo = 0x7f12012d;

    public static final int exo_track_surround = 0x7f12012e;

    public static final int exo_track_surround_5_point_1 = 0x7f12012f;

    public static final int exo_track_surround_7_point_1 = 0x7f120130;

    public static final int exo_track_unknown = 0x7f120131;

    public static final int expand_button_title = 0x7f120132;

    public static final int experience_card_service = 0x7f120133;

    public static final int experience_card_service_icon = 0x7f120134;

    public static final int exposed_dropdown_menu_content_description = 0x7f120135;

    public static final int fab_transformation_scrim_behavior = 0x7f120137;

    public static final int fab_transformation_sheet_behavior = 0x7f120138;

    public static final int gameassistant_packge_name = 0x7f120149;

    public static final int help = 0x7f120150;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f120152;

    public static final int honor_ads_magic_text_font_family_light = 0x7f120154;

    public static final int honor_ads_magic_text_font_family_medium = 0x7f120155;

    public static final int honor_ads_magic_text_font_family_regular = 0x7f120156;

    /**
     * These three fields, like the others, carry only resource IDs: 0x7f120157, 0x7f120158 and
     * 0x7f120159. Whatever value each resource holds is read through the resource system, so this
     * class gives no view of the content.
     */
    public static final int honor_ads_tencent_dns_aes = 0x7f120157;

    public static final int honor_ads_tencent_dns_des = 0x7f120158;

    public static final int honor_ads_tencent_dns_id = 0x7f120159;

    public static final int honor_opengateway = 0x7f12015a;

    public static final int hwalphaindexerlistview_label = 0x7f12015d;

    public static final int hwalphaindexerlistview_text_medium = 0x7f12015e;

    public static final int hwalphaindexerlistview_text_regular = 0x7f12015f;

    public static final int hwedittext_font_family = 0x7f120163;

    public static final int icon_content_description = 0x7f120166;

    public static final int identifier_hiad_str_2 = 0x7f120167;

    public static final int identifier_hiad_str_3 = 0x7f120168;

    public static final int item_view_role_description = 0x7f120169;

    public static final int magic_text_font_family_light = 0x7f120176;

    public static final int magic_text_font_family_medium = 0x7f120177;

    public static final int magic_text_font_family_regular = 0x7f120178;

    public static final int market_install_alert_dialog_ok = 0x7f12017a;

    public static final int market_install_app_dl_installing = 0x7f12017b;

    public static final int market_install_app_download_cancels = 0x7f12017c;

    public static final int market_install_can_not_get_market_info = 0x7f12017d;

    public static final int market_install_cancel = 0x7f12017e;

    public static final int market_install_confirm = 0x7f12017f;

    public static final int market_install_download_failed = 0x7f120180;

    public static final int market_install_download_market_failed = 0x7f120181;

    public static final int market_install_install_failed = 0x7f120182;

    public static final int market_install_installing_market = 0x7f120183;

    public static final int market_install_market_failed = 0x7f120184;

    public static final int market_install_net_setting = 0x7f120185;

    public static final int market_install_no_available_network_prompt = 0x7f120186;

    public static final int market_install_retry = 0x7f120187;

    public static final int market_install_retry_download = 0x7f120188;

    public static final int market_install_updating_market = 0x7f120189;

    public static final int market_install_wait_getting_info = 0x7f12018a;

    public static final int material_clock_display_divider = 0x7f12018b;

    public static final int material_clock_toggle_content_description = 0x7f12018c;

    public static final int material_hour_selection = 0x7f12018d;

    public static final int material_hour_suffix = 0x7f12018e;

    public static final int material_minute_selection = 0x7f12018f;

    public static final int material_minute_suffix = 0x7f120190;

    public static final int material_motion_easing_accelerated = 0x7f120191;

    public static final int material_motion_easing_decelerated = 0x7f120192;

    public static final int material_motion_easing_emphasized = 0x7f120193;

    public static final int material_motion_easing_linear = 0x7f120194;

    public static final int material_motion_easing_standard = 0x7f120195;

    public static final int material_slider_range_end = 0x7f120196;

    public static final int material_slider_range_start = 0x7f120197;

    public static final int material_timepicker_am = 0x7f120198;

    public static final int material_timepicker_clock_mode_description = 0x7f120199;

    public static final int material_timepicker_hour = 0x7f12019a;

    public static final int material_timepicker_minute = 0x7f12019b;

    public static final int material_timepicker_pm = 0x7f12019c;

    public static final int material_timepicker_select_time = 0x7f12019d;

    public static final int material_timepicker_text_input_mode_description = 0x7f12019e;

    public static final int mobile_traffic_install_remind_dialog_title = 0x7f1201a3;

    public static final int mtrl_badge_numberless_content_description = 0x7f1201a4;

    public static final int mtrl_chip_close_icon_content_description = 0x7f1201a5;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1201a6;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1201a7;

    public static final int mtrl_picker_a11y_next_month = 0x7f1201a8;

    public static final int mtrl_picker_a11y_prev_month = 0x7f1201a9;

    public static final int mtrl_picker_announce_current_selection = 0x7f1201aa;

    public static final int mtrl_picker_cancel = 0x7f1201ab;

    public static final int mtrl_picker_confirm = 0x7f1201ac;

    public static final int mtrl_picker_date_header_selected = 0x7f1201ad;

    public static final int mtrl_picker_date_header_title = 0x7f1201ae;

    public static final int mtrl_picker_date_header_unselected = 0x7f1201af;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f1201b0;

    public static final int mtrl_picker_invalid_format = 0x7f1201b1;

    public static final int mtrl_picker_invalid_format_example = 0x7f1201b2;

    public static final int mtrl_picker_invalid_format_use = 0x7f1201b3;

    public static final int mtrl_picker_invalid_range = 0x7f1201b4;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f1201b5;

    public static final int mtrl_picker_out_of_range = 0x7f1201b6;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1201b7;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1201b8;

    public static final int mtrl_picker_range_header_selected = 0x7f1201b9;

    public static final int mtrl_picker_range_header_title = 0x7f1201ba;

    public static final int mtrl_picker_range_header_unselected = 0x7f1201bb;

    public static final int mtrl_picker_save = 0x7f1201bc;

    public static final int mtrl_picker_text_input_date_hint = 0x7f1201bd;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1201be;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1201bf;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f1201c0;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f1201c1;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f1201c2;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1201c3;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1201c4;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1201c5;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1201c6;

    public static final int networkkit_dnkeeper_domain = 0x7f1201c7;

    public static final int networkkit_httpdns_domain = 0x7f1201c8;

    public static final int no_available_network = 0x7f1201ca;

    public static final int no_data = 0x7f1201cb;

    public static final int not_set = 0x7f1201cd;

    public static final int online = 0x7f1201d5;

    public static final int password_toggle_content_description = 0x7f1201dc;

    public static final int path_password_eye = 0x7f1201dd;

    public static final int path_password_eye_mask_strike_through = 0x7f1201de;

    public static final int path_password_eye_mask_visible = 0x7f1201df;

    public static final int path_password_strike_through = 0x7f1201e0;

    public static final int preference_copied = 0x7f1201e2;

    public static final int proxy_host = 0x7f1201f3;

    public static final int quick_game_packge_name = 0x7f1201f4;

    public static final int read_download_source = 0x7f1201f5;

    public static final int recall_app_cancel_btn = 0x7f1201f6;

    public static final int recall_app_dialog_source = 0x7f1201f7;

    public static final int recall_app_dialog_source_card_open = 0x7f1201f8;

    public static final int recall_app_dialog_source_icon = 0x7f1201f9;

    public static final int recall_app_dialog_source_icon_open = 0x7f1201fa;

    public static final int recall_app_error = 0x7f1201fb;

    public static final int recall_app_open_btn = 0x7f1201fc;

    public static final int recall_app_recover_btn = 0x7f1201fd;

    public static final int recall_app_recover_open_btn = 0x7f1201fe;

    public static final int recall_app_success = 0x7f1201ff;

    public static final int recall_app_title1 = 0x7f120200;

    public static final int recall_app_title1_icon = 0x7f120201;

    public static final int search_menu_title = 0x7f12020d;

    public static final int search_packge_name = 0x7f12020e;

    public static final int server_exception = 0x7f120221;

    public static final int setting_network = 0x7f120228;

    public static final int smart_space_package_name = 0x7f12022e;

    /**
     * The three spec_ip_ IDs happen to be consecutive, 0x7f12022f to 0x7f120231. Base-plus-index
     * arithmetic would land on them today. However, nothing in the class guarantees that
     * adjacency, so referring to each field by name is the form that stays correct if the IDs are
     * renumbered.
     */
    public static final int spec_ip_0 = 0x7f12022f;

    public static final int spec_ip_1 = 0x7f120230;

    public static final int spec_ip_2 = 0x7f120231;

    public static final int status_bar_notification_info_overflow = 0x7f120232;

    public static final int summary_collapsed_preference_list = 0x7f120249;

    public static final int support_continue_edit = 0x7f12024a;

    public static final int support_device_title = 0x7f12024b;

    public static final int support_dialog_positive_ensure = 0x7f12024c;

    public static final int support_dialog_positive_go_setting = 0x7f12024d;

    public static final int support_email_tips = 0x7f12024e;

    public static final int support_exit = 0x7f12024f;

    public static final int support_feedback = 0x7f120250;

    public static final int support_filesize_limit = 0x7f120251;

    public static final int support_got_it = 0x7f120252;

    public static final int support_hist_clear = 0x7f120253;

    public static final int support_hist_title = 0x7f120254;

    public static final int support_hotline_call_tips = 0x7f120255;

    public static final int support_keep_edit = 0x7f120256;

    public static final int support_knowledge_details_base_url = 0x7f120257;

    public static final int support_knowledge_server_url = 0x7f120258;

    public static final int support_language_Arabic = 0x7f120259;

    public static final int support_language_Chinese = 0x7f12025a;

    public static final int support_language_Czech = 0x7f12025b;

    public static final int support_language_English = 0x7f12025c;

    public static final int support_language_Finnish = 0x7f12025d;

    public static final int support_language_France = 0x7f12025e;

    public static final int support_language_German = 0x7f12025f;

    public static final int support_language_Hungarian = 0x7f120260;

    public static final int support_language_Italian = 0x7f120261;

    public static final int support_language_Malaysia = 0x7f120262;

    public static final int support_language_Romanian = 0x7f120263;

    public static final int support_language_Russian = 0x7f120264;

    public static final int support_language_Serbian = 0x7f120265;

    public static final int support_language_Spanish = 0x7f120266;

    public static final int support_language_Turkish = 0x7f120267;

    public static final int support_log_submit_fail = 0x7f120268;

    public static final int support_log_submit_fail_with_account = 0x7f120269;

    public static final int support_log_submit_success = 0x7f12026a;

    public static final int support_log_upload_check_content = 0x7f12026b;

    public static final int support_log_upload_check_content_emphasize = 0x7f12026c;

    public static final int support_log_upload_hist = 0x7f12026d;

    public static final int support_log_upload_hist_load_end = 0x7f12026e;

    public static final int support_log_upload_hist_serial = 0x7f12026f;

    public static final int support_log_upload_hist_upload_time = 0x7f120270;

    public static final int support_log_upload_interrupt_message = 0x7f120271;

    public static final int support_log_upload_log_on_submit = 0x7f120272;

    public static final int support_log_upload_log_submit = 0x7f120273;

    public static final int support_log_upload_sub_title_log = 0x7f120274;

    public static final int support_log_upload_sub_title_pic = 0x7f120275;

    public static final int support_log_upload_sub_title_pic_tips = 0x7f120276;

    public static final int support_log_upload_tips = 0x7f120277;

    public static final int support_log_upload_title = 0x7f120278;

    public static final int support_more_devices = 0x7f120279;

    public static final int support_my_devices = 0x7f12027a;

    public static final int support_no = 0x7f12027b;

    public static final int support_no_result = 0x7f12027c;

    public static final int support_ok = 0x7f12027d;

    public static final int support_online_email = 0x7f12027e;

    public static final int support_online_hotline = 0x7f12027f;

    public static final int support_permission_granted_guide = 0x7f120280;

    public static final int support_permission_granted_guide_message = 0x7f120281;

    public static final int support_permission_granted_guide_t = 0x7f120282;

    public static final int support_please_check_log = 0x7f120283;

    public static final int support_problem_des = 0x7f120284;

    public static final int support_problem_details = 0x7f120285;

    public static final int support_problem_hint_dec = 0x7f120286;

    public static final int support_problem_not_solved = 0x7f120287;

    public static final int support_problem_resolve_title = 0x7f120288;

    public static final int support_problem_resolve_title_not_solved = 0x7f120289;

    public static final int support_problem_resolve_title_resolved = 0x7f12028a;

    public static final int support_problem_resolved = 0x7f12028b;

    public static final int support_problem_time = 0x7f12028c;

    public static final int support_search_base_url = 0x7f12028d;

    public static final int support_search_cancel = 0x7f12028e;

    public static final int support_search_hint = 0x7f12028f;

    public static final int support_search_res_title = 0x7f120290;

    public static final int support_select_device = 0x7f120291;

    public static final int support_server_url = 0x7f120292;

    public static final int support_submit = 0x7f120293;

    public static final int support_submit_fail = 0x7f120294;

    public static final int support_submit_success = 0x7f120295;

    public static final int support_suggest_details_hint = 0x7f120296;

    public static final int support_suggest_details_tips = 0x7f120297;

    public static final int support_suggest_details_title = 0x7f120298;

    public static final int support_suggest_title = 0x7f120299;

    public static final int support_suggest_type_commendation = 0x7f12029a;

    public static final int support_suggest_type_product = 0x7f12029b;

    public static final int support_suggest_type_select_tips = 0x7f12029c;

    public static final int support_suggest_type_spit = 0x7f12029d;

    public static final int support_suggest_type_title = 0x7f12029e;

    public static final int support_tool = 0x7f12029f;

    public static final int support_wifi_tips = 0x7f1202a0;

    public static final int support_yes = 0x7f1202a1;

    /**
     * The sys_updater_ fields are ordinary string resource IDs, even where the names end in
     * uri_string or deeplink. Callers receive an int and must resolve it before they can parse any
     * URI.
     */
    public static final int sys_updater_agreement_sign_uri_string = 0x7f1202a2;

    public static final int sys_updater_deeplink = 0x7f1202a3;

    public static final int sys_updater_provider_uri_string = 0x7f1202a4;

    public static final int sys_updater_remind_uri_string = 0x7f1202a5;

    public static final int title_problem_category = 0x7f1202ba;

    public static final int title_problem_hot = 0x7f1202bb;

    public static final int v7_preference_off = 0x7f1202c8;

    public static final int v7_preference_on = 0x7f1202c9;

    /**
     * This is the last entry, index 0x02ca. Only the ID of the string resource is held here, and
     * the key text is obtained at run time through a resource lookup on this value.
     */
    public static final int verify_signature_public_key = 0x7f1202ca;
}
