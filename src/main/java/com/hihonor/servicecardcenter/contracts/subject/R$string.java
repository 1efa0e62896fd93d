/*
 * Declares integer identifiers for named string resources, all packed into one final holder class
 * so that other code can pass a compact int where a string lookup is needed instead of carrying
 * the name around. Every field is a public static final int initialized with a hexadecimal
 * literal, and every literal shares the same upper half, 0x7F11, so only the low sixteen bits tell
 * the entries apart. Names are sorted by character code and the values rise with them, which lets
 * a reader find a name by its value. The class holds no state and exposes no methods.
 */
package com.hihonor.servicecardcenter.contracts.subject;

/**
 * Declared final with only a private constructor, so the class can be neither subclassed nor
 * instantiated from outside; all access goes through its static fields, for example
 * R$string.app_name, using the class name exactly as written with its dollar sign.
 */
public final class R$string {
  /**
   * Each value follows the packed Android resource ID layout 0xPPTTEEEE: byte 0x7F in the top
   * position, byte 0x11 next, and a sixteen-bit entry index at the bottom. Here the entry index is
   * 0, yet the whole ID is 0x7F110000, which is not zero, because the upper bytes are always set.
   * These are compile-time constants, so javac copies the literal into every class that reads them
   * and they may be used as switch case labels; if a value here changes, every caller must be
   * recompiled or it keeps the old number.
   */
  public static final int CS_ERR_for_cannot_conn_service = 0x7F110000;

  public static final int CS_area_not_support_service = 0x7F110001;

  public static final int CS_back = 0x7F110002;

  public static final int CS_bind_devices_excess = 0x7F110003;

  public static final int CS_email_already_verified = 0x7F110004;

  public static final int CS_network_connect_error = 0x7F110005;

  public static final int CS_next = 0x7F110006;

  public static final int CS_no_network_content = 0x7F110007;

  public static final int CS_overload_message = 0x7F110008;

  public static final int CS_system_error_tip = 0x7F110009;

  /**
   * Entry 0x0A (decimal 10) closes the CS_ run, which fills indices 0 through 10 with no gap. CS_
   * comes before abc_ because the ordering compares raw character codes, and uppercase 'C' (0x43)
   * is lower than lowercase 'a' (0x61).
   */
  public static final int CS_title_tips = 0x7F11000A;

  /**
   * The abc_ run fills indices 0x0B through 0x25, decimal 11 to 37, with no gap, in alphabetical
   * order of the full field name.
   */
  public static final int abc_action_bar_home_description = 0x7F11000B;

  public static final int abc_action_bar_up_description = 0x7F11000C;

  public static final int abc_action_menu_overflow_description = 0x7F11000D;

  public static final int abc_action_mode_done = 0x7F11000E;

  public static final int abc_activity_chooser_view_see_all = 0x7F11000F;

  public static final int abc_activitychooserview_choose_application = 0x7F110010;

  public static final int abc_capital_off = 0x7F110011;

  public static final int abc_capital_on = 0x7F110012;

  public static final int abc_menu_alt_shortcut_label = 0x7F110013;

  public static final int abc_menu_ctrl_shortcut_label = 0x7F110014;

  public static final int abc_menu_delete_shortcut_label = 0x7F110015;

  public static final int abc_menu_enter_shortcut_label = 0x7F110016;

  public static final int abc_menu_function_shortcut_label = 0x7F110017;

  public static final int abc_menu_meta_shortcut_label = 0x7F110018;

  public static final int abc_menu_shift_shortcut_label = 0x7F110019;

  public static final int abc_menu_space_shortcut_label = 0x7F11001A;

  public static final int abc_menu_sym_shortcut_label = 0x7F11001B;

  public static final int abc_prepend_shortcut_label = 0x7F11001C;

  public static final int abc_search_hint = 0x7F11001D;

  public static final int abc_searchview_description_clear = 0x7F11001E;

  public static final int abc_searchview_description_query = 0x7F11001F;

  public static final int abc_searchview_description_search = 0x7F110020;

  public static final int abc_searchview_description_submit = 0x7F110021;

  public static final int abc_searchview_description_voice = 0x7F110022;

  public static final int abc_shareactionprovider_share_with = 0x7F110023;

  public static final int abc_shareactionprovider_share_with_application = 0x7F110024;

  /**
   * Index 0x25 ends the abc_ run, and the next field, account_bind_cancel_login, is 0x27, so index
   * 0x26 is not used by any field here. The values are not contiguous, so no code may compute one
   * ID from another by adding an offset; always read the named field.
   */
  public static final int abc_toolbar_collapse_description = 0x7F110025;

  /**
   * The account_ fields take 0x27 through 0x2C. Within them, account_bind_comfirm_login is spelled
   * as it stands; the ID is bound to that exact name, and correcting the spelling means renaming
   * every reference as well.
   */
  public static final int account_bind_cancel_login = 0x7F110027;

  public static final int account_bind_comfirm_login = 0x7F110028;

  public static final int account_bind_login_content = 0x7F110029;

  public static final int account_cancel = 0x7F11002A;

  public static final int account_logout = 0x7F11002B;

  public static final int account_manager = 0x7F11002C;

  /**
   * add_failed_excess is 0x2E and add_to_minus_one_screen_toast is 0x31. Both indices rise with
   * the names even though several indices between them are skipped.
   */
  public static final int add_failed_excess = 0x7F11002E;

  public static final int add_to_minus_one_screen_toast = 0x7F110031;

  /**
   * The ads_ run is the second largest block: it covers 0x33 through 0x71, which is 0x71 − 0x33 +
   * 1 = 63 indices, and each index in that range is used. ads_ad_dot comes before ads_ad_flag
   * because 'd' sorts before 'f'.
   */
  public static final int ads_ad_dot = 0x7F110033;

