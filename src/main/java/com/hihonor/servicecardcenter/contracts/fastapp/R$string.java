/*
 * Maps each string name to a fixed int identifier held in a public static final field, with no
 * methods, no mutable state and no order of calls to keep. Every value starts with 0x7f11 and the
 * values rise strictly in declaration order. That order is the ASCII order of the names, so each
 * value is unique. The sequence has gaps, so a field's value cannot be worked out from its
 * position. Each field is a compile-time constant that javac copies into every class that reads
 * it, so a changed value reaches callers only after they are recompiled.
 */
package com.hihonor.servicecardcenter.contracts.fastapp;

/**
 * Marked final and given no instance fields, so it serves only as a namespace. Because each
 * constant is initialised from an int literal, any of them can also be used as a case label in a
 * switch statement elsewhere.
 */
public final class R$string {

    /**
     * The private no-argument constructor is the only constructor, so no code outside this class
     * can create an instance, and nothing shown here calls it.
     */
    private R$string() {}

    /**
     * The first value, 0x7f110000, is 2131820544 in decimal. Every later field is larger than the
     * one before it, so no two fields share a value. All values share the upper sixteen bits
     * 0x7f11 and differ only in the lower sixteen, and the top bit is clear, so each stays
     * positive as a Java int.
     */
    public static final int CS_ERR_for_cannot_conn_service = 0x7f110000;

    /**
     * Values follow ASCII order of the names, and uppercase letters sort before lowercase ones. So
     * the ERR name above comes first: at the fourth character 'E' is 0x45 and 'a' is 0x61, giving
     * 0x7f110000 there and 0x7f110001 here.
     */
    public static final int CS_area_not_support_service = 0x7f110001;

    public static final int CS_back = 0x7f110002;

    public static final int CS_bind_devices_excess = 0x7f110003;

    public static final int CS_email_already_verified = 0x7f110004;

    public static final int CS_network_connect_error = 0x7f110005;

    public static final int CS_next = 0x7f110006;

    public static final int CS_no_network_content = 0x7f110007;

    public static final int CS_overload_message = 0x7f110008;

    public static final int CS_system_error_tip = 0x7f110009;

    public static final int CS_title_tips = 0x7f11000a;

    /**
     * The lowercase prefixes begin here, right after the uppercase CS_ group, and the count
     * continues at 0x7f11000b. Names end up grouped by prefix only because the list is sorted.
     */
    public static final int abc_action_bar_home_description = 0x7f11000b;

    public static final int abc_action_bar_up_description = 0x7f11000c;

    public static final int abc_action_menu_overflow_description = 0x7f11000d;

    public static final int abc_action_mode_done = 0x7f11000e;

    public static final int abc_activity_chooser_view_see_all = 0x7f11000f;

    public static final int abc_activitychooserview_choose_application = 0x7f110010;

    /**
     * abc_capital_off comes before abc_capital_on because, after the shared "o", 'f' sorts below
     * 'n'. So off holds 0x7f110011 and on holds 0x7f110012.
     */
    public static final int abc_capital_off = 0x7f110011;

    public static final int abc_capital_on = 0x7f110012;

    public static final int abc_menu_alt_shortcut_label = 0x7f110013;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f110014;

    public static final int abc_menu_delete_shortcut_label = 0x7f110015;

    public static final int abc_menu_enter_shortcut_label = 0x7f110016;

    public static final int abc_menu_function_shortcut_label = 0x7f110017;

    public static final int abc_menu_meta_shortcut_label = 0x7f110018;

    public static final int abc_menu_shift_shortcut_label = 0x7f110019;

    public static final int abc_menu_space_shortcut_label = 0x7f11001a;

    public static final int abc_menu_sym_shortcut_label = 0x7f11001b;

    public static final int abc_prepend_shortcut_label = 0x7f11001c;

    public static final int abc_search_hint = 0x7f11001d;

    /**
     * An underscore (0x5F) sorts below any lowercase letter. So abc_search_hint takes the lower
     * value 0x7f11001d, and the abc_searchview_ names follow from 0x7f11001e.
     */
    public static final int abc_searchview_description_clear = 0x7f11001e;

    public static final int abc_searchview_description_query = 0x7f11001f;

    public static final int abc_searchview_description_search = 0x7f110020;

    public static final int abc_searchview_description_submit = 0x7f110021;

    public static final int abc_searchview_description_voice = 0x7f110022;

    public static final int abc_shareactionprovider_share_with = 0x7f110023;

    public static final int abc_shareactionprovider_share_with_application = 0x7f110024;

    public static final int abc_toolbar_collapse_description = 0x7f110025;

    /**
     * Values are not contiguous. Counting by position from 0x7f110000 would predict 0x7f110026 for
     * this field, but it holds 0x7f110027, and no field here holds 0x7f110026. Code must not
     * assume that a field's value equals the first value plus its index.
     */
    public static final int account_bind_cancel_login = 0x7f110027;

