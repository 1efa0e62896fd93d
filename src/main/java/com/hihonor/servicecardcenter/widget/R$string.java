/*
 * Gives each string resource a named int id that callers pass to platform lookups such as
 * Context.getString or Resources.getText to fetch the localized text. The class keeps no state
 * other than these static final fields. It cannot be instantiated or subclassed, so every use is a
 * static field read. Most ids are literal constants, while the last seven are set in a static
 * initializer. The values increase with the field names in ASCII order, so comparing a value with
 * its neighbours shows quickly whether it is out of place.
 */
package com.hihonor.servicecardcenter.widget;

import androidx.annotation.StringRes;

/**
 * Final, with a private constructor at the end, so no subclass or instance can exist and every
 * member is reached through the class name.
 */
public final class R$string {

    /**
     * Names beginning with upper-case C sort before every lower-case name in ASCII, so these
     * eleven CS_ ids come first. They run from 2131820544 to 2131820554, each one higher than the
     * field before it.
     */
    @StringRes
    public static final int CS_ERR_for_cannot_conn_service = 2131820544;

    @StringRes
    public static final int CS_area_not_support_service = 2131820545;

    /**
     * The largest id in the class, 2131821258, is below Integer.MAX_VALUE (2147483647), so every
     * value here is a positive int with no overflow. None of them is 0, the value the resource
     * APIs treat as "no resource".
     */
    @StringRes
    public static final int CS_back = 2131820546;

    /**
     * A static final int set to a literal is a constant variable, and javac copies its value into
     * every class that reads it. If a number here changes and a reader is not recompiled, that
     * reader keeps using the old id.
     */
    @StringRes
    public static final int CS_bind_devices_excess = 2131820547;

    /**
     * Reading a literal-valued field such as this one does not initialize R$string, because the
     * value is already inlined at the read site. Only the seven blank finals at the end cause this
     * class to load and run its static block.
     */
    @StringRes
    public static final int CS_email_already_verified = 2131820548;

    /**
     * The int is a lookup key, not text. To get the string shown to users, pass it to getString on
     * a Context or Resources. That call picks the variant for the current configuration, such as
     * the device language.
     */
    @StringRes
    public static final int CS_network_connect_error = 2131820549;

    /**
     * Each value must match the entry with the same name in the app's compiled resource table. If
     * it points elsewhere, getString returns another string or throws Resources.NotFoundException
     * when no string has that id.
     */
    @StringRes
    public static final int CS_next = 2131820550;

    @StringRes
    public static final int CS_no_network_content = 2131820551;

    @StringRes
    public static final int CS_overload_message = 2131820552;

    @StringRes
    public static final int CS_system_error_tip = 2131820553;

    @StringRes
    public static final int CS_title_tips = 2131820554;

    /**
     * Sorting explains where the CS_ group ends. CS_title_tips is 2131820554 and the first
     * lower-case name, abc_action_bar_home_description, is 2131820555, because 'C' (0x43) sorts
     * before 'a' (0x61).
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2131820555;

    @StringRes
    public static final int abc_action_bar_up_description = 2131820556;

    @StringRes
    public static final int abc_action_menu_overflow_description = 2131820557;

    @StringRes
    public static final int abc_action_mode_done = 2131820558;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2131820559;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 2131820560;

    @StringRes
    public static final int abc_capital_off = 2131820561;

    @StringRes
    public static final int abc_capital_on = 2131820562;

    /**
     * The nine abc_menu_*_shortcut_label ids, 2131820563 through 2131820571, are separate
     * resources. Code that shows several of them looks each one up by its own field, not by adding
     * an offset to the first.
     */
    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2131820563;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2131820564;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2131820565;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2131820566;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 2131820567;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2131820568;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2131820569;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 2131820570;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2131820571;

    /**
     * abc_prepend_shortcut_label (2131820572) sorts after the abc_menu_* labels because "p"
     * follows "m". That is why it follows them here even though its name is shorter.
     */
    @StringRes
    public static final int abc_prepend_shortcut_label = 2131820572;

    @StringRes
    public static final int abc_search_hint = 2131820573;

    @StringRes
    public static final int abc_searchview_description_clear = 2131820574;

    @StringRes
    public static final int abc_searchview_description_query = 2131820575;

    @StringRes
    public static final int abc_searchview_description_search = 2131820576;

    @StringRes
    public static final int abc_searchview_description_submit = 2131820577;

    @StringRes
    public static final int abc_searchview_description_voice = 2131820578;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 2131820579;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2131820580;

    @StringRes
    public static final int abc_toolbar_collapse_description = 2131820581;

    /**
     * The six account_* ids run from 2131820583 to 2131820588 in name order.
     * account_bind_cancel_login comes before account_bind_comfirm_login because "ca" sorts before
     * "co".
     */
    @StringRes
    public static final int account_bind_cancel_login = 2131820583;

    /**
     * The field name is spelled exactly as the resource name, so callers must use this spelling to
     * reach the id.
     */
    @StringRes
    public static final int account_bind_comfirm_login = 2131820584;

    @StringRes
    public static final int account_bind_login_content = 2131820585;

    @StringRes
    public static final int account_cancel = 2131820586;

    @StringRes
    public static final int account_logout = 2131820587;

    @StringRes
    public static final int account_manager = 2131820588;

    /**
     * The ads_ group is the longest block that runs without a break: sixty-three fields, from
     * ads_ad_dot at 2131820595 to ads_web_unable_get_info at 2131820657, each one higher than the
     * one before.
     */
    @StringRes
    public static final int ads_ad_dot = 2131820595;

    @StringRes
    public static final int ads_ad_flag = 2131820596;

    @StringRes
    public static final int ads_app_name_bai_du = 2131820597;