  public static final int ads_ad_flag = 0x7F110034;

  public static final int ads_app_name_bai_du = 0x7F110035;

  public static final int ads_app_name_we_chat = 0x7F110036;

  public static final int ads_app_name_zhi_fu_bao = 0x7F110037;

  public static final int ads_back = 0x7F110038;

  public static final int ads_base_re_try = 0x7F110039;

  public static final int ads_base_url = 0x7F11003A;

  public static final int ads_click_install = 0x7F11003B;

  public static final int ads_click_view = 0x7F11003C;

  /**
   * A _cn variant directly follows its base name: ads_click_view is 0x3C and ads_click_view_cn is
   * 0x3D. This holds because a name that is a prefix of another sorts first. The same pairing
   * repeats for _install, _open, _recover, _resume, _introduce, _permissions, _privacy, _source,
   * _try_again and _wait.
   */
  public static final int ads_click_view_cn = 0x7F11003D;

  public static final int ads_continue_download = 0x7F11003E;

  public static final int ads_countdown_jump_over = 0x7F11003F;

  public static final int ads_dislike_cancel = 0x7F110040;

  public static final int ads_dislike_not_interested = 0x7F110041;

  public static final int ads_dislike_poor_quality_content = 0x7F110042;

  /**
   * ads_download_botton_install (0x43) sorts before ads_download_button_downloading (0x45) because
   * "bot" compares lower than "but". Each spelling is its own key, so the two forms are separate
   * resources and must not be merged.
   */
  public static final int ads_download_botton_install = 0x7F110043;

  public static final int ads_download_botton_install_cn = 0x7F110044;

  public static final int ads_download_button_downloading = 0x7F110045;

  public static final int ads_download_button_install_now = 0x7F110046;

  public static final int ads_download_button_installing = 0x7F110047;

  public static final int ads_download_button_installing_cn = 0x7F110048;

  public static final int ads_download_button_open = 0x7F110049;

  public static final int ads_download_button_open_cn = 0x7F11004A;

  public static final int ads_download_button_recover = 0x7F11004B;

  public static final int ads_download_button_recover_cn = 0x7F11004C;

  public static final int ads_download_button_resume = 0x7F11004D;

  public static final int ads_download_button_resume_cn = 0x7F11004E;

  public static final int ads_download_fail = 0x7F11004F;

  public static final int ads_flow_download_content = 0x7F110050;

  public static final int ads_flow_download_tip = 0x7F110051;

  /**
   * ads_ha_url and ads_base_url (0x3A) are ordinary string IDs like the rest. The field holds only
   * the index 0x52, not the text it refers to.
   */
  public static final int ads_ha_url = 0x7F110052;

  public static final int ads_install_fail = 0x7F110053;

  public static final int ads_install_notify_open = 0x7F110054;

  public static final int ads_interstitial_jump_over = 0x7F110055;

  public static final int ads_introduce = 0x7F110056;

  public static final int ads_introduce_cn = 0x7F110057;

  public static final int ads_more_popular_apps = 0x7F110058;

  public static final int ads_no_data = 0x7F110059;

  public static final int ads_no_internet_connection = 0x7F11005A;

  public static final int ads_no_more_content = 0x7F11005B;

  public static final int ads_not_install_app = 0x7F11005C;

  public static final int ads_not_supported_ad = 0x7F11005D;

  public static final int ads_page_unsupport = 0x7F11005E;

  public static final int ads_permissions = 0x7F11005F;

  public static final int ads_permissions_cn = 0x7F110060;

  public static final int ads_privacy = 0x7F110061;

  public static final int ads_privacy_cn = 0x7F110062;

  public static final int ads_reward_retention_tip_after = 0x7F110063;

  public static final int ads_reward_retention_tip_before_other = 0x7F110064;

  public static final int ads_reward_video_count_other = 0x7F110065;

  public static final int ads_reward_video_give_up = 0x7F110066;

  public static final int ads_rewarded = 0x7F110067;

  public static final int ads_source = 0x7F110068;

  public static final int ads_source_cn = 0x7F110069;

  public static final int ads_talk_later = 0x7F11006A;

  public static final int ads_try_again = 0x7F11006B;

  public static final int ads_try_again_cn = 0x7F11006C;

  public static final int ads_version = 0x7F11006D;

  public static final int ads_video_replay = 0x7F11006E;

  public static final int ads_wait = 0x7F11006F;

  public static final int ads_wait_cn = 0x7F110070;

  public static final int ads_web_unable_get_info = 0x7F110071;

  /**
   * ag_sdk_cbg_root (0x72) comes before agdsdk_cancel (0x73) because underscore (0x5F) compares
   * lower than 'd' (0x64). The same rule places a name with an underscore ahead of any longer name
   * that continues with a lowercase letter.
   */
  public static final int ag_sdk_cbg_root = 0x7F110072;

  public static final int agdsdk_cancel = 0x7F110073;

  public static final int agdsdk_download = 0x7F110074;

  public static final int agdsdk_update = 0x7F110075;

  public static final int already_add_to_hiboard = 0x7F110076;

  public static final int already_add_to_launcher = 0x7F110077;

  /**
   * androidx_startup takes 0x78 and apk_raw_finger takes 0x79. The next field,
   * app_download_dialog_content_type_mobile, jumps to 0x7B because "apk" sorts before "app" and
   * index 0x7A is not used here.
   */
  public static final int androidx_startup = 0x7F110078;

  public static final int apk_raw_finger = 0x7F110079;

  /**
   * The app_download_dialog_ fields run 0x7B through 0x80, followed by the two
   * app_download_statement fields at 0x81 and 0x82. app_downloading_toast then jumps to 0x84.
   */
  public static final int app_download_dialog_content_type_mobile = 0x7F11007B;