    public static final int account_bind_comfirm_login = 0x7f110028;

    public static final int account_bind_login_content = 0x7f110029;

    public static final int account_cancel = 0x7f11002a;

    public static final int account_logout = 0x7f11002b;

    public static final int account_manager = 0x7f11002c;

    /**
     * A gap of six values, 0x7f11002d through 0x7f110032, lies between the account_ group, which
     * ends at 0x7f11002c, and this field.
     */
    public static final int ads_ad_dot = 0x7f110033;

    public static final int ads_ad_flag = 0x7f110034;

    /**
     * The ads_app_name_ fields come after the ads_ad_ fields because, after "ads_ad", the
     * underscore sorts below 'p'. The three app_name_ fields then follow letter order b, w, z.
     */
    public static final int ads_app_name_bai_du = 0x7f110035;

    public static final int ads_app_name_we_chat = 0x7f110036;

    public static final int ads_app_name_zhi_fu_bao = 0x7f110037;

    public static final int ads_back = 0x7f110038;

    public static final int ads_base_re_try = 0x7f110039;

    public static final int ads_base_url = 0x7f11003a;

    public static final int ads_click_install = 0x7f11003b;

    public static final int ads_click_view = 0x7f11003c;

    public static final int ads_click_view_cn = 0x7f11003d;

    public static final int ads_continue_download = 0x7f11003e;

    public static final int ads_countdown_jump_over = 0x7f11003f;

    public static final int ads_dislike_cancel = 0x7f110040;

    public static final int ads_dislike_not_interested = 0x7f110041;

    public static final int ads_dislike_poor_quality_content = 0x7f110042;

    /**
     * The botton spelling sorts before every button name that follows, since at that point 'o'
     * (0x6F) is below 'u' (0x75). That is why the two botton fields hold 0x7f110043 and
     * 0x7f110044, ahead of the button run.
     */
    public static final int ads_download_botton_install = 0x7f110043;

    public static final int ads_download_botton_install_cn = 0x7f110044;

    public static final int ads_download_button_downloading = 0x7f110045;

    /**
     * install_now comes before installing because, after the shared "install", the underscore
     * sorts below 'i'. So it holds 0x7f110046 and installing holds 0x7f110047.
     */
    public static final int ads_download_button_install_now = 0x7f110046;

    public static final int ads_download_button_installing = 0x7f110047;

    public static final int ads_download_button_installing_cn = 0x7f110048;

    public static final int ads_download_button_open = 0x7f110049;

    public static final int ads_download_button_open_cn = 0x7f11004a;

    public static final int ads_download_button_recover = 0x7f11004b;

    public static final int ads_download_button_recover_cn = 0x7f11004c;

    public static final int ads_download_button_resume = 0x7f11004d;

    public static final int ads_download_button_resume_cn = 0x7f11004e;

    /**
     * Every download_b name ranks below download_f, so this field follows the whole button run at
     * 0x7f11004f.
     */
    public static final int ads_download_fail = 0x7f11004f;

    public static final int ads_flow_download_content = 0x7f110050;

    public static final int ads_flow_download_tip = 0x7f110051;

    public static final int ads_ha_url = 0x7f110052;

    public static final int ads_install_fail = 0x7f110053;

    public static final int ads_install_notify_open = 0x7f110054;

    public static final int ads_interstitial_jump_over = 0x7f110055;

    public static final int ads_introduce = 0x7f110056;

    public static final int ads_introduce_cn = 0x7f110057;

    public static final int ads_more_popular_apps = 0x7f110058;

    public static final int ads_no_data = 0x7f110059;

    public static final int ads_no_internet_connection = 0x7f11005a;

    public static final int ads_no_more_content = 0x7f11005b;

    public static final int ads_not_install_app = 0x7f11005c;

    public static final int ads_not_supported_ad = 0x7f11005d;

    public static final int ads_page_unsupport = 0x7f11005e;

    public static final int ads_permissions = 0x7f11005f;

    public static final int ads_permissions_cn = 0x7f110060;

    public static final int ads_privacy = 0x7f110061;

    public static final int ads_privacy_cn = 0x7f110062;

    public static final int ads_reward_retention_tip_after = 0x7f110063;

    public static final int ads_reward_retention_tip_before_other = 0x7f110064;

    public static final int ads_reward_video_count_other = 0x7f110065;

    public static final int ads_reward_video_give_up = 0x7f110066;

    /**
     * ads_rewarded comes after both ads_reward_video_ fields because, after the shared "reward",
     * '_' (0x5F) is below 'e' (0x65). So give_up holds 0x7f110066 and this field holds 0x7f110067.
     */
    public static final int ads_rewarded = 0x7f110067;

    public static final int ads_source = 0x7f110068;

    public static final int ads_source_cn = 0x7f110069;

    public static final int ads_talk_later = 0x7f11006a;

    public static final int ads_try_again = 0x7f11006b;