    @StringRes
    public static final int ads_app_name_we_chat = 2131820598;

    @StringRes
    public static final int ads_app_name_zhi_fu_bao = 2131820599;

    @StringRes
    public static final int ads_back = 2131820600;

    @StringRes
    public static final int ads_base_re_try = 2131820601;

    /**
     * ads_base_url holds only an id. The URL text itself comes from getString, which can return a
     * different variant in a different configuration if the resources define one.
     */
    @StringRes
    public static final int ads_base_url = 2131820602;

    @StringRes
    public static final int ads_click_install = 2131820603;

    @StringRes
    public static final int ads_click_view = 2131820604;

    /**
     * ads_click_view (2131820604) and ads_click_view_cn (2131820605) are two separate resources,
     * not locale variants of one. The platform never swaps one for the other, so the caller must
     * choose which id to pass.
     */
    @StringRes
    public static final int ads_click_view_cn = 2131820605;

    @StringRes
    public static final int ads_continue_download = 2131820606;

    @StringRes
    public static final int ads_countdown_jump_over = 2131820607;

    @StringRes
    public static final int ads_dislike_cancel = 2131820608;

    @StringRes
    public static final int ads_dislike_not_interested = 2131820609;

    @StringRes
    public static final int ads_dislike_poor_quality_content = 2131820610;

    /**
     * This field is spelled "botton" as it stands. Its _cn sibling,
     * ads_download_botton_install_cn, sits one higher at 2131820612, and the "button" names follow
     * from 2131820613 because "bot" sorts before "but".
     */
    @StringRes
    public static final int ads_download_botton_install = 2131820611;

    @StringRes
    public static final int ads_download_botton_install_cn = 2131820612;

    @StringRes
    public static final int ads_download_button_downloading = 2131820613;

    @StringRes
    public static final int ads_download_button_install_now = 2131820614;

    @StringRes
    public static final int ads_download_button_installing = 2131820615;

    @StringRes
    public static final int ads_download_button_installing_cn = 2131820616;

    @StringRes
    public static final int ads_download_button_open = 2131820617;

    @StringRes
    public static final int ads_download_button_open_cn = 2131820618;

    /**
     * Four more _cn pairs follow this pattern in adjacent ids: recover 619 and 620, resume 621 and
     * 622, installing 615 and 616, and open 617 and 618. In each pair the plain name is lower
     * because it is a prefix of the _cn name.
     */
    @StringRes
    public static final int ads_download_button_recover = 2131820619;

    @StringRes
    public static final int ads_download_button_recover_cn = 2131820620;

    @StringRes
    public static final int ads_download_button_resume = 2131820621;

    @StringRes
    public static final int ads_download_button_resume_cn = 2131820622;

    @StringRes
    public static final int ads_download_fail = 2131820623;

    @StringRes
    public static final int ads_flow_download_content = 2131820624;

    @StringRes
    public static final int ads_flow_download_tip = 2131820625;

    @StringRes
    public static final int ads_ha_url = 2131820626;

    @StringRes
    public static final int ads_install_fail = 2131820627;

    @StringRes
    public static final int ads_install_notify_open = 2131820628;

    @StringRes
    public static final int ads_interstitial_jump_over = 2131820629;

    @StringRes
    public static final int ads_introduce = 2131820630;

    @StringRes
    public static final int ads_introduce_cn = 2131820631;

    @StringRes
    public static final int ads_more_popular_apps = 2131820632;

    @StringRes
    public static final int ads_no_data = 2131820633;

    @StringRes
    public static final int ads_no_internet_connection = 2131820634;

    @StringRes
    public static final int ads_no_more_content = 2131820635;

    @StringRes
    public static final int ads_not_install_app = 2131820636;

    @StringRes
    public static final int ads_not_supported_ad = 2131820637;

    @StringRes
    public static final int ads_page_unsupport = 2131820638;

    @StringRes
    public static final int ads_permissions = 2131820639;

    @StringRes
    public static final int ads_permissions_cn = 2131820640;

    @StringRes
    public static final int ads_privacy = 2131820641;

    @StringRes
    public static final int ads_privacy_cn = 2131820642;

    /**
     * The two reward retention tip ids (2131820643 and 2131820644) and the reward video count id
     * (2131820645) are separate entries. Any text they share lives in the resources, not in this
     * class.
     */
    @StringRes
    public static final int ads_reward_retention_tip_after = 2131820643;

    @StringRes
    public static final int ads_reward_retention_tip_before_other = 2131820644;

    @StringRes
    public static final int ads_reward_video_count_other = 2131820645;

    @StringRes
    public static final int ads_reward_video_give_up = 2131820646;

    @StringRes
    public static final int ads_rewarded = 2131820647;

    @StringRes
    public static final int ads_source = 2131820648;

    @StringRes
    public static final int ads_source_cn = 2131820649;

    @StringRes
    public static final int ads_talk_later = 2131820650;

    @StringRes
    public static final int ads_try_again = 2131820651;

    @StringRes
    public static final int ads_try_again_cn = 2131820652;

    /**
     * ads_version and ads_video_replay are adjacent (2131820653 and 2131820654) because "ve" sorts
     * before "vi". ads_wait and ads_wait_cn follow at 2131820655 and 2131820656.
     */
    @StringRes
    public static final int ads_version = 2131820653;

    @StringRes
    public static final int ads_video_replay = 2131820654;

    @StringRes
    public static final int ads_wait = 2131820655;

    @StringRes
    public static final int ads_wait_cn = 2131820656;

    @StringRes
    public static final int ads_web_unable_get_info = 2131820657;

    /**
     * ag_sdk_cbg_root (2131820658) sorts before agdsdk_cancel (2131820659) because '_' (0x5F) is
     * lower than 'd' (0x64). Both sort after every ads_ name because "ad" comes before "ag".
     */
    @StringRes
    public static final int ag_sdk_cbg_root = 2131820658;

