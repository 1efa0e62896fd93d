/*
 * Holds a table of named int identifiers for string entries. Each entry is a public static final
 * field on a final class whose only constructor is private, so callers read the values statically
 * and never create or extend an instance. Fields are declared in ASCII order of their names,
 * upper-case CS_ names first, and their values rise with that order, with gaps where a value
 * belongs to no field here. The one exception is paly_view_data_traffic_reminder_toast, which is
 * declared out of place and is the only field without a constant initializer; the static block at
 * the end assigns it. Nothing here changes after class initialization.
 */
package com.hihonor.servicecore.player;

/**
 * Being final, together with the private constructor at the bottom, leaves the class as a pure
 * holder of static values. Code refers to a field as R$string.name, with the $ kept as an ordinary
 * character of the class name.
 */
public final class R$string {

    /**
     * Values start at 2131820544 and rise by one per field through 2131820581 on CS_-less
     * abc_toolbar_collapse_description, a run of 38 consecutive ids for 38 fields. Each
     * initializer is a constant expression, so the compiler copies the number into every class
     * that reads the field. Editing a value here has no effect on those callers until they are
     * recompiled as well.
     */
    public static final int CS_ERR_for_cannot_conn_service = 2131820544;
    public static final int CS_area_not_support_service = 2131820545;
    public static final int CS_back = 2131820546;
    public static final int CS_bind_devices_excess = 2131820547;
    public static final int CS_email_already_verified = 2131820548;
    public static final int CS_network_connect_error = 2131820549;
    public static final int CS_next = 2131820550;
    public static final int CS_no_network_content = 2131820551;
    public static final int CS_overload_message = 2131820552;
    public static final int CS_system_error_tip = 2131820553;
    public static final int CS_title_tips = 2131820554;
    /**
     * The lower-case names begin here, directly after the CS_ fields, because upper-case letters
     * sort before lower-case ones in ASCII. The id count carries straight on: 2131820554 plus one
     * gives 2131820555.
     */
    public static final int abc_action_bar_home_description = 2131820555;
    public static final int abc_action_bar_up_description = 2131820556;
    public static final int abc_action_menu_overflow_description = 2131820557;
    public static final int abc_action_mode_done = 2131820558;
    public static final int abc_activity_chooser_view_see_all = 2131820559;
    public static final int abc_activitychooserview_choose_application = 2131820560;
    public static final int abc_capital_off = 2131820561;
    public static final int abc_capital_on = 2131820562;
    public static final int abc_menu_alt_shortcut_label = 2131820563;
    public static final int abc_menu_ctrl_shortcut_label = 2131820564;
    public static final int abc_menu_delete_shortcut_label = 2131820565;
    public static final int abc_menu_enter_shortcut_label = 2131820566;
    public static final int abc_menu_function_shortcut_label = 2131820567;
    public static final int abc_menu_meta_shortcut_label = 2131820568;
    public static final int abc_menu_shift_shortcut_label = 2131820569;
    public static final int abc_menu_space_shortcut_label = 2131820570;
    public static final int abc_menu_sym_shortcut_label = 2131820571;
    public static final int abc_prepend_shortcut_label = 2131820572;
    public static final int abc_search_hint = 2131820573;
    public static final int abc_searchview_description_clear = 2131820574;
    public static final int abc_searchview_description_query = 2131820575;
    public static final int abc_searchview_description_search = 2131820576;
    public static final int abc_searchview_description_submit = 2131820577;
    public static final int abc_searchview_description_voice = 2131820578;
    public static final int abc_shareactionprovider_share_with = 2131820579;
    public static final int abc_shareactionprovider_share_with_application = 2131820580;
    public static final int abc_toolbar_collapse_description = 2131820581;
    /**
     * The id jumps from 2131820581 to 2131820583 here, so 2131820582 is held by no field in this
     * class. Code that maps an id back to a name through these fields gets no match for that
     * number.
     */
    public static final int account_bind_cancel_login = 2131820583;
    public static final int account_bind_comfirm_login = 2131820584;
    public static final int account_bind_login_content = 2131820585;
    public static final int account_cancel = 2131820586;
    public static final int account_logout = 2131820587;
    public static final int account_manager = 2131820588;
    /**
     * Another gap: 2131820588 to 2131820595 leaves six values, 2131820589 through 2131820594,
     * without a field. From here the ads_ names climb one per field to 2131820657, which is 63
     * fields in a row with no hole.
     */
    public static final int ads_ad_dot = 2131820595;
    public static final int ads_ad_flag = 2131820596;
    public static final int ads_app_name_bai_du = 2131820597;
    public static final int ads_app_name_we_chat = 2131820598;
    public static final int ads_app_name_zhi_fu_bao = 2131820599;
    public static final int ads_back = 2131820600;
    public static final int ads_base_re_try = 2131820601;
    public static final int ads_base_url = 2131820602;
    public static final int ads_click_install = 2131820603;
    public static final int ads_click_view = 2131820604;
    public static final int ads_click_view_cn = 2131820605;
    public static final int ads_continue_download = 2131820606;
    public static final int ads_countdown_jump_over = 2131820607;
    public static final int ads_dislike_cancel = 2131820608;
    public static final int ads_dislike_not_interested = 2131820609;
    public static final int ads_dislike_poor_quality_content = 2131820610;
    public static final int ads_download_botton_install = 2131820611;
    public static final int ads_download_botton_install_cn = 2131820612;
    public static final int ads_download_button_downloading = 2131820613;
    public static final int ads_download_button_install_now = 2131820614;
    public static final int ads_download_button_installing = 2131820615;
    public static final int ads_download_button_installing_cn = 2131820616;
    public static final int ads_download_button_open = 2131820617;
    public static final int ads_download_button_open_cn = 2131820618;
    public static final int ads_download_button_recover = 2131820619;
    public static final int ads_download_button_recover_cn = 2131820620;
    public static final int ads_download_button_resume = 2131820621;
    public static final int ads_download_button_resume_cn = 2131820622;
    public static final int ads_download_fail = 2131820623;
    public static final int ads_flow_download_content = 2131820624;
    public static final int ads_flow_download_tip = 2131820625;
    public static final int ads_ha_url = 2131820626;
    public static final int ads_install_fail = 2131820627;
    public static final int ads_install_notify_open = 2131820628;
    public static final int ads_interstitial_jump_over = 2131820629;
    public static final int ads_introduce = 2131820630;
    public static final int ads_introduce_cn = 2131820631;
    public static final int ads_more_popular_apps = 2131820632;
    public static final int ads_no_data = 2131820633;
    public static final int ads_no_internet_connection = 2131820634;
    public static final int ads_no_more_content = 2131820635;
    public static final int ads_not_install_app = 2131820636;
    public static final int ads_not_supported_ad = 2131820637;
    public static final int ads_page_unsupport = 2131820638;
    public static final int ads_permissions = 2131820639;
    public static final int ads_permissions_cn = 2131820640;
    public static final int ads_privacy = 2131820641;
    public static final int ads_privacy_cn = 2131820642;
    public static final int ads_reward_retention_tip_after = 2131820643;
    public static final int ads_reward_retention_tip_before_other = 2131820644;
    public static final int ads_reward_video_count_other = 2131820645;
    public static final int ads_reward_video_give_up = 2131820646;
    public static final int ads_rewarded = 2131820647;
    public static final int ads_source = 2131820648;
    public static final int ads_source_cn = 2131820649;
    public static final int ads_talk_later = 2131820650;
    public static final int ads_try_again = 2131820651;
    public static final int ads_try_again_cn = 2131820652;
    public static final int ads_version = 2131820653;
    public static final int ads_video_replay = 2131820654;
    public static final int ads_wait = 2131820655;
    public static final int ads_wait_cn = 2131820656;
    public static final int ads_web_unable_get_info = 2131820657;
    public static final int ag_sdk_cbg_root = 2131820658;
    public static final int agdsdk_cancel = 2131820659;
    public static final int agdsdk_download = 2131820660;
    public static final int agdsdk_update = 2131820661;
    /**
     * After agdsdk_update at 2131820661, two values (2131820662 and 2131820663) are skipped before
     * this field's 2131820664.
     */
    public static final int androidx_startup = 2131820664;
    public static final int apk_raw_finger = 2131820665;
    /**
     * From 2131820665 the next id is 2131820676, skipping ten values, which is wider than any
     * earlier gap in the table.
     */
    public static final int app_downloading_toast = 2131820676;
    public static final int app_downloading_toast_v2 = 2131820677;
    public static final int app_id_end = 2131820678;
    public static final int app_key_end = 2131820679;
    public static final int app_name = 2131820680;
    public static final int app_problem_title = 2131820681;
    public static final int app_wait_downloading = 2131820682;
    public static final int appbar_scrolling_view_behavior = 2131820683;
    public static final int appupdate_toast_no_network = 2131820684;
    public static final int appwidget_express_name = 2131820686;
    /**
     * Ids 2131820687 through 2131820689 sit between appwidget_express_name and this field and
     * belong to no field here.
     */
    public static final int bottom_sheet_behavior = 2131820690;
    public static final int bottomsheet_action_expand_halfway = 2131820691;
    public static final int brvah_load_complete = 2131820692;
    public static final int brvah_load_end = 2131820693;
    public static final int brvah_load_failed = 2131820694;
    public static final int brvah_loading = 2131820695;
    public static final int character_counter_content_description = 2131820698;
    public static final int character_counter_overflowed_content_description = 2131820699;
    public static final int character_counter_pattern = 2131820700;
    /**
     * From 2131820700 the count resumes at 2131820705, skipping four values.
     */
    public static final int chip_text = 2131820705;
    public static final int chkpwd_host_name = 2131820706;
    public static final int clear_text_end_icon_content_description = 2131820707;
    public static final int cloud_space_packge_name = 2131820708;
    public static final int common_empty_data_error_text = 2131820709;
    /**
     * This is a blank final: it has no initializer, so Java requires it to be assigned exactly
     * once in a static initializer, which the block at the end does. Because it is not a constant
     * variable, readers fetch it from this class at run time instead of inlining it. It also
     * cannot serve as a case label in a switch or as an annotation value. Its value, 2131821019,
     * fits between online and password_toggle_content_description, which is where its name falls
     * in the sort, even though it is declared here.
     */
    public static final int paly_view_data_traffic_reminder_toast;
    /**
     * The constant sequence resumes from common_empty_data_error_text above: 2131820709 jumps to
     * 2131820725. The field declared between them takes no value from this range, so 2131820710
     * through 2131820724 are unheld.
     */
    public static final int common_loading = 2131820725;
    public static final int common_network_connect_unstable = 2131820726;
    public static final int common_network_disconnected = 2131820727;
    public static final int common_network_setting = 2131820728;
    public static final int common_server_disconnected = 2131820730;
    public static final int common_set_network = 2131820731;
    /**
     * Two values, 2131820732 and 2131820733, are skipped after common_set_network.
     */
    public static final int consume_data_traffic = 2131820734;
    public static final int copy = 2131820735;
    public static final int coreservicesdk_appmarket_name = 2131820736;
    public static final int coreservicesdk_guide_download_appmarket = 2131820737;
    public static final int coreservicesdk_guide_update_appmarket = 2131820738;
    /**
     * From 2131820738 the count jumps to 2131820746, leaving seven values unheld.
     */
    public static final int default_online_url = 2131820746;
    public static final int device_problem_title = 2131820747;
    public static final int down_app_dialog_source_traffic_icon_new = 2131820753;
    public static final int down_app_dialog_source_traffic_new = 2131820754;
    public static final int down_app_dialog_source_wifi_icon_new = 2131820755;
    public static final int down_app_dialog_source_wifi_new = 2131820756;
    public static final int down_app_dialog_traffic_content = 2131820757;
    public static final int down_app_install_btn = 2131820758;
    public static final int down_app_success = 2131820759;
    public static final int down_app_title = 2131820760;
    public static final int download_apk_version = 2131820761;
    public static final int download_cancel_traffic = 2131820762;
    public static final int download_content_traffic = 2131820763;
    public static final int download_continue = 2131820764;
    public static final int download_continue_traffic = 2131820765;
    public static final int download_downloading_title = 2131820766;
    public static final int download_installing = 2131820767;
    public static final int download_installing_title = 2131820768;
    public static final int download_intro = 2131820769;
    public static final int download_open_title = 2131820770;
    public static final int download_pause_title = 2131820771;
    public static final int download_permission_dialog = 2131820772;
    public static final int download_permission_title = 2131820773;
    public static final int download_permissions = 2131820774;
    public static final int download_privacy = 2131820775;
    public static final int download_privacy_dialog = 2131820776;
    public static final int download_source = 2131820777;
    public static final int download_source_dialog = 2131820778;
    public static final int download_tips2_dialog = 2131820779;
    public static final int download_tips3_dialog = 2131820780;
    public static final int download_waiting = 2131820781;
    public static final int download_waiting_title = 2131820782;
    /**
     * The env_ fields start after a gap from 2131820782; their five ids, 2131820791 to 2131820795,
     * are consecutive like their names.
     */
    public static final int env_dev = 2131820791;
    public static final int env_pref = 2131820792;
    public static final int env_prod = 2131820793;
    public static final int env_test = 2131820794;
    public static final int env_uat = 2131820795;
    public static final int error_icon_content_description = 2131820796;
    /**
     * The exo_ run from here to exo_track_unknown is unbroken: 53 fields on ids 2131820797 through
     * 2131820849.
     */
    public static final int exo_controls_cc_disabled_description = 2131820797;
    public static final int exo_controls_cc_enabled_description = 2131820798;
    public static final int exo_controls_custom_playback_speed = 2131820799;
    public static final int exo_controls_fastforward_description = 2131820800;
    public static final int exo_controls_fullscreen_enter_description = 2131820801;
    public static final int exo_controls_fullscreen_exit_description = 2131820802;
    public static final int exo_controls_hide = 2131820803;
    public static final int exo_controls_next_description = 2131820804;
    public static final int exo_controls_overflow_hide_description = 2131820805;
    public static final int exo_controls_overflow_show_description = 2131820806;
    public static final int exo_controls_pause_description = 2131820807;
    public static final int exo_controls_play_description = 2131820808;
    public static final int exo_controls_playback_speed = 2131820809;
    public static final int exo_controls_previous_description = 2131820810;
    public static final int exo_controls_repeat_all_description = 2131820811;
    public static final int exo_controls_repeat_off_description = 2131820812;
    public static final int exo_controls_repeat_one_description = 2131820813;
    public static final int exo_controls_rewind_description = 2131820814;
    public static final int exo_controls_seek_bar_description = 2131820815;
    public static final int exo_controls_settings_description = 2131820816;
    public static final int exo_controls_show = 2131820817;
    public static final int exo_controls_shuffle_off_description = 2131820818;
    public static final int exo_controls_shuffle_on_description = 2131820819;
    public static final int exo_controls_stop_description = 2131820820;
    public static final int exo_controls_time_placeholder = 2131820821;
    public static final int exo_controls_vr_description = 2131820822;
    public static final int exo_download_completed = 2131820823;
    public static final int exo_download_description = 2131820824;
    public static final int exo_download_downloading = 2131820825;
    public static final int exo_download_failed = 2131820826;
    public static final int exo_download_notification_channel_name = 2131820827;
    public static final int exo_download_paused = 2131820828;
    public static final int exo_download_paused_for_network = 2131820829;
    public static final int exo_download_paused_for_wifi = 2131820830;
    public static final int exo_download_removing = 2131820831;
    public static final int exo_item_list = 2131820832;
    public static final int exo_track_bitrate = 2131820833;
    public static final int exo_track_mono = 2131820834;
    public static final int exo_track_resolution = 2131820835;
    public static final int exo_track_role_alternate = 2131820836;
    public static final int exo_track_role_closed_captions = 2131820837;
    public static final int exo_track_role_commentary = 2131820838;
    public static final int exo_track_role_supplementary = 2131820839;
    public static final int exo_track_selection_auto = 2131820840;
    public static final int exo_track_selection_none = 2131820841;
    public static final int exo_track_selection_title_audio = 2131820842;
    public static final int exo_track_selection_title_text = 2131820843;
    public static final int exo_track_selection_title_video = 2131820844;
    public static final int exo_track_stereo = 2131820845;
    public static final int exo_track_surround = 2131820846;
    public static final int exo_track_surround_5_point_1 = 2131820847;
    public static final int exo_track_surround_7_point_1 = 2131820848;
    public static final int exo_track_unknown = 2131820849;
    public static final int expand_button_title = 2131820850;
    public static final int experience_card_service = 2131820851;
    public static final int experience_card_service_icon = 2131820852;
    public static final int exposed_dropdown_menu_content_description = 2131820853;
    public static final int fab_transformation_scrim_behavior = 2131820855;
    public static final int fab_transformation_sheet_behavior = 2131820856;
    /**
     * A gap of sixteen ids, 2131820857 through 2131820872, lies between
     * fab_transformation_sheet_behavior and this field.
     */
    public static final int gameassistant_packge_name = 2131820873;
    public static final int help = 2131820880;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820882;
    public static final int honor_ads_magic_text_font_family_light = 2131820884;
    public static final int honor_ads_magic_text_font_family_medium = 2131820885;
    public static final int honor_ads_magic_text_font_family_regular = 2131820886;
    public static final int honor_ads_tencent_dns_aes = 2131820887;
    public static final int honor_ads_tencent_dns_des = 2131820888;
    public static final int honor_ads_tencent_dns_id = 2131820889;
    public static final int honor_opengateway = 2131820890;
    public static final int hwalphaindexerlistview_label = 2131820893;
    public static final int hwalphaindexerlistview_text_medium = 2131820894;
    public static final int hwalphaindexerlistview_text_regular = 2131820895;
    public static final int hwedittext_font_family = 2131820899;
    public static final int icon_content_description = 2131820902;
    public static final int identifier_hiad_str_2 = 2131820903;
    public static final int identifier_hiad_str_3 = 2131820904;
    public static final int item_view_role_description = 2131820905;
    /**
     * Twelve ids, 2131820906 through 2131820917, are skipped before this field.
     */
    public static final int magic_text_font_family_light = 2131820918;
    public static final int magic_text_font_family_medium = 2131820919;
    public static final int magic_text_font_family_regular = 2131820920;
    public static final int market_install_alert_dialog_ok = 2131820922;
    public static final int market_install_app_dl_installing = 2131820923;
    public static final int market_install_app_download_cancels = 2131820924;
    public static final int market_install_can_not_get_market_info = 2131820925;
    public static final int market_install_cancel = 2131820926;
    public static final int market_install_confirm = 2131820927;
    public static final int market_install_download_failed = 2131820928;
    public static final int market_install_download_market_failed = 2131820929;
    public static final int market_install_install_failed = 2131820930;
    public static final int market_install_installing_market = 2131820931;
    public static final int market_install_market_failed = 2131820932;
    public static final int market_install_net_setting = 2131820933;
    public static final int market_install_no_available_network_prompt = 2131820934;
    public static final int market_install_retry = 2131820935;
    public static final int market_install_retry_download = 2131820936;
    public static final int market_install_updating_market = 2131820937;
    public static final int market_install_wait_getting_info = 2131820938;
    public static final int material_clock_display_divider = 2131820939;
    public static final int material_clock_toggle_content_description = 2131820940;
    public static final int material_hour_selection = 2131820941;
    public static final int material_hour_suffix = 2131820942;
    public static final int material_minute_selection = 2131820943;
    public static final int material_minute_suffix = 2131820944;
    public static final int material_motion_easing_accelerated = 2131820945;
    public static final int material_motion_easing_decelerated = 2131820946;
    public static final int material_motion_easing_emphasized = 2131820947;
    public static final int material_motion_easing_linear = 2131820948;
    public static final int material_motion_easing_standard = 2131820949;
    public static final int material_slider_range_end = 2131820950;
    public static final int material_slider_range_start = 2131820951;
    public static final int material_timepicker_am = 2131820952;
    public static final int material_timepicker_clock_mode_description = 2131820953;
    public static final int material_timepicker_hour = 2131820954;
    public static final int material_timepicker_minute = 2131820955;
    public static final int material_timepicker_pm = 2131820956;
    public static final int material_timepicker_select_time = 2131820957;
    public static final int material_timepicker_text_input_mode_description = 2131820958;
    /**
     * After 2131820958 the count resumes at 2131820963, skipping four values.
     */
    public static final int mobile_traffic_install_remind_dialog_title = 2131820963;
    /**
     * The mtrl_ names form one consecutive block: 35 fields on 2131820964 through 2131820998. The
     * networkkit_ fields that follow continue the count without a break.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820964;
    public static final int mtrl_chip_close_icon_content_description = 2131820965;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820966;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820967;
    public static final int mtrl_picker_a11y_next_month = 2131820968;
    public static final int mtrl_picker_a11y_prev_month = 2131820969;
    public static final int mtrl_picker_announce_current_selection = 2131820970;
    public static final int mtrl_picker_cancel = 2131820971;
    public static final int mtrl_picker_confirm = 2131820972;
    public static final int mtrl_picker_date_header_selected = 2131820973;
    public static final int mtrl_picker_date_header_title = 2131820974;
    public static final int mtrl_picker_date_header_unselected = 2131820975;
    public static final int mtrl_picker_day_of_week_column_header = 2131820976;
    public static final int mtrl_picker_invalid_format = 2131820977;
    public static final int mtrl_picker_invalid_format_example = 2131820978;
    public static final int mtrl_picker_invalid_format_use = 2131820979;
    public static final int mtrl_picker_invalid_range = 2131820980;
    public static final int mtrl_picker_navigate_to_year_description = 2131820981;
    public static final int mtrl_picker_out_of_range = 2131820982;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820983;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820984;
    public static final int mtrl_picker_range_header_selected = 2131820985;
    public static final int mtrl_picker_range_header_title = 2131820986;
    public static final int mtrl_picker_range_header_unselected = 2131820987;
    public static final int mtrl_picker_save = 2131820988;
    public static final int mtrl_picker_text_input_date_hint = 2131820989;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820990;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820991;
    public static final int mtrl_picker_text_input_day_abbr = 2131820992;
    public static final int mtrl_picker_text_input_month_abbr = 2131820993;
    public static final int mtrl_picker_text_input_year_abbr = 2131820994;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820995;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820996;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820997;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820998;
    public static final int networkkit_dnkeeper_domain = 2131820999;
    public static final int networkkit_httpdns_domain = 2131821000;
    /**
     * After networkkit_httpdns_domain at 2131821000, one value (2131821001) is skipped, and
     * another (2131821004) before not_set.
     */
    public static final int no_available_network = 2131821002;
    public static final int no_data = 2131821003;
    public static final int not_set = 2131821005;
    /**
     * This field (2131821013) and password_toggle_content_description (2131821020) bracket the
     * value 2131821019 that the static block gives paly_view_data_traffic_reminder_toast. Ids
     * 2131821014 through 2131821018 belong to no field.
     */
    public static final int online = 2131821013;
    public static final int password_toggle_content_description = 2131821020;
    public static final int path_password_eye = 2131821021;
    public static final int path_password_eye_mask_strike_through = 2131821022;
    public static final int path_password_eye_mask_visible = 2131821023;
    public static final int path_password_strike_through = 2131821024;
    public static final int preference_copied = 2131821026;
    /**
     * After preference_copied at 2131821026 the count jumps to 2131821043, leaving sixteen values
     * unheld.
     */
    public static final int proxy_host = 2131821043;
    public static final int quick_game_packge_name = 2131821044;
    public static final int read_download_source = 2131821045;
    public static final int recall_app_cancel_btn = 2131821046;
    public static final int recall_app_dialog_source = 2131821047;
    public static final int recall_app_dialog_source_card_open = 2131821048;
    public static final int recall_app_dialog_source_icon = 2131821049;
    public static final int recall_app_dialog_source_icon_open = 2131821050;
    public static final int recall_app_error = 2131821051;
    public static final int recall_app_open_btn = 2131821052;
    public static final int recall_app_recover_btn = 2131821053;
    public static final int recall_app_recover_open_btn = 2131821054;
    public static final int recall_app_success = 2131821055;
    public static final int recall_app_title1 = 2131821056;
    public static final int recall_app_title1_icon = 2131821057;
    /**
     * From recall_app_title1_icon at 2131821057, eleven values are skipped before this field.
     */
    public static final int search_menu_title = 2131821069;
    public static final int search_packge_name = 2131821070;
    /**
     * Eighteen ids, 2131821071 through 2131821088, lie between search_packge_name and this field
     * without a field.
     */
    public static final int server_exception = 2131821089;
    public static final int setting_network = 2131821096;
    public static final int smart_space_package_name = 2131821102;
    public static final int spec_ip_0 = 2131821103;
    public static final int spec_ip_1 = 2131821104;
    public static final int spec_ip_2 = 2131821105;
    public static final int status_bar_notification_info_overflow = 2131821106;
    /**
     * From 2131821106 the count jumps to 2131821129, skipping 22 values, the widest gap in the
     * table. From here through sys_updater_remind_uri_string the ids run unbroken: 93 fields on
     * 2131821129 through 2131821221.
     */
    public static final int summary_collapsed_preference_list = 2131821129;
    public static final int support_continue_edit = 2131821130;
    public static final int support_device_title = 2131821131;
    public static final int support_dialog_positive_ensure = 2131821132;
    public static final int support_dialog_positive_go_setting = 2131821133;
    public static final int support_email_tips = 2131821134;
    public static final int support_exit = 2131821135;
    public static final int support_feedback = 2131821136;
    public static final int support_filesize_limit = 2131821137;
    public static final int support_got_it = 2131821138;
    public static final int support_hist_clear = 2131821139;
    public static final int support_hist_title = 2131821140;
    public static final int support_hotline_call_tips = 2131821141;
    public static final int support_keep_edit = 2131821142;
    public static final int support_knowledge_details_base_url = 2131821143;
    public static final int support_knowledge_server_url = 2131821144;
    /**
     * The capitalised suffixes do not disturb the ordering, since these names share a lower-case
     * prefix and sort by suffix alone. Arabic through Turkish take 2131821145 to 2131821159.
     */
    public static final int support_language_Arabic = 2131821145;
    public static final int support_language_Chinese = 2131821146;
    public static final int support_language_Czech = 2131821147;
    public static final int support_language_English = 2131821148;
    public static final int support_language_Finnish = 2131821149;
    public static final int support_language_France = 2131821150;
    public static final int support_language_German = 2131821151;
    public static final int support_language_Hungarian = 2131821152;
    public static final int support_language_Italian = 2131821153;
    public static final int support_language_Malaysia = 2131821154;
    public static final int support_language_Romanian = 2131821155;
    public static final int support_language_Russian = 2131821156;
    public static final int support_language_Serbian = 2131821157;
    public static final int support_language_Spanish = 2131821158;
    public static final int support_language_Turkish = 2131821159;
    public static final int support_log_submit_fail = 2131821160;
    public static final int support_log_submit_fail_with_account = 2131821161;
    public static final int support_log_submit_success = 2131821162;
    public static final int support_log_upload_check_content = 2131821163;
    public static final int support_log_upload_check_content_emphasize = 2131821164;
    public static final int support_log_upload_hist = 2131821165;
    public static final int support_log_upload_hist_load_end = 2131821166;
    public static final int support_log_upload_hist_serial = 2131821167;
    public static final int support_log_upload_hist_upload_time = 2131821168;
    public static final int support_log_upload_interrupt_message = 2131821169;
    public static final int support_log_upload_log_on_submit = 2131821170;
    public static final int support_log_upload_log_submit = 2131821171;
    public static final int support_log_upload_sub_title_log = 2131821172;
    public static final int support_log_upload_sub_title_pic = 2131821173;
    public static final int support_log_upload_sub_title_pic_tips = 2131821174;
    public static final int support_log_upload_tips = 2131821175;
    public static final int support_log_upload_title = 2131821176;
    public static final int support_more_devices = 2131821177;
    public static final int support_my_devices = 2131821178;
    public static final int support_no = 2131821179;
    public static final int support_no_result = 2131821180;
    public static final int support_ok = 2131821181;
    public static final int support_online_email = 2131821182;
    public static final int support_online_hotline = 2131821183;
    public static final int support_permission_granted_guide = 2131821184;
    public static final int support_permission_granted_guide_message = 2131821185;
    public static final int support_permission_granted_guide_t = 2131821186;
    public static final int support_please_check_log = 2131821187;
    public static final int support_problem_des = 2131821188;
    public static final int support_problem_details = 2131821189;
    public static final int support_problem_hint_dec = 2131821190;
    public static final int support_problem_not_solved = 2131821191;
    public static final int support_problem_resolve_title = 2131821192;
    public static final int support_problem_resolve_title_not_solved = 2131821193;
    public static final int support_problem_resolve_title_resolved = 2131821194;
    public static final int support_problem_resolved = 2131821195;
    public static final int support_problem_time = 2131821196;
    public static final int support_search_base_url = 2131821197;
    public static final int support_search_cancel = 2131821198;
    public static final int support_search_hint = 2131821199;
    public static final int support_search_res_title = 2131821200;
    public static final int support_select_device = 2131821201;
    public static final int support_server_url = 2131821202;
    public static final int support_submit = 2131821203;
    public static final int support_submit_fail = 2131821204;
    public static final int support_submit_success = 2131821205;
    public static final int support_suggest_details_hint = 2131821206;
    public static final int support_suggest_details_tips = 2131821207;
    public static final int support_suggest_details_title = 2131821208;
    public static final int support_suggest_title = 2131821209;
    public static final int support_suggest_type_commendation = 2131821210;
    public static final int support_suggest_type_product = 2131821211;
    public static final int support_suggest_type_select_tips = 2131821212;
    public static final int support_suggest_type_spit = 2131821213;
    public static final int support_suggest_type_title = 2131821214;
    public static final int support_tool = 2131821215;
    public static final int support_wifi_tips = 2131821216;
    public static final int support_yes = 2131821217;
    public static final int sys_updater_agreement_sign_uri_string = 2131821218;
    public static final int sys_updater_deeplink = 2131821219;
    public static final int sys_updater_provider_uri_string = 2131821220;
    public static final int sys_updater_remind_uri_string = 2131821221;
    /**
     * Twenty ids, 2131821222 through 2131821241, are skipped before the title_problem_ pair.
     */
    public static final int title_problem_category = 2131821242;
    public static final int title_problem_hot = 2131821243;
    /**
     * After 2131821243 the count jumps to 2131821256. The last three constants, ending at
     * 2131821258, hold the highest ids in the class.
     */
    public static final int v7_preference_off = 2131821256;
    public static final int v7_preference_on = 2131821257;
    public static final int verify_signature_public_key = 2131821258;

    // Assigned at class initialization, so this id is not a compile-time constant.
    static {
        // This runs when the class is initialized. Reading a constant field does not by itself
        // initialize the class, because the compiler replaces such reads with the number. Reading
        // this field does trigger initialization, so the block has run before that first read
        // returns 2131821019.
        paly_view_data_traffic_reminder_toast = 2131821019;
    }

    /**
     * Private and empty, so no code outside the class can construct an instance. With the class
     * marked final, the fields are reachable only as statics.
     */
    private R$string() {}
}