    public static final int ads_try_again_cn = 0x7f11006c;

    public static final int ads_version = 0x7f11006d;

    public static final int ads_video_replay = 0x7f11006e;

    public static final int ads_wait = 0x7f11006f;

    public static final int ads_wait_cn = 0x7f110070;

    public static final int ads_web_unable_get_info = 0x7f110071;

    /**
     * ag_sdk_cbg_root comes before the agdsdk_ names because, at the third character, the
     * underscore ranks below 'd'. The ads_ group ranks lower still, since 'd' is below 'g' at the
     * second character.
     */
    public static final int ag_sdk_cbg_root = 0x7f110072;

    public static final int agdsdk_cancel = 0x7f110073;

    public static final int agdsdk_download = 0x7f110074;

    public static final int agdsdk_update = 0x7f110075;

    /**
     * Two values, 0x7f110076 and 0x7f110077, are skipped before this field.
     */
    public static final int androidx_startup = 0x7f110078;

    public static final int apk_raw_finger = 0x7f110079;

    /**
     * Ten values, 0x7f11007a through 0x7f110083, are unused between apk_raw_finger and this field.
     */
    public static final int app_downloading_toast = 0x7f110084;

    public static final int app_downloading_toast_v2 = 0x7f110085;

    public static final int app_id_end = 0x7f110086;

    public static final int app_key_end = 0x7f110087;

    public static final int app_name = 0x7f110088;

    public static final int app_problem_title = 0x7f110089;

    public static final int app_wait_downloading = 0x7f11008a;

    /**
     * appbar_scrolling_view_behavior follows every app_ name because the underscore at the fourth
     * character ranks below 'b'. So app_wait_downloading holds 0x7f11008a and this field holds
     * 0x7f11008b.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f11008b;

    public static final int appupdate_toast_no_network = 0x7f11008c;

    public static final int appwidget_express_name = 0x7f11008e;

    /**
     * Three values, 0x7f11008f to 0x7f110091, are skipped before this field. The bottomsheet_ name
     * follows it because '_' ranks below 's'.
     */
    public static final int bottom_sheet_behavior = 0x7f110092;

    public static final int bottomsheet_action_expand_halfway = 0x7f110093;

    public static final int brvah_load_complete = 0x7f110094;

    public static final int brvah_load_end = 0x7f110095;

    public static final int brvah_load_failed = 0x7f110096;

    public static final int brvah_loading = 0x7f110097;

    public static final int character_counter_content_description = 0x7f11009a;

    public static final int character_counter_overflowed_content_description = 0x7f11009b;

    public static final int character_counter_pattern = 0x7f11009c;

    public static final int chip_text = 0x7f1100a1;

    public static final int chkpwd_host_name = 0x7f1100a2;

    public static final int clear_text_end_icon_content_description = 0x7f1100a3;

    public static final int cloud_space_packge_name = 0x7f1100a4;

    public static final int common_empty_data_error_text = 0x7f1100a5;

    /**
     * Fifteen values, 0x7f1100a6 through 0x7f1100b4, are unused between
     * common_empty_data_error_text and this field.
     */
    public static final int common_loading = 0x7f1100b5;

    public static final int common_network_connect_unstable = 0x7f1100b6;

    public static final int common_network_disconnected = 0x7f1100b7;

    public static final int common_network_setting = 0x7f1100b8;

    /**
     * 0x7f1100b9 is skipped here, so the common_ names fill three separate runs: 0x7f1100a5 alone,
     * 0x7f1100b5 to 0x7f1100b8, and 0x7f1100ba to 0x7f1100bb.
     */
    public static final int common_server_disconnected = 0x7f1100ba;

    public static final int common_set_network = 0x7f1100bb;

    public static final int consume_data_traffic = 0x7f1100be;

    /**
     * copy comes before the coreservicesdk_ names because, at the third character, 'p' is below
     * 'r'.
     */
    public static final int copy = 0x7f1100bf;

    public static final int coreservicesdk_appmarket_name = 0x7f1100c0;

    public static final int coreservicesdk_guide_download_appmarket = 0x7f1100c1;

    public static final int coreservicesdk_guide_update_appmarket = 0x7f1100c2;

    /**
     * Seven values, 0x7f1100c3 through 0x7f1100c9, are unused before this field.
     */
    public static final int default_online_url = 0x7f1100ca;

    public static final int device_problem_title = 0x7f1100cb;

    /**
     * Every down_app_ name ranks below every download_ name, since the underscore after "down"
     * sorts below 'l'. Within the group, source_traffic comes before source_wifi, and
     * dialog_traffic_content is the last of the dialog names.
     */
    public static final int down_app_dialog_source_traffic_icon_new = 0x7f1100d1;

    public static final int down_app_dialog_source_traffic_new = 0x7f1100d2;

    public static final int down_app_dialog_source_wifi_icon_new = 0x7f1100d3;

    public static final int down_app_dialog_source_wifi_new = 0x7f1100d4;