    @StringRes
    public static final int agdsdk_cancel = 2131820659;

    @StringRes
    public static final int agdsdk_download = 2131820660;

    @StringRes
    public static final int agdsdk_update = 2131820661;

    @StringRes
    public static final int androidx_startup = 2131820664;

    @StringRes
    public static final int apk_raw_finger = 2131820665;

    /**
     * app_downloading_toast and app_downloading_toast_v2 are distinct ids, 2131820676 and
     * 2131820677. The _v2 suffix is part of the name, and the caller decides which one to show.
     */
    @StringRes
    public static final int app_downloading_toast = 2131820676;

    @StringRes
    public static final int app_downloading_toast_v2 = 2131820677;

    @StringRes
    public static final int app_id_end = 2131820678;

    @StringRes
    public static final int app_key_end = 2131820679;

    @StringRes
    public static final int app_name = 2131820680;

    @StringRes
    public static final int app_problem_title = 2131820681;

    @StringRes
    public static final int app_wait_downloading = 2131820682;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 2131820683;

    @StringRes
    public static final int appupdate_toast_no_network = 2131820684;

    @StringRes
    public static final int appwidget_express_name = 2131820686;

    @StringRes
    public static final int bottom_sheet_behavior = 2131820690;

    @StringRes
    public static final int bottomsheet_action_expand_halfway = 2131820691;

    /**
     * The brvah_ ids show how an underscore sorts. brvah_load_failed (2131820694) comes before
     * brvah_loading (2131820695) because '_' (0x5F) is lower than 'i' (0x69).
     */
    @StringRes
    public static final int brvah_load_complete = 2131820692;

    @StringRes
    public static final int brvah_load_end = 2131820693;

    @StringRes
    public static final int brvah_load_failed = 2131820694;

    @StringRes
    public static final int brvah_loading = 2131820695;

    /**
     * The three character_counter_* ids, 2131820698 to 2131820700, are looked up separately.
     * Whether a string needs format arguments can be seen only in its resource text, not in this
     * int.
     */
    @StringRes
    public static final int character_counter_content_description = 2131820698;

    @StringRes
    public static final int character_counter_overflowed_content_description = 2131820699;

    @StringRes
    public static final int character_counter_pattern = 2131820700;

    @StringRes
    public static final int chip_text = 2131820705;

    @StringRes
    public static final int chkpwd_host_name = 2131820706;

    @StringRes
    public static final int clear_text_end_icon_content_description = 2131820707;

    /**
     * This name is spelled "packge". quick_game_packge_name, search_packge_name and
     * gameassistant_packge_name use the same spelling, while smart_space_package_name uses
     * "package". A text search for one spelling misses the other.
     */
    @StringRes
    public static final int cloud_space_packge_name = 2131820708;

    /**
     * common_empty_data_error_text is 2131820709 and common_loading is 2131820725. Code should
     * always refer to these by name and never derive one id from another.
     */
    @StringRes
    public static final int common_empty_data_error_text = 2131820709;

    @StringRes
    public static final int common_loading = 2131820725;

    @StringRes
    public static final int common_network_connect_unstable = 2131820726;

    @StringRes
    public static final int common_network_disconnected = 2131820727;

    @StringRes
    public static final int common_network_setting = 2131820728;

    @StringRes
    public static final int common_server_disconnected = 2131820730;

    @StringRes
    public static final int common_set_network = 2131820731;

    @StringRes
    public static final int consume_data_traffic = 2131820734;

    @StringRes
    public static final int copy = 2131820735;

    @StringRes
    public static final int coreservicesdk_appmarket_name = 2131820736;

    @StringRes
    public static final int coreservicesdk_guide_download_appmarket = 2131820737;

    @StringRes
    public static final int coreservicesdk_guide_update_appmarket = 2131820738;

    /**
     * default_online_url, like every *_url field, gives the id of a string resource. Callers get
     * the actual address with getString at run time.
     */
    @StringRes
    public static final int default_online_url = 2131820746;

    @StringRes
    public static final int device_problem_title = 2131820747;

    /**
     * The capital 'Y' makes dialog_YOTO_APP_recall_failure_tip (2131820748) sort before the four
     * dialog_recall_app_* ids set in the static block (2131820749 to 2131820752), because 'Y'
     * (0x59) is lower than 'r' (0x72).
     */
    @StringRes
    public static final int dialog_YOTO_APP_recall_failure_tip = 2131820748;

    /**
     * down_app_* sorts before download_* because '_' (0x5F) is lower than 'l' (0x6C). So
     * down_app_title (2131820760) is followed directly by download_apk_version (2131820761).
     */
    @StringRes
    public static final int down_app_dialog_source_traffic_icon_new = 2131820753;

    @StringRes
    public static final int down_app_dialog_source_traffic_new = 2131820754;

    @StringRes
    public static final int down_app_dialog_source_wifi_icon_new = 2131820755;

    @StringRes
    public static final int down_app_dialog_source_wifi_new = 2131820756;

    @StringRes
    public static final int down_app_dialog_traffic_content = 2131820757;

    @StringRes
    public static final int down_app_install_btn = 2131820758;

    @StringRes
    public static final int down_app_success = 2131820759;

    @StringRes
    public static final int down_app_title = 2131820760;

    @StringRes
    public static final int download_apk_version = 2131820761;

    @StringRes
    public static final int download_cancel_traffic = 2131820762;

    @StringRes
    public static final int download_content_traffic = 2131820763;

    @StringRes
    public static final int download_continue = 2131820764;

    @StringRes
    public static final int download_continue_traffic = 2131820765;