  public static final int app_download_dialog_content_type_wifi = 0x7F11007C;

  public static final int app_download_dialog_content_with_download_source = 0x7F11007D;

  public static final int app_download_dialog_dismiss_button = 0x7F11007E;

  public static final int app_download_dialog_install_button = 0x7F11007F;

  public static final int app_download_dialog_title = 0x7F110080;

  public static final int app_download_statement = 0x7F110081;

  public static final int app_download_statement_source = 0x7F110082;

  public static final int app_downloading_toast = 0x7F110084;

  public static final int app_downloading_toast_v2 = 0x7F110085;

  /**
   * app_id_end and app_key_end are plain string IDs at 0x86 and 0x87. Only their index is defined
   * in this class.
   */
  public static final int app_id_end = 0x7F110086;

  public static final int app_key_end = 0x7F110087;

  public static final int app_name = 0x7F110088;

  public static final int app_problem_title = 0x7F110089;

  public static final int app_wait_downloading = 0x7F11008A;

  /**
   * appbar_scrolling_view_behavior (0x8B) follows app_wait_downloading (0x8A) even though "appbar"
   * looks shorter. The fourth character decides it: underscore 0x5F in "app_" is lower than 'b'
   * 0x62 in "appb".
   */
  public static final int appbar_scrolling_view_behavior = 0x7F11008B;

  public static final int appupdate_toast_no_network = 0x7F11008C;

  public static final int appwidget_express_name = 0x7F11008E;

  /**
   * base_dialog_negtive_cancle (0x90) and base_dialog_positive_ok (0x91) form a pair. The
   * misspellings are part of the names and must be kept when referencing them.
   */
  public static final int base_dialog_negtive_cancle = 0x7F110090;

  public static final int base_dialog_positive_ok = 0x7F110091;

  public static final int bottom_sheet_behavior = 0x7F110092;

  public static final int bottomsheet_action_expand_halfway = 0x7F110093;

  /**
   * The brvah_ fields fill 0x94 through 0x97, four indices with no gap, sorted as complete, end,
   * failed, loading.
   */
  public static final int brvah_load_complete = 0x7F110094;

  public static final int brvah_load_end = 0x7F110095;

  public static final int brvah_load_failed = 0x7F110096;

  public static final int brvah_loading = 0x7F110097;

  public static final int card_already_add_to_hiboard = 0x7F110098;

  /**
   * The character_counter_ fields fill 0x9A through 0x9C. The shorter prefix
   * character_counter_content_description sorts before
   * character_counter_overflowed_content_description because 'c' sorts before 'o'.
   */
  public static final int character_counter_content_description = 0x7F11009A;

  public static final int character_counter_overflowed_content_description = 0x7F11009B;

  public static final int character_counter_pattern = 0x7F11009C;

  public static final int check_download_source = 0x7F11009D;

  public static final int child_dialog_content = 0x7F11009F;

  public static final int child_dialog_positive_button_content = 0x7F1100A0;

  public static final int chip_text = 0x7F1100A1;

  public static final int chkpwd_host_name = 0x7F1100A2;

  public static final int clear_text_end_icon_content_description = 0x7F1100A3;

  public static final int cloud_space_packge_name = 0x7F1100A4;

  /**
   * common_empty_data_error_text is 0xA5 and the next field, common_loading, is 0xB5. That is a
   * jump of 0xB5 − 0xA5 = 16 indices between neighbouring fields, which is another reason never to
   * step through IDs numerically.
   */
  public static final int common_empty_data_error_text = 0x7F1100A5;

  public static final int common_loading = 0x7F1100B5;

  public static final int common_network_connect_unstable = 0x7F1100B6;

  public static final int common_network_disconnected = 0x7F1100B7;

  public static final int common_network_setting = 0x7F1100B8;

  public static final int common_server_disconnected = 0x7F1100BA;

  public static final int common_set_network = 0x7F1100BB;

  public static final int consume_data_traffic = 0x7F1100BE;

  /**
   * copy (0xBF) precedes the coreservicesdk_ fields (0xC0 to 0xC2) because 'p' sorts before 'r'.
   * The three coreservicesdk_ entries are contiguous.
   */
  public static final int copy = 0x7F1100BF;

  public static final int coreservicesdk_appmarket_name = 0x7F1100C0;

  public static final int coreservicesdk_guide_download_appmarket = 0x7F1100C1;

  public static final int coreservicesdk_guide_update_appmarket = 0x7F1100C2;

  public static final int default_online_url = 0x7F1100CA;

  public static final int device_problem_title = 0x7F1100CB;

  /**
   * The down_app_ fields (0xD1 to 0xD8) sort before the download_ fields because underscore is
   * lower than 'l'. The four down_app_dialog_source_ variants alternate traffic and wifi, each
   * with an _icon_new form that sorts ahead of its plain _new form.
   */
  public static final int down_app_dialog_source_traffic_icon_new = 0x7F1100D1;

  public static final int down_app_dialog_source_traffic_new = 0x7F1100D2;

  public static final int down_app_dialog_source_wifi_icon_new = 0x7F1100D3;

  public static final int down_app_dialog_source_wifi_new = 0x7F1100D4;

  public static final int down_app_dialog_traffic_content = 0x7F1100D5;

  public static final int down_app_install_btn = 0x7F1100D6;

  public static final int down_app_success = 0x7F1100D7;

  public static final int down_app_title = 0x7F1100D8;

  /**
   * The download_ run fills 0xD9 through 0xEE, which is 22 indices with no gap.
   * download_tips2_dialog and download_tips3_dialog sort by their digit: 0xEB, then 0xEC.
   */
  public static final int download_apk_version = 0x7F1100D9;

  public static final int download_cancel_traffic = 0x7F1100DA;

  public static final int download_content_traffic = 0x7F1100DB;

