/*
 * Holds one int constant per named string entry, so code can refer to each string by a fixed
 * number instead of by its text. Every field is public static final with a literal initializer, so
 * Java treats it as a constant variable. Any class that reads one gets the number copied in when
 * it is compiled, and the field can serve as a switch case label. The values are all distinct and
 * rise strictly in the same order as the names sorted by character code, from 2131820555 for the
 * first field to 2131821106 for the last.
 */
package com.hihonor.hosmananger;

/**
 * The class is final, has only static fields and has a private constructor, so it only groups the
 * constants below and is never instantiated or extended.
 */
public final class R$string {
    /**
     * The first 27 fields take consecutive values, from 2131820555 here to 2131820581 at
     * abc_toolbar_collapse_description (2131820581 - 2131820555 + 1 = 27), so within this run each
     * value is the previous one plus one.
     */
    public static final int abc_action_bar_home_description = 2131820555;
    public static final int abc_action_bar_up_description = 2131820556;
    public static final int abc_action_menu_overflow_description = 2131820557;
    public static final int abc_action_mode_done = 2131820558;
    public static final int abc_activity_chooser_view_see_all = 2131820559;
    public static final int abc_activitychooserview_choose_application = 2131820560;
    /**
     * abc_capital_off (2131820561) comes before abc_capital_on (2131820562) because 'f' sorts
     * before 'n', matching the ascending values.
     */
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
     * The run breaks here: the value jumps from 2131820581 to 2131820664, a step of 83. Any two
     * fields still compare by value the same way their names compare, but the size of a gap is
     * nothing code can rely on.
     */
    public static final int androidx_startup = 2131820664;
    /**
     * These two names differ only by the _v2 suffix and hold adjacent values, 2131820676 and
     * 2131820677. They are separate identifiers, and swapping one for the other changes which
     * entry is referenced.
     */
    public static final int app_downloading_toast = 2131820676;
    public static final int app_downloading_toast_v2 = 2131820677;
    public static final int app_wait_downloading = 2131820682;
    /**
     * appbar_scrolling_view_behavior sorts after app_wait_downloading because '_' (95) is lower
     * than 'b' (98), and the values follow that order: 2131820682, then 2131820683.
     */
    public static final int appbar_scrolling_view_behavior = 2131820683;
    public static final int appupdate_toast_no_network = 2131820684;
    public static final int bottom_sheet_behavior = 2131820690;
    public static final int bottomsheet_action_expand_halfway = 2131820691;
    public static final int character_counter_content_description = 2131820698;
    public static final int character_counter_overflowed_content_description = 2131820699;
    public static final int character_counter_pattern = 2131820700;
    public static final int chip_text = 2131820705;
    public static final int clear_text_end_icon_content_description = 2131820707;
    /**
     * The common_ fields are not contiguous: common_loading is 2131820725 while
     * common_empty_data_error_text is 2131820709, and common_server_disconnected skips from
     * 2131820728 to 2131820730. No value here can be computed from a neighbour.
     */
    public static final int common_empty_data_error_text = 2131820709;
    public static final int common_loading = 2131820725;
    public static final int common_network_connect_unstable = 2131820726;
    public static final int common_network_disconnected = 2131820727;
    public static final int common_network_setting = 2131820728;
    public static final int common_server_disconnected = 2131820730;
    public static final int common_set_network = 2131820731;
    public static final int consume_data_traffic = 2131820734;
    /**
     * down_app_ names come before download_ names because '_' (95) sorts below 'l' (108), so
     * down_app_title holds 2131820760 and download_apk_version the next value, 2131820761. The 30
     * fields from here to download_waiting_title have no gap.
     */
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
    public static final int error_icon_content_description = 2131820796;
    public static final int experience_card_service = 2131820851;
    public static final int experience_card_service_icon = 2131820852;
    public static final int exposed_dropdown_menu_content_description = 2131820853;
    public static final int fab_transformation_scrim_behavior = 2131820855;
    public static final int fab_transformation_sheet_behavior = 2131820856;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820882;
    public static final int icon_content_description = 2131820902;
    /**
     * identifier_hiad_str_2 and identifier_hiad_str_3 are ordinary constants like the rest, valued
     * 2131820903 and 2131820904. Their numeric suffixes have no link to those values.
     */
    public static final int identifier_hiad_str_2 = 2131820903;
    public static final int identifier_hiad_str_3 = 2131820904;
    public static final int item_view_role_description = 2131820905;
    public static final int magic_text_font_family_light = 2131820918;
    public static final int magic_text_font_family_medium = 2131820919;
    public static final int magic_text_font_family_regular = 2131820920;
    /**
     * The 20 material_ fields are consecutive, from 2131820939 through 2131820958. After a step of
     * five comes mobile_traffic_install_remind_dialog_title at 2131820963.
     */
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
    public static final int mobile_traffic_install_remind_dialog_title = 2131820963;
    /**
     * The 35 mtrl_ fields also run without a gap, from 2131820964 to 2131820998. They sort after
     * mobile_ because 't' (116) follows 'o' (111) as the second character.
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
    /**
     * password_toggle_content_description and the four path_ fields hold consecutive values,
     * 2131821020 to 2131821024. 'path' sorts after 'password' because 't' follows 's'.
     */
    public static final int password_toggle_content_description = 2131821020;
    public static final int path_password_eye = 2131821021;
    public static final int path_password_eye_mask_strike_through = 2131821022;
    public static final int path_password_eye_mask_visible = 2131821023;
    public static final int path_password_strike_through = 2131821024;
    /**
     * read_download_source (2131821045) sits just before the recall_app_ fields, since 'a' sorts
     * before 'c'. The twelve recall_app_ fields then take 2131821046 through 2131821057 in name
     * order.
     */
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
    /**
     * recall_app_title1_icon follows recall_app_title1 because a name that is a prefix of another
     * sorts first, giving 2131821056 and then 2131821057.
     */
    public static final int recall_app_title1_icon = 2131821057;
    public static final int search_menu_title = 2131821069;
    public static final int server_exception = 2131821089;
    /**
     * The last field holds the largest value in the class, 2131821106. Every field here keeps the
     * ascending order, so a field whose name sorts after this one would take a larger value.
     */
    public static final int status_bar_notification_info_overflow = 2131821106;

    /**
     * Together with final on the class, the private constructor means no instance or subclass is
     * made. The fields are reached only through the class name.
     */
    private R$string() {
    }
}