    @StringRes
    public static final int download_downloading_title = 2131820766;

    @StringRes
    public static final int download_installing = 2131820767;

    @StringRes
    public static final int download_installing_title = 2131820768;

    @StringRes
    public static final int download_intro = 2131820769;

    @StringRes
    public static final int download_open_title = 2131820770;

    @StringRes
    public static final int download_pause_title = 2131820771;

    @StringRes
    public static final int download_permission_dialog = 2131820772;

    @StringRes
    public static final int download_permission_title = 2131820773;

    @StringRes
    public static final int download_permissions = 2131820774;

    @StringRes
    public static final int download_privacy = 2131820775;

    @StringRes
    public static final int download_privacy_dialog = 2131820776;

    @StringRes
    public static final int download_source = 2131820777;

    @StringRes
    public static final int download_source_dialog = 2131820778;

    @StringRes
    public static final int download_tips2_dialog = 2131820779;

    @StringRes
    public static final int download_tips3_dialog = 2131820780;

    @StringRes
    public static final int download_waiting = 2131820781;

    @StringRes
    public static final int download_waiting_title = 2131820782;

    /**
     * The eight edgescene_* ids run from 2131820783 to 2131820790. The typeone, typethree and
     * typetwo groups appear in alphabetical order, not in numeric order of their names.
     */
    @StringRes
    public static final int edgescene_typeone_btn_yoyo = 2131820783;

    @StringRes
    public static final int edgescene_typeone_txt_wisdom = 2131820784;

    @StringRes
    public static final int edgescene_typeone_txt_yoyo = 2131820785;

    @StringRes
    public static final int edgescene_typethree_txt_loading = 2131820786;

    @StringRes
    public static final int edgescene_typethree_txt_reload = 2131820787;

    @StringRes
    public static final int edgescene_typetwo_btn_load = 2131820788;

    @StringRes
    public static final int edgescene_typetwo_txt_load = 2131820789;

    @StringRes
    public static final int edgescene_typetwo_txt_yoyo = 2131820790;

    /**
     * The five env_* ids run one apart, from 2131820791 to 2131820795: dev, pref, prod, test, uat.
     * Choosing one must still use the field names, because nothing here promises the spacing.
     */
    @StringRes
    public static final int env_dev = 2131820791;

    @StringRes
    public static final int env_pref = 2131820792;

    @StringRes
    public static final int env_prod = 2131820793;

    @StringRes
    public static final int env_test = 2131820794;

    @StringRes
    public static final int env_uat = 2131820795;

    @StringRes
    public static final int error_icon_content_description = 2131820796;

    /**
     * The fifty-three exo_* ids run one apart, from 2131820797 to 2131820849.
     */
    @StringRes
    public static final int exo_controls_cc_disabled_description = 2131820797;

    @StringRes
    public static final int exo_controls_cc_enabled_description = 2131820798;

    @StringRes
    public static final int exo_controls_custom_playback_speed = 2131820799;

    @StringRes
    public static final int exo_controls_fastforward_description = 2131820800;

    @StringRes
    public static final int exo_controls_fullscreen_enter_description = 2131820801;

    @StringRes
    public static final int exo_controls_fullscreen_exit_description = 2131820802;

    @StringRes
    public static final int exo_controls_hide = 2131820803;

    @StringRes
    public static final int exo_controls_next_description = 2131820804;

    @StringRes
    public static final int exo_controls_overflow_hide_description = 2131820805;

    @StringRes
    public static final int exo_controls_overflow_show_description = 2131820806;

    @StringRes
    public static final int exo_controls_pause_description = 2131820807;

    @StringRes
    public static final int exo_controls_play_description = 2131820808;

    @StringRes
    public static final int exo_controls_playback_speed = 2131820809;

    @StringRes
    public static final int exo_controls_previous_description = 2131820810;

    @StringRes
    public static final int exo_controls_repeat_all_description = 2131820811;

    @StringRes
    public static final int exo_controls_repeat_off_description = 2131820812;

    @StringRes
    public static final int exo_controls_repeat_one_description = 2131820813;

    @StringRes
    public static final int exo_controls_rewind_description = 2131820814;

    @StringRes
    public static final int exo_controls_seek_bar_description = 2131820815;

    @StringRes
    public static final int exo_controls_settings_description = 2131820816;

    @StringRes
    public static final int exo_controls_show = 2131820817;

    @StringRes
    public static final int exo_controls_shuffle_off_description = 2131820818;

    @StringRes
    public static final int exo_controls_shuffle_on_description = 2131820819;

    @StringRes
    public static final int exo_controls_stop_description = 2131820820;

    @StringRes
    public static final int exo_controls_time_placeholder = 2131820821;

    @StringRes
    public static final int exo_controls_vr_description = 2131820822;

    @StringRes
    public static final int exo_download_completed = 2131820823;

    @StringRes
    public static final int exo_download_description = 2131820824;

    @StringRes
    public static final int exo_download_downloading = 2131820825;

    @StringRes
    public static final int exo_download_failed = 2131820826;

    @StringRes
    public static final int exo_download_notification_channel_name = 2131820827;

    @StringRes
    public static final int exo_download_paused = 2131820828;

    @StringRes
    public static final int exo_download_paused_for_network = 2131820829;

    @StringRes
    public static final int exo_download_paused_for_wifi = 2131820830;

    @StringRes
    public static final int exo_download_removing = 2131820831;

    @StringRes
    public static final int exo_item_list = 2131820832;

    @StringRes
    public static final int exo_track_bitrate = 2131820833;

    @StringRes
    public static final int exo_track_mono = 2131820834;

    @StringRes
    public static final int exo_track_resolution = 2131820835;

    @StringRes
    public static final int exo_track_role_alternate = 2131820836;