  public static final int download_continue = 0x7F1100DC;

  public static final int download_continue_traffic = 0x7F1100DD;

  public static final int download_downloading_title = 0x7F1100DE;

  public static final int download_installing = 0x7F1100DF;

  public static final int download_installing_title = 0x7F1100E0;

  public static final int download_intro = 0x7F1100E1;

  public static final int download_open_title = 0x7F1100E2;

  public static final int download_pause_title = 0x7F1100E3;

  public static final int download_permission_dialog = 0x7F1100E4;

  public static final int download_permission_title = 0x7F1100E5;

  public static final int download_permissions = 0x7F1100E6;

  public static final int download_privacy = 0x7F1100E7;

  public static final int download_privacy_dialog = 0x7F1100E8;

  public static final int download_source = 0x7F1100E9;

  public static final int download_source_dialog = 0x7F1100EA;

  public static final int download_tips2_dialog = 0x7F1100EB;

  public static final int download_tips3_dialog = 0x7F1100EC;

  public static final int download_waiting = 0x7F1100ED;

  public static final int download_waiting_title = 0x7F1100EE;

  /**
   * The env_ fields take 0xF7 through 0xFB in alphabetical order: dev, pref, prod, test, uat. Each
   * is a separate string ID; nothing here ties them to a selection mechanism.
   */
  public static final int env_dev = 0x7F1100F7;

  public static final int env_pref = 0x7F1100F8;

  public static final int env_prod = 0x7F1100F9;

  public static final int env_test = 0x7F1100FA;

  public static final int env_uat = 0x7F1100FB;

  public static final int error_icon_content_description = 0x7F1100FC;

  /**
   * The exo_ run covers 0xFD through 0x131: 0x131 − 0xFD + 1 = 53 indices, each used. The entry
   * index is sixteen bits wide, so going from 0x7F1100FF to 0x7F110100 only carries into the third
   * hex digit and does not change the 0x11 type byte.
   */
  public static final int exo_controls_cc_disabled_description = 0x7F1100FD;

  public static final int exo_controls_cc_enabled_description = 0x7F1100FE;

  public static final int exo_controls_custom_playback_speed = 0x7F1100FF;

  public static final int exo_controls_fastforward_description = 0x7F110100;

  public static final int exo_controls_fullscreen_enter_description = 0x7F110101;

  public static final int exo_controls_fullscreen_exit_description = 0x7F110102;

  public static final int exo_controls_hide = 0x7F110103;

  public static final int exo_controls_next_description = 0x7F110104;

  public static final int exo_controls_overflow_hide_description = 0x7F110105;

  public static final int exo_controls_overflow_show_description = 0x7F110106;

  public static final int exo_controls_pause_description = 0x7F110107;

  public static final int exo_controls_play_description = 0x7F110108;

  public static final int exo_controls_playback_speed = 0x7F110109;

  public static final int exo_controls_previous_description = 0x7F11010A;

  public static final int exo_controls_repeat_all_description = 0x7F11010B;

  public static final int exo_controls_repeat_off_description = 0x7F11010C;

  public static final int exo_controls_repeat_one_description = 0x7F11010D;

  public static final int exo_controls_rewind_description = 0x7F11010E;

  public static final int exo_controls_seek_bar_description = 0x7F11010F;

  public static final int exo_controls_settings_description = 0x7F110110;

  public static final int exo_controls_show = 0x7F110111;

  public static final int exo_controls_shuffle_off_description = 0x7F110112;

  public static final int exo_controls_shuffle_on_description = 0x7F110113;

  public static final int exo_controls_stop_description = 0x7F110114;

  /**
   * exo_controls_time_placeholder is index 0x115, an ordinary string ID in the exo_ block. Nothing
   * in this class formats or inspects the text.
   */
  public static final int exo_controls_time_placeholder = 0x7F110115;

  public static final int exo_controls_vr_description = 0x7F110116;

  public static final int exo_download_completed = 0x7F110117;

  public static final int exo_download_description = 0x7F110118;

  public static final int exo_download_downloading = 0x7F110119;

  public static final int exo_download_failed = 0x7F11011A;

  public static final int exo_download_notification_channel_name = 0x7F11011B;

  public static final int exo_download_paused = 0x7F11011C;

  public static final int exo_download_paused_for_network = 0x7F11011D;

  public static final int exo_download_paused_for_wifi = 0x7F11011E;

  public static final int exo_download_removing = 0x7F11011F;

  public static final int exo_item_list = 0x7F110120;

  public static final int exo_track_bitrate = 0x7F110121;

  public static final int exo_track_mono = 0x7F110122;

  public static final int exo_track_resolution = 0x7F110123;

  public static final int exo_track_role_alternate = 0x7F110124;

  public static final int exo_track_role_closed_captions = 0x7F110125;

  public static final int exo_track_role_commentary = 0x7F110126;

  public static final int exo_track_role_supplementary = 0x7F110127;

  public static final int exo_track_selection_auto = 0x7F110128;

  public static final int exo_track_selection_none = 0x7F110129;

  public static final int exo_track_selection_title_audio = 0x7F11012A;

  public static final int exo_track_selection_title_text = 0x7F11012B;

  public static final int exo_track_selection_title_video = 0x7F11012C;

  public static final int exo_track_stereo = 0x7F11012D;

  public static final int exo_track_surround = 0x7F11012E;

  /**
   * exo_track_surround_5_point_1 (0x12F) and exo_track_surround_7_point_1 (0x130) follow
   * exo_track_surround (0x12E): the bare prefix sorts first, then the digit suffixes in numeric
   * order.
   */
  public static final int exo_track_surround_5_point_1 = 0x7F11012F;

  public static final int exo_track_surround_7_point_1 = 0x7F110130;

  public static final int exo_track_unknown = 0x7F110131;