    public static final int down_app_dialog_traffic_content = 0x7f1100d5;

    public static final int down_app_install_btn = 0x7f1100d6;

    public static final int down_app_success = 0x7f1100d7;

    public static final int down_app_title = 0x7f1100d8;

    /**
     * From this field the download_ group runs without gaps from 0x7f1100d9 to 0x7f1100ee.
     */
    public static final int download_apk_version = 0x7f1100d9;

    public static final int download_cancel_traffic = 0x7f1100da;

    public static final int download_content_traffic = 0x7f1100db;

    public static final int download_continue = 0x7f1100dc;

    public static final int download_continue_traffic = 0x7f1100dd;

    public static final int download_downloading_title = 0x7f1100de;

    public static final int download_installing = 0x7f1100df;

    public static final int download_installing_title = 0x7f1100e0;

    public static final int download_intro = 0x7f1100e1;

    public static final int download_open_title = 0x7f1100e2;

    public static final int download_pause_title = 0x7f1100e3;

    public static final int download_permission_dialog = 0x7f1100e4;

    public static final int download_permission_title = 0x7f1100e5;

    public static final int download_permissions = 0x7f1100e6;

    public static final int download_privacy = 0x7f1100e7;

    public static final int download_privacy_dialog = 0x7f1100e8;

    public static final int download_source = 0x7f1100e9;

    public static final int download_source_dialog = 0x7f1100ea;

    public static final int download_tips2_dialog = 0x7f1100eb;

    public static final int download_tips3_dialog = 0x7f1100ec;

    public static final int download_waiting = 0x7f1100ed;

    public static final int download_waiting_title = 0x7f1100ee;

    /**
     * Eight values, 0x7f1100ef through 0x7f1100f6, are unused before this field.
     */
    public static final int env_dev = 0x7f1100f7;

    public static final int env_pref = 0x7f1100f8;

    public static final int env_prod = 0x7f1100f9;

    public static final int env_test = 0x7f1100fa;

    public static final int env_uat = 0x7f1100fb;

    public static final int error_icon_content_description = 0x7f1100fc;

    public static final int exo_controls_cc_disabled_description = 0x7f1100fd;

    public static final int exo_controls_cc_enabled_description = 0x7f1100fe;

    public static final int exo_controls_custom_playback_speed = 0x7f1100ff;

    public static final int exo_controls_fastforward_description = 0x7f110100;

    public static final int exo_controls_fullscreen_enter_description = 0x7f110101;

    public static final int exo_controls_fullscreen_exit_description = 0x7f110102;

    public static final int exo_controls_hide = 0x7f110103;

    public static final int exo_controls_next_description = 0x7f110104;

    public static final int exo_controls_overflow_hide_description = 0x7f110105;

    public static final int exo_controls_overflow_show_description = 0x7f110106;

    public static final int exo_controls_pause_description = 0x7f110107;

    public static final int exo_controls_play_description = 0x7f110108;

    /**
     * playback_speed comes after play_description because, after the shared "play", '_' sorts
     * below 'b'.
     */
    public static final int exo_controls_playback_speed = 0x7f110109;

    public static final int exo_controls_previous_description = 0x7f11010a;

    public static final int exo_controls_repeat_all_description = 0x7f11010b;

    public static final int exo_controls_repeat_off_description = 0x7f11010c;

    public static final int exo_controls_repeat_one_description = 0x7f11010d;

    public static final int exo_controls_rewind_description = 0x7f11010e;

    public static final int exo_controls_seek_bar_description = 0x7f11010f;

    public static final int exo_controls_settings_description = 0x7f110110;

    public static final int exo_controls_show = 0x7f110111;

    public static final int exo_controls_shuffle_off_description = 0x7f110112;

    public static final int exo_controls_shuffle_on_description = 0x7f110113;

    public static final int exo_controls_stop_description = 0x7f110114;

    public static final int exo_controls_time_placeholder = 0x7f110115;

    public static final int exo_controls_vr_description = 0x7f110116;

    /**
     * The exo_download_ names fall between exo_controls_ and exo_item_ by plain letter order at
     * the fifth character, where 'c' is below 'd' and 'd' is below 'i'.
     */
    public static final int exo_download_completed = 0x7f110117;

    public static final int exo_download_description = 0x7f110118;

    public static final int exo_download_downloading = 0x7f110119;

    public static final int exo_download_failed = 0x7f11011a;

    public static final int exo_download_notification_channel_name = 0x7f11011b;

    public static final int exo_download_paused = 0x7f11011c;

    public static final int exo_download_paused_for_network = 0x7f11011d;

    public static final int exo_download_paused_for_wifi = 0x7f11011e;

    public static final int exo_download_removing = 0x7f11011f;

    /**
     * exo_item_list at 0x7f110120 is the only exo_item_ name. It sits between the exo_download_
     * and exo_track_ runs by its fifth character.
     */
    public static final int exo_item_list = 0x7f110120;