    @StringRes
    public static final int exo_track_role_closed_captions = 2131820837;

    @StringRes
    public static final int exo_track_role_commentary = 2131820838;

    @StringRes
    public static final int exo_track_role_supplementary = 2131820839;

    @StringRes
    public static final int exo_track_selection_auto = 2131820840;

    @StringRes
    public static final int exo_track_selection_none = 2131820841;

    @StringRes
    public static final int exo_track_selection_title_audio = 2131820842;

    @StringRes
    public static final int exo_track_selection_title_text = 2131820843;

    @StringRes
    public static final int exo_track_selection_title_video = 2131820844;

    @StringRes
    public static final int exo_track_stereo = 2131820845;

    @StringRes
    public static final int exo_track_surround = 2131820846;

    /**
     * exo_track_surround (2131820846) comes before its _5_point_1 and _7_point_1 forms (847 and
     * 848) because a name that is a prefix of another sorts first. '5' sorts before '7'.
     */
    @StringRes
    public static final int exo_track_surround_5_point_1 = 2131820847;

    @StringRes
    public static final int exo_track_surround_7_point_1 = 2131820848;

    @StringRes
    public static final int exo_track_unknown = 2131820849;

    /**
     * expand_button_title (2131820850) follows the last exo_ id because "exp" sorts after "exo".
     * exposed_dropdown_menu_content_description follows at 2131820853.
     */
    @StringRes
    public static final int expand_button_title = 2131820850;

    @StringRes
    public static final int experience_card_service = 2131820851;

    @StringRes
    public static final int experience_card_service_icon = 2131820852;

    @StringRes
    public static final int exposed_dropdown_menu_content_description = 2131820853;

    /**
     * fab_transformation_sheet_behavior is 2131820856. feature_search_default_hint, set in the
     * static block to 2131820866, belongs after it because "fab" sorts before "fea".
     */
    @StringRes
    public static final int fab_transformation_scrim_behavior = 2131820855;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 2131820856;

    @StringRes
    public static final int gameassistant_packge_name = 2131820873;

    @StringRes
    public static final int hag_fail_content = 2131820877;

    @StringRes
    public static final int hag_loading_content = 2131820878;

    @StringRes
    public static final int help = 2131820880;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 2131820882;

    @StringRes
    public static final int hnbubble_cancel_button = 2131820883;

    @StringRes
    public static final int honor_ads_magic_text_font_family_light = 2131820884;

    @StringRes
    public static final int honor_ads_magic_text_font_family_medium = 2131820885;

    @StringRes
    public static final int honor_ads_magic_text_font_family_regular = 2131820886;

    @StringRes
    public static final int honor_ads_tencent_dns_aes = 2131820887;

    @StringRes
    public static final int honor_ads_tencent_dns_des = 2131820888;

    @StringRes
    public static final int honor_ads_tencent_dns_id = 2131820889;

    @StringRes
    public static final int honor_opengateway = 2131820890;

    @StringRes
    public static final int hwalphaindexerlistview_label = 2131820893;

    @StringRes
    public static final int hwalphaindexerlistview_text_medium = 2131820894;

    @StringRes
    public static final int hwalphaindexerlistview_text_regular = 2131820895;

    @StringRes
    public static final int hwedittext_font_family = 2131820899;

    @StringRes
    public static final int hwswitch_capital_off = 2131820900;

    @StringRes
    public static final int hwswitch_capital_on = 2131820901;

    @StringRes
    public static final int icon_content_description = 2131820902;

    @StringRes
    public static final int identifier_hiad_str_2 = 2131820903;

    @StringRes
    public static final int identifier_hiad_str_3 = 2131820904;

    @StringRes
    public static final int item_view_role_description = 2131820905;

    @StringRes
    public static final int magic_text_font_family_light = 2131820918;

    @StringRes
    public static final int magic_text_font_family_medium = 2131820919;

    @StringRes
    public static final int magic_text_font_family_regular = 2131820920;

    /**
     * The seventeen market_install_* ids run one apart, from 2131820922 to 2131820938. They start
     * with market_install_alert_dialog_ok and end with market_install_wait_getting_info.
     */
    @StringRes
    public static final int market_install_alert_dialog_ok = 2131820922;

    @StringRes
    public static final int market_install_app_dl_installing = 2131820923;

    @StringRes
    public static final int market_install_app_download_cancels = 2131820924;

    @StringRes
    public static final int market_install_can_not_get_market_info = 2131820925;

    @StringRes
    public static final int market_install_cancel = 2131820926;

    @StringRes
    public static final int market_install_confirm = 2131820927;

    @StringRes
    public static final int market_install_download_failed = 2131820928;

    @StringRes
    public static final int market_install_download_market_failed = 2131820929;

    @StringRes
    public static final int market_install_install_failed = 2131820930;

    @StringRes
    public static final int market_install_installing_market = 2131820931;

    @StringRes
    public static final int market_install_market_failed = 2131820932;

    @StringRes
    public static final int market_install_net_setting = 2131820933;

    @StringRes
    public static final int market_install_no_available_network_prompt = 2131820934;

    @StringRes
    public static final int market_install_retry = 2131820935;

    @StringRes
    public static final int market_install_retry_download = 2131820936;

    @StringRes
    public static final int market_install_updating_market = 2131820937;

    @StringRes
    public static final int market_install_wait_getting_info = 2131820938;

    /**
     * The twenty material_* ids run from 2131820939 to 2131820958. The five
     * material_motion_easing_* entries among them are strings, so any parsing of their text
     * happens in the caller.
     */
    @StringRes
    public static final int material_clock_display_divider = 2131820939;

    @StringRes
    public static final int material_clock_toggle_content_description = 2131820940;

    @StringRes
    public static final int material_hour_selection = 2131820941;