  /**
   * expand_button_title, experience_card_service, experience_card_service_icon and
   * exposed_dropdown_menu_content_description take 0x132 through 0x135. "expa" sorts before
   * "expe", and "expe" before "expo".
   */
  public static final int expand_button_title = 0x7F110132;

  public static final int experience_card_service = 0x7F110133;

  public static final int experience_card_service_icon = 0x7F110134;

  public static final int exposed_dropdown_menu_content_description = 0x7F110135;

  public static final int fab_transformation_scrim_behavior = 0x7F110137;

  public static final int fab_transformation_sheet_behavior = 0x7F110138;

  /**
   * fail_all_js_max (0x139) and fail_single_js_max (0x13A) are neighbours. They hold only IDs; any
   * limit the strings express is applied by whichever code reads them.
   */
  public static final int fail_all_js_max = 0x7F110139;

  public static final int fail_single_js_max = 0x7F11013A;

  public static final int fast_service_instant_load = 0x7F11013B;

  public static final int fast_service_instant_play = 0x7F11013C;

  public static final int fast_service_open = 0x7F11013D;

  /**
   * gameassistant_packge_name is 0x149, twelve indices after fast_service_open at 0x13D. The
   * guide_ fields then continue without a gap at 0x14A to 0x14C.
   */
  public static final int gameassistant_packge_name = 0x7F110149;

  public static final int guide_click_card_to_use_service = 0x7F11014A;

  public static final int guide_click_to_add_image = 0x7F11014B;

  public static final int guide_select_where_to_add_card = 0x7F11014C;

  public static final int help = 0x7F110150;

  public static final int hiboard = 0x7F110151;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7F110152;

  public static final int hnbubble_cancel_button = 0x7F110153;

  /**
   * The honor_ads_ fields take 0x154 through 0x159 and honor_opengateway takes 0x15A. They are
   * sorted by the full name, so the font-family entries come before the dns entries.
   */
  public static final int honor_ads_magic_text_font_family_light = 0x7F110154;

  public static final int honor_ads_magic_text_font_family_medium = 0x7F110155;

  public static final int honor_ads_magic_text_font_family_regular = 0x7F110156;

  /**
   * The dns_aes, dns_des and dns_id fields are still just int resource IDs, 0x157 to 0x159. This
   * class stores no key material, only the index used to look the string up.
   */
  public static final int honor_ads_tencent_dns_aes = 0x7F110157;

  public static final int honor_ads_tencent_dns_des = 0x7F110158;

  public static final int honor_ads_tencent_dns_id = 0x7F110159;

  public static final int honor_opengateway = 0x7F11015A;

  public static final int honorboard_permission_not_agree = 0x7F11015B;

  public static final int how_to_my_service = 0x7F11015C;

  /**
   * The hw-prefixed fields run 0x15D through 0x165 without a gap. hwalphaindexerlistview_,
   * hwbottomsheet_, hwedittext_ and hwswitch_ sort by the letter after "hw".
   */
  public static final int hwalphaindexerlistview_label = 0x7F11015D;

  public static final int hwalphaindexerlistview_text_medium = 0x7F11015E;

  public static final int hwalphaindexerlistview_text_regular = 0x7F11015F;

  public static final int hwbottomsheet_indicatearrow_fold = 0x7F110160;

  public static final int hwbottomsheet_indicatearrow_full = 0x7F110161;

  public static final int hwbottomsheet_indicatearrow_half = 0x7F110162;

  public static final int hwedittext_font_family = 0x7F110163;

  public static final int hwswitch_capital_off = 0x7F110164;

  public static final int hwswitch_capital_on = 0x7F110165;

  public static final int icon_content_description = 0x7F110166;

  /**
   * identifier_hiad_str_2 (0x167) and identifier_hiad_str_3 (0x168) sort by their final digit.
   * Their indices are adjacent, but code should still reference each field by name.
   */
  public static final int identifier_hiad_str_2 = 0x7F110167;

  public static final int identifier_hiad_str_3 = 0x7F110168;

  public static final int item_view_role_description = 0x7F110169;

  public static final int launcher = 0x7F11016A;

  /**
   * loading_failed_click_retry is 0x173, a jump of nine from launcher at 0x16A.
   * long_click_add_to_desktop follows at 0x175.
   */
  public static final int loading_failed_click_retry = 0x7F110173;

  public static final int long_click_add_to_desktop = 0x7F110175;

  /**
   * The magic_text_font_family_ fields take 0x176 to 0x178, light, medium and regular, matching
   * the order of the honor_ads_magic_text_ trio earlier in the class.
   */
  public static final int magic_text_font_family_light = 0x7F110176;

  public static final int magic_text_font_family_medium = 0x7F110177;

  public static final int magic_text_font_family_regular = 0x7F110178;

  /**
   * The market_install_ run fills 0x17A through 0x18A: 0x18A − 0x17A + 1 = 17 indices, each used,
   * sorted by the text after the prefix.
   */
  public static final int market_install_alert_dialog_ok = 0x7F11017A;

  public static final int market_install_app_dl_installing = 0x7F11017B;

  public static final int market_install_app_download_cancels = 0x7F11017C;

  public static final int market_install_can_not_get_market_info = 0x7F11017D;

  public static final int market_install_cancel = 0x7F11017E;

  public static final int market_install_confirm = 0x7F11017F;

  public static final int market_install_download_failed = 0x7F110180;

  public static final int market_install_download_market_failed = 0x7F110181;

  public static final int market_install_install_failed = 0x7F110182;

  public static final int market_install_installing_market = 0x7F110183;

  public static final int market_install_market_failed = 0x7F110184;

  public static final int market_install_net_setting = 0x7F110185;

  public static final int market_install_no_available_network_prompt = 0x7F110186;