    public static final int exo_track_bitrate = 0x7f110121;

    public static final int exo_track_mono = 0x7f110122;

    public static final int exo_track_resolution = 0x7f110123;

    public static final int exo_track_role_alternate = 0x7f110124;

    public static final int exo_track_role_closed_captions = 0x7f110125;

    public static final int exo_track_role_commentary = 0x7f110126;

    public static final int exo_track_role_supplementary = 0x7f110127;

    public static final int exo_track_selection_auto = 0x7f110128;

    public static final int exo_track_selection_none = 0x7f110129;

    public static final int exo_track_selection_title_audio = 0x7f11012a;

    public static final int exo_track_selection_title_text = 0x7f11012b;

    public static final int exo_track_selection_title_video = 0x7f11012c;

    public static final int exo_track_stereo = 0x7f11012d;

    public static final int exo_track_surround = 0x7f11012e;

    /**
     * A name that extends another sorts after it. So exo_track_surround at 0x7f11012e comes before
     * the _5_point_1 and _7_point_1 variants, and '5' (0x35) ranks below '7' (0x37).
     */
    public static final int exo_track_surround_5_point_1 = 0x7f11012f;

    public static final int exo_track_surround_7_point_1 = 0x7f110130;

    public static final int exo_track_unknown = 0x7f110131;

    public static final int expand_button_title = 0x7f110132;

    public static final int experience_card_service = 0x7f110133;

    public static final int experience_card_service_icon = 0x7f110134;

    public static final int exposed_dropdown_menu_content_description = 0x7f110135;

    /**
     * 0x7f110136 is skipped before this field.
     */
    public static final int fab_transformation_scrim_behavior = 0x7f110137;

    public static final int fab_transformation_sheet_behavior = 0x7f110138;

    /**
     * Sixteen values, 0x7f110139 through 0x7f110148, are unused between the fab_ pair and this
     * field.
     */
    public static final int gameassistant_packge_name = 0x7f110149;

    /**
     * Six values, 0x7f11014a to 0x7f11014f, are skipped before this field. One value each,
     * 0x7f110151 and 0x7f110153, is skipped before each of the next two fields.
     */
    public static final int help = 0x7f110150;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f110152;

    public static final int honor_ads_magic_text_font_family_light = 0x7f110154;

    public static final int honor_ads_magic_text_font_family_medium = 0x7f110155;

    public static final int honor_ads_magic_text_font_family_regular = 0x7f110156;

    public static final int honor_ads_tencent_dns_aes = 0x7f110157;

    public static final int honor_ads_tencent_dns_des = 0x7f110158;

    public static final int honor_ads_tencent_dns_id = 0x7f110159;

    /**
     * honor_opengateway follows every honor_ads_ name because, at the seventh character, 'o' ranks
     * above 'a'.
     */
    public static final int honor_opengateway = 0x7f11015a;

    public static final int hwalphaindexerlistview_label = 0x7f11015d;

    public static final int hwalphaindexerlistview_text_medium = 0x7f11015e;

    public static final int hwalphaindexerlistview_text_regular = 0x7f11015f;

    public static final int hwedittext_font_family = 0x7f110163;

    public static final int icon_content_description = 0x7f110166;

    public static final int identifier_hiad_str_2 = 0x7f110167;

    public static final int identifier_hiad_str_3 = 0x7f110168;

    public static final int item_view_role_description = 0x7f110169;

    /**
     * Twelve values, 0x7f11016a through 0x7f110175, are unused before this field.
     */
    public static final int magic_text_font_family_light = 0x7f110176;

    public static final int magic_text_font_family_medium = 0x7f110177;

    public static final int magic_text_font_family_regular = 0x7f110178;

    /**
     * 0x7f110179 is skipped before the market_install_ group, which then runs unbroken to
     * 0x7f11018a.
     */
    public static final int market_install_alert_dialog_ok = 0x7f11017a;

    public static final int market_install_app_dl_installing = 0x7f11017b;

    public static final int market_install_app_download_cancels = 0x7f11017c;

    public static final int market_install_can_not_get_market_info = 0x7f11017d;

    public static final int market_install_cancel = 0x7f11017e;

    public static final int market_install_confirm = 0x7f11017f;

    public static final int market_install_download_failed = 0x7f110180;

    public static final int market_install_download_market_failed = 0x7f110181;

    public static final int market_install_install_failed = 0x7f110182;

    public static final int market_install_installing_market = 0x7f110183;

    public static final int market_install_market_failed = 0x7f110184;

    public static final int market_install_net_setting = 0x7f110185;

    public static final int market_install_no_available_network_prompt = 0x7f110186;

    public static final int market_install_retry = 0x7f110187;

    public static final int market_install_retry_download = 0x7f110188;

    public static final int market_install_updating_market = 0x7f110189;

    public static final int market_install_wait_getting_info = 0x7f11018a;