    @StringRes
    public static final int material_hour_suffix = 2131820942;

    @StringRes
    public static final int material_minute_selection = 2131820943;

    @StringRes
    public static final int material_minute_suffix = 2131820944;

    @StringRes
    public static final int material_motion_easing_accelerated = 2131820945;

    @StringRes
    public static final int material_motion_easing_decelerated = 2131820946;

    @StringRes
    public static final int material_motion_easing_emphasized = 2131820947;

    @StringRes
    public static final int material_motion_easing_linear = 2131820948;

    @StringRes
    public static final int material_motion_easing_standard = 2131820949;

    @StringRes
    public static final int material_slider_range_end = 2131820950;

    @StringRes
    public static final int material_slider_range_start = 2131820951;

    @StringRes
    public static final int material_timepicker_am = 2131820952;

    @StringRes
    public static final int material_timepicker_clock_mode_description = 2131820953;

    @StringRes
    public static final int material_timepicker_hour = 2131820954;

    @StringRes
    public static final int material_timepicker_minute = 2131820955;

    @StringRes
    public static final int material_timepicker_pm = 2131820956;

    @StringRes
    public static final int material_timepicker_select_time = 2131820957;

    @StringRes
    public static final int material_timepicker_text_input_mode_description = 2131820958;

    @StringRes
    public static final int mobile_traffic_install_remind_dialog_title = 2131820963;

    /**
     * The thirty-five mtrl_* ids run one apart, from 2131820964 to 2131820998.
     * mtrl_picker_a11y_next_month (968) sorts before mtrl_picker_a11y_prev_month (969) because 'n'
     * comes before 'p'.
     */
    @StringRes
    public static final int mtrl_badge_numberless_content_description = 2131820964;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 2131820965;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description = 2131820966;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820967;

    @StringRes
    public static final int mtrl_picker_a11y_next_month = 2131820968;

    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 2131820969;

    @StringRes
    public static final int mtrl_picker_announce_current_selection = 2131820970;

    @StringRes
    public static final int mtrl_picker_cancel = 2131820971;

    @StringRes
    public static final int mtrl_picker_confirm = 2131820972;

    @StringRes
    public static final int mtrl_picker_date_header_selected = 2131820973;

    @StringRes
    public static final int mtrl_picker_date_header_title = 2131820974;

    @StringRes
    public static final int mtrl_picker_date_header_unselected = 2131820975;

    @StringRes
    public static final int mtrl_picker_day_of_week_column_header = 2131820976;

    @StringRes
    public static final int mtrl_picker_invalid_format = 2131820977;

    @StringRes
    public static final int mtrl_picker_invalid_format_example = 2131820978;

    @StringRes
    public static final int mtrl_picker_invalid_format_use = 2131820979;

    @StringRes
    public static final int mtrl_picker_invalid_range = 2131820980;

    @StringRes
    public static final int mtrl_picker_navigate_to_year_description = 2131820981;

    @StringRes
    public static final int mtrl_picker_out_of_range = 2131820982;

    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected = 2131820983;

    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected = 2131820984;

    @StringRes
    public static final int mtrl_picker_range_header_selected = 2131820985;

    @StringRes
    public static final int mtrl_picker_range_header_title = 2131820986;

    @StringRes
    public static final int mtrl_picker_range_header_unselected = 2131820987;

    @StringRes
    public static final int mtrl_picker_save = 2131820988;

    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 2131820989;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820990;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820991;

    @StringRes
    public static final int mtrl_picker_text_input_day_abbr = 2131820992;

    @StringRes
    public static final int mtrl_picker_text_input_month_abbr = 2131820993;

    @StringRes
    public static final int mtrl_picker_text_input_year_abbr = 2131820994;

    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820995;

    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection = 2131820996;

    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820997;

    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection = 2131820998;

    @StringRes
    public static final int networkkit_dnkeeper_domain = 2131820999;

    @StringRes
    public static final int networkkit_httpdns_domain = 2131821000;

    @StringRes
    public static final int no_available_network = 2131821002;

    @StringRes
    public static final int no_data = 2131821003;

    @StringRes
    public static final int not_set = 2131821005;

    /**
     * online is 2131821013. only_supports_adding, set in the static block to 2131821014, comes
     * right after it because "onli" sorts before "only". password_toggle_content_description
     * follows at 2131821020.
     */
    @StringRes
    public static final int online = 2131821013;

    @StringRes
    public static final int password_toggle_content_description = 2131821020;

    @StringRes
    public static final int path_password_eye = 2131821021;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 2131821022;

    @StringRes
    public static final int path_password_eye_mask_visible = 2131821023;

    @StringRes
    public static final int path_password_strike_through = 2131821024;

    @StringRes
    public static final int preference_copied = 2131821026;

    @StringRes
    public static final int proxy_host = 2131821043;

    @StringRes
    public static final int quick_game_packge_name = 2131821044;

    @StringRes
    public static final int read_download_source = 2131821045;

    /**
     * The recall_app_* ids run from 2131821046 to 2131821057. recall_app_title1 and
     * recall_app_title1_icon are adjacent and separate, and the caller picks between them.
     */
    @StringRes
    public static final int recall_app_cancel_btn = 2131821046;

    @StringRes
    public static final int recall_app_dialog_source = 2131821047;

    @StringRes
    public static final int recall_app_dialog_source_card_open = 2131821048;

    @StringRes
    public static final int recall_app_dialog_source_icon = 2131821049;

    @StringRes
    public static final int recall_app_dialog_source_icon_open = 2131821050;

    @StringRes
    public static final int recall_app_error = 2131821051;

    @StringRes
    public static final int recall_app_open_btn = 2131821052;

    @StringRes
    public static final int recall_app_recover_btn = 2131821053;