  public static final int market_install_retry = 0x7F110187;

  public static final int market_install_retry_download = 0x7F110188;

  public static final int market_install_updating_market = 0x7F110189;

  public static final int market_install_wait_getting_info = 0x7F11018A;

  /**
   * The material_ run fills 0x18B through 0x19E, 20 indices. In it, material_motion_easing_ has
   * five sorted variants: accelerated, decelerated, emphasized, linear, standard.
   */
  public static final int material_clock_display_divider = 0x7F11018B;

  public static final int material_clock_toggle_content_description = 0x7F11018C;

  public static final int material_hour_selection = 0x7F11018D;

  public static final int material_hour_suffix = 0x7F11018E;

  public static final int material_minute_selection = 0x7F11018F;

  public static final int material_minute_suffix = 0x7F110190;

  public static final int material_motion_easing_accelerated = 0x7F110191;

  public static final int material_motion_easing_decelerated = 0x7F110192;

  public static final int material_motion_easing_emphasized = 0x7F110193;

  public static final int material_motion_easing_linear = 0x7F110194;

  public static final int material_motion_easing_standard = 0x7F110195;

  public static final int material_slider_range_end = 0x7F110196;

  public static final int material_slider_range_start = 0x7F110197;

  public static final int material_timepicker_am = 0x7F110198;

  public static final int material_timepicker_clock_mode_description = 0x7F110199;

  public static final int material_timepicker_hour = 0x7F11019A;

  public static final int material_timepicker_minute = 0x7F11019B;

  public static final int material_timepicker_pm = 0x7F11019C;

  public static final int material_timepicker_select_time = 0x7F11019D;

  public static final int material_timepicker_text_input_mode_description = 0x7F11019E;

  /**
   * The mobile_traffic_install_remind_dialog_ fields take 0x1A0 to 0x1A3. The name spelled
   * "negtive" must be kept exactly when referencing it.
   */
  public static final int mobile_traffic_install_remind_dialog_content = 0x7F1101A0;

  public static final int mobile_traffic_install_remind_dialog_negtive_button = 0x7F1101A1;

  public static final int mobile_traffic_install_remind_dialog_positive_button = 0x7F1101A2;

  public static final int mobile_traffic_install_remind_dialog_title = 0x7F1101A3;

  /**
   * The mtrl_ run fills 0x1A4 through 0x1C6: 0x1C6 − 0x1A4 + 1 = 35 indices with no gap. Its
   * largest subgroup is mtrl_picker_, starting at 0x1A8.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7F1101A4;

  public static final int mtrl_chip_close_icon_content_description = 0x7F1101A5;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7F1101A6;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7F1101A7;

  public static final int mtrl_picker_a11y_next_month = 0x7F1101A8;

  public static final int mtrl_picker_a11y_prev_month = 0x7F1101A9;

  public static final int mtrl_picker_announce_current_selection = 0x7F1101AA;

  public static final int mtrl_picker_cancel = 0x7F1101AB;

  public static final int mtrl_picker_confirm = 0x7F1101AC;

  public static final int mtrl_picker_date_header_selected = 0x7F1101AD;

  public static final int mtrl_picker_date_header_title = 0x7F1101AE;

  public static final int mtrl_picker_date_header_unselected = 0x7F1101AF;

  public static final int mtrl_picker_day_of_week_column_header = 0x7F1101B0;

  public static final int mtrl_picker_invalid_format = 0x7F1101B1;

  public static final int mtrl_picker_invalid_format_example = 0x7F1101B2;

  public static final int mtrl_picker_invalid_format_use = 0x7F1101B3;

  public static final int mtrl_picker_invalid_range = 0x7F1101B4;

  public static final int mtrl_picker_navigate_to_year_description = 0x7F1101B5;

  public static final int mtrl_picker_out_of_range = 0x7F1101B6;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7F1101B7;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7F1101B8;

  public static final int mtrl_picker_range_header_selected = 0x7F1101B9;

  public static final int mtrl_picker_range_header_title = 0x7F1101BA;

  public static final int mtrl_picker_range_header_unselected = 0x7F1101BB;

  public static final int mtrl_picker_save = 0x7F1101BC;

  public static final int mtrl_picker_text_input_date_hint = 0x7F1101BD;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7F1101BE;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7F1101BF;

  public static final int mtrl_picker_text_input_day_abbr = 0x7F1101C0;

  public static final int mtrl_picker_text_input_month_abbr = 0x7F1101C1;

  public static final int mtrl_picker_text_input_year_abbr = 0x7F1101C2;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7F1101C3;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7F1101C4;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7F1101C5;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7F1101C6;

  /**
   * networkkit_dnkeeper_domain (0x1C7) and networkkit_httpdns_domain (0x1C8) are plain string IDs.
   * This class holds only their indices, not the domain text.
   */
  public static final int networkkit_dnkeeper_domain = 0x7F1101C7;

  public static final int networkkit_httpdns_domain = 0x7F1101C8;

  public static final int no_available_network = 0x7F1101CA;

  public static final int no_data = 0x7F1101CB;

  public static final int no_more_services = 0x7F1101CC;

  /**
   * not_set (0x1CD) precedes the notice_view_ fields (0x1CE to 0x1D4) because underscore (0x5F) is
   * lower than 'i' (0x69) at the fourth character.
   */
  public static final int not_set = 0x7F1101CD;

  public static final int notice_view_empty_error_desc = 0x7F1101CE;

  public static final int notice_view_loading = 0x7F1101CF;

  public static final int notice_view_network_connect_unstable = 0x7F1101D0;

  public static final int notice_view_network_disconnected = 0x7F1101D1;

  public static final int notice_view_server_error_desc = 0x7F1101D2;

  public static final int notice_view_wifi_error_btn_setting = 0x7F1101D3;