    /**
     * The material_ group starts at 0x7f11018b, straight after the market_install_ run. "mar"
     * sorts before "mat" because 'r' is below 't' at the third character.
     */
    public static final int material_clock_display_divider = 0x7f11018b;

    public static final int material_clock_toggle_content_description = 0x7f11018c;

    public static final int material_hour_selection = 0x7f11018d;

    public static final int material_hour_suffix = 0x7f11018e;

    public static final int material_minute_selection = 0x7f11018f;

    public static final int material_minute_suffix = 0x7f110190;

    public static final int material_motion_easing_accelerated = 0x7f110191;

    public static final int material_motion_easing_decelerated = 0x7f110192;

    public static final int material_motion_easing_emphasized = 0x7f110193;

    public static final int material_motion_easing_linear = 0x7f110194;

    public static final int material_motion_easing_standard = 0x7f110195;

    public static final int material_slider_range_end = 0x7f110196;

    public static final int material_slider_range_start = 0x7f110197;

    public static final int material_timepicker_am = 0x7f110198;

    public static final int material_timepicker_clock_mode_description = 0x7f110199;

    public static final int material_timepicker_hour = 0x7f11019a;

    public static final int material_timepicker_minute = 0x7f11019b;

    public static final int material_timepicker_pm = 0x7f11019c;

    public static final int material_timepicker_select_time = 0x7f11019d;

    public static final int material_timepicker_text_input_mode_description = 0x7f11019e;

    /**
     * Four values, 0x7f11019f through 0x7f1101a2, are unused before this field. mobile_ falls
     * between material_ and mtrl_ because, at the second character, 'a' is below 'o' and 'o' is
     * below 't'.
     */
    public static final int mobile_traffic_install_remind_dialog_title = 0x7f1101a3;

    public static final int mtrl_badge_numberless_content_description = 0x7f1101a4;

    public static final int mtrl_chip_close_icon_content_description = 0x7f1101a5;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1101a6;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1101a7;

    /**
     * next_month comes before prev_month because 'n' ranks below 'p'. Both a11y fields come before
     * announce because the '1' after "a" is below 'n'.
     */
    public static final int mtrl_picker_a11y_next_month = 0x7f1101a8;

    public static final int mtrl_picker_a11y_prev_month = 0x7f1101a9;

    public static final int mtrl_picker_announce_current_selection = 0x7f1101aa;

    public static final int mtrl_picker_cancel = 0x7f1101ab;

    public static final int mtrl_picker_confirm = 0x7f1101ac;

    public static final int mtrl_picker_date_header_selected = 0x7f1101ad;

    public static final int mtrl_picker_date_header_title = 0x7f1101ae;

    public static final int mtrl_picker_date_header_unselected = 0x7f1101af;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f1101b0;

    public static final int mtrl_picker_invalid_format = 0x7f1101b1;

    public static final int mtrl_picker_invalid_format_example = 0x7f1101b2;

    public static final int mtrl_picker_invalid_format_use = 0x7f1101b3;

    public static final int mtrl_picker_invalid_range = 0x7f1101b4;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f1101b5;

    public static final int mtrl_picker_out_of_range = 0x7f1101b6;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1101b7;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1101b8;

    public static final int mtrl_picker_range_header_selected = 0x7f1101b9;

    public static final int mtrl_picker_range_header_title = 0x7f1101ba;

    public static final int mtrl_picker_range_header_unselected = 0x7f1101bb;

    public static final int mtrl_picker_save = 0x7f1101bc;

    /**
     * The date_hint name comes before the date_range_ names because, after "date_", 'h' ranks
     * below 'r'.
     */
    public static final int mtrl_picker_text_input_date_hint = 0x7f1101bd;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1101be;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1101bf;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f1101c0;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f1101c1;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f1101c2;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1101c3;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1101c4;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1101c5;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1101c6;

    /**
     * The mtrl_ group ends at 0x7f1101c6, and this field continues at 0x7f1101c7 without a gap.
     */
    public static final int networkkit_dnkeeper_domain = 0x7f1101c7;

    public static final int networkkit_httpdns_domain = 0x7f1101c8;

    public static final int no_available_network = 0x7f1101ca;

    public static final int no_data = 0x7f1101cb;

    /**
     * not_set comes after no_available_network and no_data because the underscore after "no" ranks
     * below 't'. 0x7f1101c9 and 0x7f1101cc are skipped on either side of that pair.
     */
    public static final int not_set = 0x7f1101cd;

    /**
     * Seven values, 0x7f1101ce through 0x7f1101d4, are unused before this field, and six more,
     * 0x7f1101d6 through 0x7f1101db, come after it.
     */
    public static final int online = 0x7f1101d5;

    public static final int password_toggle_content_description = 0x7f1101dc;

    public static final int path_password_eye = 0x7f1101dd;

    public static final int path_password_eye_mask_strike_through = 0x7f1101de;

    public static final int path_password_eye_mask_visible = 0x7f1101df;