    @StringRes
    public static final int recall_app_recover_open_btn = 2131821054;

    @StringRes
    public static final int recall_app_success = 2131821055;

    @StringRes
    public static final int recall_app_title1 = 2131821056;

    @StringRes
    public static final int recall_app_title1_icon = 2131821057;

    @StringRes
    public static final int search_menu_title = 2131821069;

    @StringRes
    public static final int search_packge_name = 2131821070;

    @StringRes
    public static final int server_exception = 2131821089;

    @StringRes
    public static final int setting_network = 2131821096;

    @StringRes
    public static final int smart_space_package_name = 2131821102;

    /**
     * spec_ip_0, spec_ip_1 and spec_ip_2 are 2131821103, 2131821104 and 2131821105. Each is a
     * string id; the text each refers to comes only from getString.
     */
    @StringRes
    public static final int spec_ip_0 = 2131821103;

    @StringRes
    public static final int spec_ip_1 = 2131821104;

    @StringRes
    public static final int spec_ip_2 = 2131821105;

    @StringRes
    public static final int status_bar_notification_info_overflow = 2131821106;

    /**
     * str_barrier_free_activate is 2131821108 and str_widget_barrier_free_clear is 2131821128.
     * str_barrier_free_search, set in the static block to 2131821123, falls between them by name
     * as well as by value.
     */
    @StringRes
    public static final int str_barrier_free_activate = 2131821108;

    @StringRes
    public static final int str_widget_barrier_free_clear = 2131821128;

    @StringRes
    public static final int summary_collapsed_preference_list = 2131821129;

    /**
     * The support_* block is eighty-eight fields, one apart from support_continue_edit at
     * 2131821130 to support_yes at 2131821217.
     */
    @StringRes
    public static final int support_continue_edit = 2131821130;

    @StringRes
    public static final int support_device_title = 2131821131;

    @StringRes
    public static final int support_dialog_positive_ensure = 2131821132;

    @StringRes
    public static final int support_dialog_positive_go_setting = 2131821133;

    @StringRes
    public static final int support_email_tips = 2131821134;

    @StringRes
    public static final int support_exit = 2131821135;

    @StringRes
    public static final int support_feedback = 2131821136;

    @StringRes
    public static final int support_filesize_limit = 2131821137;

    @StringRes
    public static final int support_got_it = 2131821138;

    @StringRes
    public static final int support_hist_clear = 2131821139;

    @StringRes
    public static final int support_hist_title = 2131821140;

    @StringRes
    public static final int support_hotline_call_tips = 2131821141;

    @StringRes
    public static final int support_keep_edit = 2131821142;

    @StringRes
    public static final int support_knowledge_details_base_url = 2131821143;

    @StringRes
    public static final int support_knowledge_server_url = 2131821144;

    /**
     * The fifteen support_language_* ids run from Arabic at 2131821145 to Turkish at 2131821159.
     * Capitalised suffixes sort among themselves in ASCII, so the order is still alphabetical.
     */
    @StringRes
    public static final int support_language_Arabic = 2131821145;

    @StringRes
    public static final int support_language_Chinese = 2131821146;

    @StringRes
    public static final int support_language_Czech = 2131821147;

    @StringRes
    public static final int support_language_English = 2131821148;

    @StringRes
    public static final int support_language_Finnish = 2131821149;

    @StringRes
    public static final int support_language_France = 2131821150;

    @StringRes
    public static final int support_language_German = 2131821151;

    @StringRes
    public static final int support_language_Hungarian = 2131821152;

    @StringRes
    public static final int support_language_Italian = 2131821153;

    @StringRes
    public static final int support_language_Malaysia = 2131821154;

    @StringRes
    public static final int support_language_Romanian = 2131821155;

    @StringRes
    public static final int support_language_Russian = 2131821156;

    @StringRes
    public static final int support_language_Serbian = 2131821157;

    @StringRes
    public static final int support_language_Spanish = 2131821158;

    @StringRes
    public static final int support_language_Turkish = 2131821159;

    @StringRes
    public static final int support_log_submit_fail = 2131821160;

    @StringRes
    public static final int support_log_submit_fail_with_account = 2131821161;

    @StringRes
    public static final int support_log_submit_success = 2131821162;

    @StringRes
    public static final int support_log_upload_check_content = 2131821163;

    @StringRes
    public static final int support_log_upload_check_content_emphasize = 2131821164;

    @StringRes
    public static final int support_log_upload_hist = 2131821165;

    @StringRes
    public static final int support_log_upload_hist_load_end = 2131821166;

    @StringRes
    public static final int support_log_upload_hist_serial = 2131821167;

    @StringRes
    public static final int support_log_upload_hist_upload_time = 2131821168;

    @StringRes
    public static final int support_log_upload_interrupt_message = 2131821169;

    @StringRes
    public static final int support_log_upload_log_on_submit = 2131821170;

    @StringRes
    public static final int support_log_upload_log_submit = 2131821171;

    @StringRes
    public static final int support_log_upload_sub_title_log = 2131821172;

    @StringRes
    public static final int support_log_upload_sub_title_pic = 2131821173;

    @StringRes
    public static final int support_log_upload_sub_title_pic_tips = 2131821174;

    @StringRes
    public static final int support_log_upload_tips = 2131821175;

    @StringRes
    public static final int support_log_upload_title = 2131821176;

    @StringRes
    public static final int support_more_devices = 2131821177;

    @StringRes
    public static final int support_my_devices = 2131821178;

    @StringRes
    public static final int support_no = 2131821179;

    @StringRes
    public static final int support_no_result = 2131821180;

    @StringRes
    public static final int support_ok = 2131821181;

    @StringRes
    public static final int support_online_email = 2131821182;

    @StringRes
    public static final int support_online_hotline = 2131821183;