  public static final int notice_view_wifi_error_desc = 0x7F1101D4;

  public static final int online = 0x7F1101D5;

  /**
   * open_browser_dialog is 0x1DA, five indices after online at 0x1D5.
   * password_toggle_content_description continues at 0x1DC.
   */
  public static final int open_browser_dialog = 0x7F1101DA;

  public static final int password_toggle_content_description = 0x7F1101DC;

  /**
   * The path_password_ fields fill 0x1DD through 0x1E0. path_password_eye sorts before its two
   * _mask_ variants because it is their prefix.
   */
  public static final int path_password_eye = 0x7F1101DD;

  public static final int path_password_eye_mask_strike_through = 0x7F1101DE;

  public static final int path_password_eye_mask_visible = 0x7F1101DF;

  public static final int path_password_strike_through = 0x7F1101E0;

  public static final int preference_copied = 0x7F1101E2;

  /**
   * protect_minors_toast is 0x1F2, sixteen indices after preference_copied at 0x1E2. From here
   * proxy_host and the following fields continue one by one.
   */
  public static final int protect_minors_toast = 0x7F1101F2;

  public static final int proxy_host = 0x7F1101F3;

  public static final int quick_game_packge_name = 0x7F1101F4;

  public static final int read_download_source = 0x7F1101F5;

  /**
   * The recall_app_ run fills 0x1F6 through 0x201, twelve indices with no gap. recall_app_title1
   * (0x200) sorts before recall_app_title1_icon (0x201) because it is the prefix.
   */
  public static final int recall_app_cancel_btn = 0x7F1101F6;

  public static final int recall_app_dialog_source = 0x7F1101F7;

  public static final int recall_app_dialog_source_card_open = 0x7F1101F8;

  public static final int recall_app_dialog_source_icon = 0x7F1101F9;

  public static final int recall_app_dialog_source_icon_open = 0x7F1101FA;

  public static final int recall_app_error = 0x7F1101FB;

  public static final int recall_app_open_btn = 0x7F1101FC;

  public static final int recall_app_recover_btn = 0x7F1101FD;

  public static final int recall_app_recover_open_btn = 0x7F1101FE;

  public static final int recall_app_success = 0x7F1101FF;

  public static final int recall_app_title1 = 0x7F110200;

  public static final int recall_app_title1_icon = 0x7F110201;

  /**
   * rom_child_dialog_content is 0x205 and rom_open_browser_dialog is 0x209. They are sorted by the
   * word after "rom_", not placed next to the unprefixed child_ and open_browser_ fields.
   */
  public static final int rom_child_dialog_content = 0x7F110205;

  public static final int rom_open_browser_dialog = 0x7F110209;

  public static final int search_menu_title = 0x7F11020D;

  public static final int search_packge_name = 0x7F11020E;

  /**
   * server_exception is 0x221, nineteen indices after search_packge_name at 0x20E. Indices between
   * neighbouring fields can differ by far more than one.
   */
  public static final int server_exception = 0x7F110221;

  public static final int setting_network = 0x7F110228;

  public static final int show_more = 0x7F11022C;

  public static final int smart_space_package_name = 0x7F11022E;

  /**
   * The spec_ip_ fields take the three consecutive indices 0x22F, 0x230 and 0x231. Each field's
   * number matches its offset from the first: spec_ip_2 = 0x22F + 2 = 0x231.
   */
  public static final int spec_ip_0 = 0x7F11022F;

  public static final int spec_ip_1 = 0x7F110230;

  public static final int spec_ip_2 = 0x7F110231;

  public static final int status_bar_notification_info_overflow = 0x7F110232;

  /**
   * str_lib_barrier_free_back is 0x247, twenty-one indices after
   * status_bar_notification_info_overflow at 0x232. summary_collapsed_preference_list follows at
   * 0x249.
   */
  public static final int str_lib_barrier_free_back = 0x7F110247;

  public static final int summary_collapsed_preference_list = 0x7F110249;

  /**
   * The support_ run is the largest block: 0x24A through 0x2A1, which is 0x2A1 − 0x24A + 1 = 88
   * indices, each used. Adding a new support_ name would shift later values, which is why callers
   * must refer to names rather than stored numbers.
   */
  public static final int support_continue_edit = 0x7F11024A;

  public static final int support_device_title = 0x7F11024B;

  public static final int support_dialog_positive_ensure = 0x7F11024C;

  public static final int support_dialog_positive_go_setting = 0x7F11024D;

  public static final int support_email_tips = 0x7F11024E;

  public static final int support_exit = 0x7F11024F;

  public static final int support_feedback = 0x7F110250;

  public static final int support_filesize_limit = 0x7F110251;

  public static final int support_got_it = 0x7F110252;

  public static final int support_hist_clear = 0x7F110253;

  public static final int support_hist_title = 0x7F110254;

  public static final int support_hotline_call_tips = 0x7F110255;

  public static final int support_keep_edit = 0x7F110256;

  public static final int support_knowledge_details_base_url = 0x7F110257;

  public static final int support_knowledge_server_url = 0x7F110258;

  /**
   * The support_language_ fields have capitalized suffixes and sort by them, Arabic through
   * Turkish, at 0x259 to 0x267. They come after support_knowledge_server_url because 'l' sorts
   * after 'k'.
   */
  public static final int support_language_Arabic = 0x7F110259;

  public static final int support_language_Chinese = 0x7F11025A;

  public static final int support_language_Czech = 0x7F11025B;

  public static final int support_language_English = 0x7F11025C;

  public static final int support_language_Finnish = 0x7F11025D;

  public static final int support_language_France = 0x7F11025E;

  public static final int support_language_German = 0x7F11025F;

  public static final int support_language_Hungarian = 0x7F110260;

  public static final int support_language_Italian = 0x7F110261;