    public static final int path_password_strike_through = 0x7f1101e0;

    public static final int preference_copied = 0x7f1101e2;

    /**
     * Sixteen values, 0x7f1101e3 through 0x7f1101f2, are unused between preference_copied and this
     * field.
     */
    public static final int proxy_host = 0x7f1101f3;

    public static final int quick_game_packge_name = 0x7f1101f4;

    public static final int read_download_source = 0x7f1101f5;

    /**
     * The recall_app_ run covers 0x7f1101f6 through 0x7f110201 without gaps. read_download_source
     * comes just before it because, at the third character, 'a' ranks below 'c'.
     */
    public static final int recall_app_cancel_btn = 0x7f1101f6;

    public static final int recall_app_dialog_source = 0x7f1101f7;

    public static final int recall_app_dialog_source_card_open = 0x7f1101f8;

    public static final int recall_app_dialog_source_icon = 0x7f1101f9;

    public static final int recall_app_dialog_source_icon_open = 0x7f1101fa;

    public static final int recall_app_error = 0x7f1101fb;

    public static final int recall_app_open_btn = 0x7f1101fc;

    public static final int recall_app_recover_btn = 0x7f1101fd;

    public static final int recall_app_recover_open_btn = 0x7f1101fe;

    public static final int recall_app_success = 0x7f1101ff;

    public static final int recall_app_title1 = 0x7f110200;

    public static final int recall_app_title1_icon = 0x7f110201;

    /**
     * Eleven values, 0x7f110202 through 0x7f11020c, are unused before this field.
     */
    public static final int search_menu_title = 0x7f11020d;

    public static final int search_packge_name = 0x7f11020e;

    /**
     * Eighteen values, 0x7f11020f through 0x7f110220, are unused before this field.
     */
    public static final int server_exception = 0x7f110221;

    public static final int setting_network = 0x7f110228;

    public static final int smart_space_package_name = 0x7f11022e;

    /**
     * The three numbered fields take 0x7f11022f to 0x7f110231 in digit order, since '0', '1' and
     * '2' sort in that sequence.
     */
    public static final int spec_ip_0 = 0x7f11022f;

    public static final int spec_ip_1 = 0x7f110230;

    public static final int spec_ip_2 = 0x7f110231;

    public static final int status_bar_notification_info_overflow = 0x7f110232;

    /**
     * The widest gap in the class lies just before this field: twenty-two values, 0x7f110233
     * through 0x7f110248.
     */
    public static final int summary_collapsed_preference_list = 0x7f110249;

    public static final int support_continue_edit = 0x7f11024a;

    public static final int support_device_title = 0x7f11024b;

    public static final int support_dialog_positive_ensure = 0x7f11024c;

    public static final int support_dialog_positive_go_setting = 0x7f11024d;

    public static final int support_email_tips = 0x7f11024e;

    public static final int support_exit = 0x7f11024f;

    public static final int support_feedback = 0x7f110250;

    public static final int support_filesize_limit = 0x7f110251;

    public static final int support_got_it = 0x7f110252;

    public static final int support_hist_clear = 0x7f110253;

    public static final int support_hist_title = 0x7f110254;

    public static final int support_hotline_call_tips = 0x7f110255;

    public static final int support_keep_edit = 0x7f110256;

    public static final int support_knowledge_details_base_url = 0x7f110257;

    public static final int support_knowledge_server_url = 0x7f110258;

    /**
     * The support_language_ run keeps plain ASCII order on its capitalised suffixes. For example,
     * Chinese comes before Czech because 'h' ranks below 'z' at the second letter.
     */
    public static final int support_language_Arabic = 0x7f110259;

    public static final int support_language_Chinese = 0x7f11025a;

    public static final int support_language_Czech = 0x7f11025b;

    public static final int support_language_English = 0x7f11025c;

    public static final int support_language_Finnish = 0x7f11025d;

    public static final int support_language_France = 0x7f11025e;

    public static final int support_language_German = 0x7f11025f;

    public static final int support_language_Hungarian = 0x7f110260;

    public static final int support_language_Italian = 0x7f110261;

    public static final int support_language_Malaysia = 0x7f110262;

    public static final int support_language_Romanian = 0x7f110263;

    public static final int support_language_Russian = 0x7f110264;

    public static final int support_language_Serbian = 0x7f110265;

    public static final int support_language_Spanish = 0x7f110266;

    public static final int support_language_Turkish = 0x7f110267;

    public static final int support_log_submit_fail = 0x7f110268;

    public static final int support_log_submit_fail_with_account = 0x7f110269;

    public static final int support_log_submit_success = 0x7f11026a;

    public static final int support_log_upload_check_content = 0x7f11026b;

    public static final int support_log_upload_check_content_emphasize = 0x7f11026c;

    public static final int support_log_upload_hist = 0x7f11026d;