    @StringRes
    public static final int support_permission_granted_guide = 2131821184;

    @StringRes
    public static final int support_permission_granted_guide_message = 2131821185;

    @StringRes
    public static final int support_permission_granted_guide_t = 2131821186;

    @StringRes
    public static final int support_please_check_log = 2131821187;

    @StringRes
    public static final int support_problem_des = 2131821188;

    @StringRes
    public static final int support_problem_details = 2131821189;

    @StringRes
    public static final int support_problem_hint_dec = 2131821190;

    @StringRes
    public static final int support_problem_not_solved = 2131821191;

    @StringRes
    public static final int support_problem_resolve_title = 2131821192;

    @StringRes
    public static final int support_problem_resolve_title_not_solved = 2131821193;

    @StringRes
    public static final int support_problem_resolve_title_resolved = 2131821194;

    @StringRes
    public static final int support_problem_resolved = 2131821195;

    @StringRes
    public static final int support_problem_time = 2131821196;

    @StringRes
    public static final int support_search_base_url = 2131821197;

    @StringRes
    public static final int support_search_cancel = 2131821198;

    @StringRes
    public static final int support_search_hint = 2131821199;

    @StringRes
    public static final int support_search_res_title = 2131821200;

    @StringRes
    public static final int support_select_device = 2131821201;

    @StringRes
    public static final int support_server_url = 2131821202;

    @StringRes
    public static final int support_submit = 2131821203;

    @StringRes
    public static final int support_submit_fail = 2131821204;

    @StringRes
    public static final int support_submit_success = 2131821205;

    @StringRes
    public static final int support_suggest_details_hint = 2131821206;

    @StringRes
    public static final int support_suggest_details_tips = 2131821207;

    @StringRes
    public static final int support_suggest_details_title = 2131821208;

    @StringRes
    public static final int support_suggest_title = 2131821209;

    @StringRes
    public static final int support_suggest_type_commendation = 2131821210;

    @StringRes
    public static final int support_suggest_type_product = 2131821211;

    @StringRes
    public static final int support_suggest_type_select_tips = 2131821212;

    @StringRes
    public static final int support_suggest_type_spit = 2131821213;

    @StringRes
    public static final int support_suggest_type_title = 2131821214;

    @StringRes
    public static final int support_tool = 2131821215;

    @StringRes
    public static final int support_wifi_tips = 2131821216;

    @StringRes
    public static final int support_yes = 2131821217;

    /**
     * The four sys_updater_* ids run from 2131821218 to 2131821221. The *_uri_string names hold
     * URI text in resources, so the caller must read and parse it after getString.
     */
    @StringRes
    public static final int sys_updater_agreement_sign_uri_string = 2131821218;

    @StringRes
    public static final int sys_updater_deeplink = 2131821219;

    @StringRes
    public static final int sys_updater_provider_uri_string = 2131821220;

    @StringRes
    public static final int sys_updater_remind_uri_string = 2131821221;

    @StringRes
    public static final int title_problem_category = 2131821242;

    @StringRes
    public static final int title_problem_hot = 2131821243;

    /**
     * v7_preference_off and v7_preference_on are 2131821256 and 2131821257. "off" sorts before
     * "on" because 'f' is lower than 'n'.
     */
    @StringRes
    public static final int v7_preference_off = 2131821256;

    @StringRes
    public static final int v7_preference_on = 2131821257;

    @StringRes
    public static final int verify_signature_public_key = 2131821258;

    /**
     * The seven blank finals from here on have no initializer. They are not constant expressions,
     * so they cannot be case labels in a switch or values in an annotation, even though their
     * numbers fit the same range as the fields above.
     */
    @StringRes
    public static final int dialog_recall_app_title;

    /**
     * dialog_recall_app_tip_failure sorts before dialog_recall_app_title because "tip" sorts
     * before "tit". Its value, 2131820751, is one below the title's 2131820752.
     */
    @StringRes
    public static final int dialog_recall_app_tip_failure;

    /**
     * dialog_recall_app_content gets 2131820750 in the static block. It sits between
     * button_recover and tip_failure because 'c' falls between 'b' and 't'.
     */
    @StringRes
    public static final int dialog_recall_app_content;

    @StringRes
    public static final int dialog_recall_app_button_recover;

    @StringRes
    public static final int str_barrier_free_search;

    @StringRes
    public static final int only_supports_adding;

    @StringRes
    public static final int feature_search_default_hint;

    // Assigned at class initialisation, so these ids are not inlined as compile-time constants.
    static {
        // Each blank final must be assigned exactly once before this block ends. Dropping or
        // repeating an assignment is a compile error. The order of the statements does not matter
        // because each one only stores a literal.
        dialog_recall_app_button_recover = 2131820749;
        // Unlike the literal fields, these values are read from R$string at run time, so a change
        // here reaches callers without recompiling them.
        dialog_recall_app_content = 2131820750;
        dialog_recall_app_tip_failure = 2131820751;
        dialog_recall_app_title = 2131820752;
        // feature_search_default_hint = 2131820866 fits the name order:
        // fab_transformation_sheet_behavior is 2131820856 and gameassistant_packge_name is
        // 2131820873.
        feature_search_default_hint = 2131820866;
        // only_supports_adding = 2131821014 is one above online (2131821013) and below
        // password_toggle_content_description (2131821020).
        only_supports_adding = 2131821014;
        // str_barrier_free_search = 2131821123 sits above str_barrier_free_activate (2131821108)
        // and below str_widget_barrier_free_clear (2131821128).
        str_barrier_free_search = 2131821123;
    }

    /**
     * Being private, this constructor stops any instance from being made outside the class, and
     * nothing inside calls it.
     */
    private R$string() {
    }
}