  public static final int support_language_Malaysia = 0x7F110262;

  public static final int support_language_Romanian = 0x7F110263;

  public static final int support_language_Russian = 0x7F110264;

  public static final int support_language_Serbian = 0x7F110265;

  public static final int support_language_Spanish = 0x7F110266;

  public static final int support_language_Turkish = 0x7F110267;

  /**
   * support_log_submit_fail (0x268) precedes support_log_submit_fail_with_account (0x269) because
   * it is the prefix. support_log_submit_success then follows at 0x26A.
   */
  public static final int support_log_submit_fail = 0x7F110268;

  public static final int support_log_submit_fail_with_account = 0x7F110269;

  public static final int support_log_submit_success = 0x7F11026A;

  public static final int support_log_upload_check_content = 0x7F11026B;

  public static final int support_log_upload_check_content_emphasize = 0x7F11026C;

  public static final int support_log_upload_hist = 0x7F11026D;

  public static final int support_log_upload_hist_load_end = 0x7F11026E;

  public static final int support_log_upload_hist_serial = 0x7F11026F;

  public static final int support_log_upload_hist_upload_time = 0x7F110270;

  public static final int support_log_upload_interrupt_message = 0x7F110271;

  public static final int support_log_upload_log_on_submit = 0x7F110272;

  public static final int support_log_upload_log_submit = 0x7F110273;

  public static final int support_log_upload_sub_title_log = 0x7F110274;

  public static final int support_log_upload_sub_title_pic = 0x7F110275;

  public static final int support_log_upload_sub_title_pic_tips = 0x7F110276;

  public static final int support_log_upload_tips = 0x7F110277;

  public static final int support_log_upload_title = 0x7F110278;

  public static final int support_more_devices = 0x7F110279;

  public static final int support_my_devices = 0x7F11027A;

  public static final int support_no = 0x7F11027B;

  public static final int support_no_result = 0x7F11027C;

  public static final int support_ok = 0x7F11027D;

  public static final int support_online_email = 0x7F11027E;

  public static final int support_online_hotline = 0x7F11027F;

  public static final int support_permission_granted_guide = 0x7F110280;

  public static final int support_permission_granted_guide_message = 0x7F110281;

  public static final int support_permission_granted_guide_t = 0x7F110282;

  public static final int support_please_check_log = 0x7F110283;

  public static final int support_problem_des = 0x7F110284;

  public static final int support_problem_details = 0x7F110285;

  public static final int support_problem_hint_dec = 0x7F110286;

  public static final int support_problem_not_solved = 0x7F110287;

  public static final int support_problem_resolve_title = 0x7F110288;

  public static final int support_problem_resolve_title_not_solved = 0x7F110289;

  public static final int support_problem_resolve_title_resolved = 0x7F11028A;

  public static final int support_problem_resolved = 0x7F11028B;

  public static final int support_problem_time = 0x7F11028C;

  /**
   * support_search_base_url (0x28D) and support_server_url (0x292) are string IDs like their
   * neighbours. They hold only indices within the support_ block.
   */
  public static final int support_search_base_url = 0x7F11028D;

  public static final int support_search_cancel = 0x7F11028E;

  public static final int support_search_hint = 0x7F11028F;

  public static final int support_search_res_title = 0x7F110290;

  public static final int support_select_device = 0x7F110291;

  public static final int support_server_url = 0x7F110292;

  public static final int support_submit = 0x7F110293;

  public static final int support_submit_fail = 0x7F110294;

  public static final int support_submit_success = 0x7F110295;

  public static final int support_suggest_details_hint = 0x7F110296;

  public static final int support_suggest_details_tips = 0x7F110297;

  public static final int support_suggest_details_title = 0x7F110298;

  public static final int support_suggest_title = 0x7F110299;

  public static final int support_suggest_type_commendation = 0x7F11029A;

  public static final int support_suggest_type_product = 0x7F11029B;

  public static final int support_suggest_type_select_tips = 0x7F11029C;

  public static final int support_suggest_type_spit = 0x7F11029D;

  public static final int support_suggest_type_title = 0x7F11029E;

  public static final int support_tool = 0x7F11029F;

  public static final int support_wifi_tips = 0x7F1102A0;

  public static final int support_yes = 0x7F1102A1;

  /**
   * The sys_updater_ fields take 0x2A2 to 0x2A5, right after the last support_ index. "sys" sorts
   * after "support" because 'y' is higher than 'u'.
   */
  public static final int sys_updater_agreement_sign_uri_string = 0x7F1102A2;

  public static final int sys_updater_deeplink = 0x7F1102A3;

  public static final int sys_updater_provider_uri_string = 0x7F1102A4;

  public static final int sys_updater_remind_uri_string = 0x7F1102A5;

  /**
   * title_problem_category is 0x2BA, twenty-one indices after sys_updater_remind_uri_string at
   * 0x2A5. title_problem_hot follows at 0x2BB.
   */
  public static final int title_problem_category = 0x7F1102BA;

  public static final int title_problem_hot = 0x7F1102BB;

  public static final int toast_install_wechat = 0x7F1102C4;

  /**
   * v7_preference_off (0x2C8) and v7_preference_on (0x2C9) come before verify_signature_public_key
   * because the digit '7' (0x37) is lower than 'e' (0x65).
   */
  public static final int v7_preference_off = 0x7F1102C8;

  public static final int v7_preference_on = 0x7F1102C9;

  /**
   * This is the highest value in the class, 0x7F1102CA, entry index 0x2CA. The field stores only
   * that index, not the key text it names.
   */
  public static final int verify_signature_public_key = 0x7F1102CA;

  /**
   * The private empty constructor stops other classes from creating instances. Together with the
   * final modifier, this leaves the static fields as the class's only use.
   */
  private R$string() {
  }
}