    /**
     * support_log_upload_hist takes 0x7f11026d, ahead of the names that extend it. Those follow in
     * letter order: load, serial, upload.
     */
    public static final int support_log_upload_hist_load_end = 0x7f11026e;

    public static final int support_log_upload_hist_serial = 0x7f11026f;

    public static final int support_log_upload_hist_upload_time = 0x7f110270;

    public static final int support_log_upload_interrupt_message = 0x7f110271;

    public static final int support_log_upload_log_on_submit = 0x7f110272;

    public static final int support_log_upload_log_submit = 0x7f110273;

    public static final int support_log_upload_sub_title_log = 0x7f110274;

    public static final int support_log_upload_sub_title_pic = 0x7f110275;

    public static final int support_log_upload_sub_title_pic_tips = 0x7f110276;

    public static final int support_log_upload_tips = 0x7f110277;

    public static final int support_log_upload_title = 0x7f110278;

    /**
     * These four fields follow letter order: 'o' is below 'y', and the bare support_no ranks
     * before its longer extension support_no_result.
     */
    public static final int support_more_devices = 0x7f110279;

    public static final int support_my_devices = 0x7f11027a;

    public static final int support_no = 0x7f11027b;

    public static final int support_no_result = 0x7f11027c;

    public static final int support_ok = 0x7f11027d;

    public static final int support_online_email = 0x7f11027e;

    public static final int support_online_hotline = 0x7f11027f;

    public static final int support_permission_granted_guide = 0x7f110280;

    public static final int support_permission_granted_guide_message = 0x7f110281;

    public static final int support_permission_granted_guide_t = 0x7f110282;

    public static final int support_please_check_log = 0x7f110283;

    public static final int support_problem_des = 0x7f110284;

    public static final int support_problem_details = 0x7f110285;

    public static final int support_problem_hint_dec = 0x7f110286;

    public static final int support_problem_not_solved = 0x7f110287;

    public static final int support_problem_resolve_title = 0x7f110288;

    public static final int support_problem_resolve_title_not_solved = 0x7f110289;

    public static final int support_problem_resolve_title_resolved = 0x7f11028a;

    /**
     * Both resolve_title_ names come before this field because, after the shared "resolve", the
     * underscore ranks below 'd'.
     */
    public static final int support_problem_resolved = 0x7f11028b;

    public static final int support_problem_time = 0x7f11028c;

    public static final int support_search_base_url = 0x7f11028d;

    public static final int support_search_cancel = 0x7f11028e;

    public static final int support_search_hint = 0x7f11028f;

    public static final int support_search_res_title = 0x7f110290;

    public static final int support_select_device = 0x7f110291;

    public static final int support_server_url = 0x7f110292;

    public static final int support_submit = 0x7f110293;

    public static final int support_submit_fail = 0x7f110294;

    public static final int support_submit_success = 0x7f110295;

    public static final int support_suggest_details_hint = 0x7f110296;

    public static final int support_suggest_details_tips = 0x7f110297;

    public static final int support_suggest_details_title = 0x7f110298;

    public static final int support_suggest_title = 0x7f110299;

    /**
     * The support_suggest_type_ names follow support_suggest_title because, after
     * "support_suggest_t", 'i' ranks below 'y'.
     */
    public static final int support_suggest_type_commendation = 0x7f11029a;

    public static final int support_suggest_type_product = 0x7f11029b;

    public static final int support_suggest_type_select_tips = 0x7f11029c;

    public static final int support_suggest_type_spit = 0x7f11029d;

    public static final int support_suggest_type_title = 0x7f11029e;

    public static final int support_tool = 0x7f11029f;

    public static final int support_wifi_tips = 0x7f1102a0;

    public static final int support_yes = 0x7f1102a1;

    /**
     * The support_ group ends at 0x7f1102a1, and sys_updater_ continues without a gap. support_
     * ranks below sys_ because, at the second character, 'u' is below 'y'.
     */
    public static final int sys_updater_agreement_sign_uri_string = 0x7f1102a2;

    public static final int sys_updater_deeplink = 0x7f1102a3;

    public static final int sys_updater_provider_uri_string = 0x7f1102a4;

    public static final int sys_updater_remind_uri_string = 0x7f1102a5;

    /**
     * Twenty values, 0x7f1102a6 through 0x7f1102b9, are unused before this field.
     */
    public static final int title_problem_category = 0x7f1102ba;

    public static final int title_problem_hot = 0x7f1102bb;

    /**
     * Twelve values, 0x7f1102bc through 0x7f1102c7, are unused before this field. The v7_ names
     * come before verify_ because the digit '7' (0x37) ranks below 'e'.
     */
    public static final int v7_preference_off = 0x7f1102c8;

    public static final int v7_preference_on = 0x7f1102c9;

    /**
     * The last and largest value, 0x7f1102ca, is 2131821258 in decimal. That is 714 above the
     * first value, so the lower sixteen bits stay far below their 0xFFFF limit.
     */
    public static final int verify_signature_public_key = 0x7f1102ca;
}
