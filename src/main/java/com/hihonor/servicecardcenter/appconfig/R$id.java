/*
 * Holds named integer identifiers as public static final int constants in a class that cannot be
 * instantiated or subclassed, so nothing here runs and callers only read fields such as
 * R$id.toolbar and pass the number on. Each initializer is a constant expression, so javac copies
 * the value into every class that reads it, and a changed number here reaches callers only when
 * they are recompiled. The fields are laid out in character-code order of their names, and the
 * values rise with that order from 0x7f0a0000 at the top to 0x7f0a0524 at the end.
 */
package com.hihonor.servicecardcenter.appconfig;

/**
 * Constants
 */
public final class R$id {

    /**
     * This is the lowest value in the class. 0x7f0a0000 is 2131361792 in decimal, and its top bit
     * is clear, so this value and every larger one here, up to 0x7f0a0524, is a positive int.
     * Because it is a compile-time constant, its number is copied into each compiled caller, so
     * editing it here does not reach classes that are not rebuilt.
     */
    public static final int ADS_STYLE_BALL_BEAT = 0x7f0a0000;

    /**
     * Values only ever rise from one field to the next, so no two fields share a value. Any set of
     * these fields can therefore appear together as case labels in one switch, and Java accepts
     * them there because each is a compile-time constant.
     */
    public static final int ADS_STYLE_BALL_WAVE = 0x7f0a0001;

    /**
     * The value jumps from 0x7f0a0001 straight to 0x7f0a0004, so neighbouring fields do not always
     * differ by one. Code must refer to an id by its field name and must never derive one id from
     * another by adding an offset.
     */
    public static final int BOTTOM_END = 0x7f0a0004;

    public static final int BOTTOM_START = 0x7f0a0005;

    /**
     * BaseQuickAdapter_* comes after BOTTOM_START because the order compares character codes. The
     * second characters are 'O' (0x4F) and 'a' (0x61), and the lower code sorts first, so
     * BOTTOM_START (0x7f0a0005) precedes this field (0x7f0a0006).
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0006;

    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0007;

    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0008;

    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0009;

    /**
     * The value skips again, from BaseQuickAdapter_viewholder_support at 0x7f0a0009 to 0x7f0a000d
     * here. Callers that name the field are unaffected by such spacing; only arithmetic on the
     * numbers would be.
     */
    public static final int NO_DEBUG = 0x7f0a000d;

    public static final int SHOW_ALL = 0x7f0a000f;

    public static final int SHOW_PATH = 0x7f0a0010;

    public static final int SHOW_PROGRESS = 0x7f0a0011;

    public static final int TOP_END = 0x7f0a0014;

    /**
     * This is the last name that begins with a capital letter, at 0x7f0a0015. The next field takes
     * 0x7f0a0016, so names starting in upper case and in lower case share one rising sequence
     * rather than two separate ranges.
     */
    public static final int TOP_START = 0x7f0a0015;

    /**
     * This is the first name that begins with a lower-case letter. Capital letters (0x41 to 0x5A)
     * all have lower codes than small letters (0x61 to 0x7A), which is why every capital-led name,
     * whatever its spelling, sits above this line.
     */
    public static final int accelerate = 0x7f0a0016;

    public static final int accessibility_action_clickable_span = 0x7f0a0017;

    /**
     * The numbered accessibility_custom_action_* fields are ordered as text, not as numbers.
     * Traced: _0 is 0x7f0a0018 and _1 is 0x7f0a0019, then _10 through _19 take 0x7f0a001a to
     * 0x7f0a0023, and only then does _2 appear at 0x7f0a0024.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0018;

    public static final int accessibility_custom_action_1 = 0x7f0a0019;

    /**
     * A name that is a prefix of another comes first, so _1 precedes _10. _10 then precedes _2
     * because its next character, '1' (0x31), is lower than '2' (0x32).
     */
    public static final int accessibility_custom_action_10 = 0x7f0a001a;

    public static final int accessibility_custom_action_11 = 0x7f0a001b;

    public static final int accessibility_custom_action_12 = 0x7f0a001c;

    public static final int accessibility_custom_action_13 = 0x7f0a001d;

    public static final int accessibility_custom_action_14 = 0x7f0a001e;

    public static final int accessibility_custom_action_15 = 0x7f0a001f;

    public static final int accessibility_custom_action_16 = 0x7f0a0020;

    public static final int accessibility_custom_action_17 = 0x7f0a0021;

    public static final int accessibility_custom_action_18 = 0x7f0a0022;

    public static final int accessibility_custom_action_19 = 0x7f0a0023;

    /**
     * _2 is 0x7f0a0024, which is 0x0b (eleven) above _1's 0x7f0a0019. The ten entries _10 to _19
     * fill the slots between them.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0024;

    public static final int accessibility_custom_action_20 = 0x7f0a0025;

    public static final int accessibility_custom_action_21 = 0x7f0a0026;

    public static final int accessibility_custom_action_22 = 0x7f0a0027;

    public static final int accessibility_custom_action_23 = 0x7f0a0028;

    public static final int accessibility_custom_action_24 = 0x7f0a0029;

    public static final int accessibility_custom_action_25 = 0x7f0a002a;

    public static final int accessibility_custom_action_26 = 0x7f0a002b;

    public static final int accessibility_custom_action_27 = 0x7f0a002c;

    public static final int accessibility_custom_action_28 = 0x7f0a002d;

    public static final int accessibility_custom_action_29 = 0x7f0a002e;

    public static final int accessibility_custom_action_3 = 0x7f0a002f;

    /**
     * _30 and _31 follow _3 directly, and then _4 begins. Counting _0 and _1, _10 to _19, _2, _20
     * to _29, _3, _30, _31 and _4 to _9 gives 32 fields for the indices 0 to 31.
     */
    public static final int accessibility_custom_action_30 = 0x7f0a0030;

    public static final int accessibility_custom_action_31 = 0x7f0a0031;

    public static final int accessibility_custom_action_4 = 0x7f0a0032;

    public static final int accessibility_custom_action_5 = 0x7f0a0033;

    public static final int accessibility_custom_action_6 = 0x7f0a0034;

    public static final int accessibility_custom_action_7 = 0x7f0a0035;

    public static final int accessibility_custom_action_8 = 0x7f0a0036;

    /**
     * A loop over indices 0 to 31 must map each index to its field by name, because index i is not
     * at 0x7f0a0018 + i. For i = 9 that sum gives 0x7f0a0021, which is _17, while _9 is
     * 0x7f0a0037.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a0037;

    /**
     * action, action0, actionDown, actionDownUp, actionUp and action_bar run in that order. After
     * the shared text, the next characters compare as end of name, then '0' (0x30), then 'D'
     * (0x44), then 'U' (0x55), then '_' (0x5F). actionDown precedes actionDownUp because it is a
     * prefix of it.
     */
    public static final int action = 0x7f0a0038;

    public static final int action0 = 0x7f0a0039;

    public static final int actionDown = 0x7f0a003a;

    public static final int actionDownUp = 0x7f0a003b;

    public static final int actionUp = 0x7f0a003c;

    /**
     * action_bar precedes the action_bar_* fields because it is the shorter name. Within that
     * group the values rise by exactly one per field, from 0x7f0a003d to 0x7f0a0043.
     */
    public static final int action_bar = 0x7f0a003d;

    public static final int action_bar_activity_content = 0x7f0a003e;

    public static final int action_bar_container = 0x7f0a003f;

    public static final int action_bar_root = 0x7f0a0040;

    public static final int action_bar_spinner = 0x7f0a0041;

    public static final int action_bar_subtitle = 0x7f0a0042;

    public static final int action_bar_title = 0x7f0a0043;

    public static final int action_container = 0x7f0a0044;

    public static final int action_context_bar = 0x7f0a0045;

    public static final int action_divider = 0x7f0a0046;

    public static final int action_image = 0x7f0a0047;

    public static final int action_menu_divider = 0x7f0a0048;

    public static final int action_menu_presenter = 0x7f0a0049;

    public static final int action_mode_bar = 0x7f0a004a;

    public static final int action_mode_bar_stub = 0x7f0a004b;

    public static final int action_mode_close_button = 0x7f0a004c;

    /**
     * action_text precedes actions because '_' (0x5F) is lower than 's' (0x73). The two differ by
     * one value, 0x7f0a004d and 0x7f0a004e.
     */
    public static final int action_text = 0x7f0a004d;

    public static final int actions = 0x7f0a004e;

    public static final int activity_chooser_view_content = 0x7f0a004f;

    /**
     * The ad_* block starts here and ends at ad_white_background_view, 0x7f0a0091. The
     * three-character prefix keeps its members together, because adapt_layout and add below
     * continue with 'a' and 'd' instead of '_'.
     */
    public static final int ad_auto_size_image_layout = 0x7f0a0050;

    public static final int ad_auto_size_layout = 0x7f0a0051;

    public static final int ad_brand = 0x7f0a0052;

    public static final int ad_brand_logo = 0x7f0a0053;

    public static final int ad_brand_name = 0x7f0a0054;

    public static final int ad_close_view = 0x7f0a0055;

    public static final int ad_common_button_config_text_tag = 0x7f0a0056;

    public static final int ad_common_click_type_tag = 0x7f0a0057;

    public static final int ad_common_refresh = 0x7f0a0058;

    public static final int ad_common_retry_layout = 0x7f0a0059;

    public static final int ad_common_retry_layout_scroll = 0x7f0a005a;

    public static final int ad_common_web_bottom_layout = 0x7f0a005b;

    public static final int ad_common_web_close = 0x7f0a005c;

    public static final int ad_common_web_progress_bar = 0x7f0a005d;

    public static final int ad_common_web_title_layout = 0x7f0a005e;

    public static final int ad_common_web_view_layout = 0x7f0a005f;

    public static final int ad_common_web_view_layout_scroll = 0x7f0a0060;

    public static final int ad_company_name = 0x7f0a0061;

    public static final int ad_developer_view = 0x7f0a0062;

    public static final int ad_dot = 0x7f0a0063;

    public static final int ad_down_root = 0x7f0a0064;

    public static final int ad_download = 0x7f0a0065;

    public static final int ad_empty_view_bottom = 0x7f0a0066;

    public static final int ad_empty_view_top = 0x7f0a0067;

    public static final int ad_end_stub = 0x7f0a0068;

    public static final int ad_flag_view = 0x7f0a0069;

    /**
     * ad_image is a prefix of ad_image2 and ad_image3, so it sorts first and takes 0x7f0a006a. The
     * numbered names follow at 0x7f0a006b and 0x7f0a006c.
     */
    public static final int ad_image = 0x7f0a006a;

    public static final int ad_image2 = 0x7f0a006b;

    public static final int ad_image3 = 0x7f0a006c;

    public static final int ad_install_notify_brand_tv = 0x7f0a006d;

    public static final int ad_install_notify_close_img = 0x7f0a006e;

    public static final int ad_install_notify_image = 0x7f0a006f;

    public static final int ad_install_notify_open_btn = 0x7f0a0070;

    public static final int ad_install_notify_title_tv = 0x7f0a0071;

    public static final int ad_introduce_view = 0x7f0a0072;

    public static final int ad_layout_download = 0x7f0a0073;

    public static final int ad_permissions = 0x7f0a0074;

    public static final int ad_permissions_view = 0x7f0a0075;

    public static final int ad_player_content_view = 0x7f0a0076;

    public static final int ad_player_view = 0x7f0a0077;

    public static final int ad_privacy = 0x7f0a0078;

    public static final int ad_privacy_view = 0x7f0a0079;

    /**
     * ad_scroll_view is 0x7f0a007b, while ad_privacy_view above is 0x7f0a0079. This is a skip of
     * one value inside a group that is otherwise one apart per field.
     */
    public static final int ad_scroll_view = 0x7f0a007b;

    public static final int ad_second_layout = 0x7f0a007c;

    public static final int ad_six_factor_barrier = 0x7f0a007d;

    public static final int ad_source = 0x7f0a007e;

    public static final int ad_title = 0x7f0a007f;

    public static final int ad_top_empty = 0x7f0a0080;

    public static final int ad_version = 0x7f0a0081;

    public static final int ad_version_view = 0x7f0a0082;

    public static final int ad_video_container = 0x7f0a0083;

    public static final int ad_video_cover = 0x7f0a0084;

    public static final int ad_video_end_root = 0x7f0a0085;

    public static final int ad_video_fix_factor = 0x7f0a0086;

    public static final int ad_video_loading = 0x7f0a0087;

    public static final int ad_video_replay = 0x7f0a0088;

    public static final int ad_video_root = 0x7f0a0089;

    public static final int ad_video_start = 0x7f0a008a;

    public static final int ad_video_time = 0x7f0a008b;

    public static final int ad_video_volume = 0x7f0a008c;

    public static final int ad_video_volume_time_layout = 0x7f0a008d;

    public static final int ad_video_volume_view = 0x7f0a008e;

    public static final int ad_web_video_container = 0x7f0a008f;

    public static final int ad_web_video_stub = 0x7f0a0090;

    public static final int ad_white_background_view = 0x7f0a0091;

    /**
     * adapt_layout comes after every ad_* name even though both start with 'ad'. The third
     * character decides: '_' (0x5F) is lower than 'a' (0x61).
     */
    public static final int adapt_layout = 0x7f0a0092;

    public static final int adapt_layout_foldable = 0x7f0a0093;

    /**
     * add takes 0x7f0a0094, and alertTitle below jumps to 0x7f0a0097. This is one more place where
     * two neighbouring names differ by more than one.
     */
    public static final int add = 0x7f0a0094;

    public static final int alertTitle = 0x7f0a0097;

    public static final int aligned = 0x7f0a0098;

    public static final int allStates = 0x7f0a009a;

    public static final int always = 0x7f0a009b;

    public static final int anchored = 0x7f0a009c;

    public static final int animateToEnd = 0x7f0a009d;

    public static final int animateToStart = 0x7f0a009e;

    public static final int antiClockwise = 0x7f0a009f;

    public static final int anticipate = 0x7f0a00a0;

    public static final int app_icon_dialog = 0x7f0a00a2;

    public static final int app_permission_toolbar = 0x7f0a00a3;

    public static final int arc = 0x7f0a00a4;

    public static final int asConfigured = 0x7f0a00a5;

    public static final int async = 0x7f0a00a6;

    public static final int auto = 0x7f0a00a7;

    public static final int autoComplete = 0x7f0a00a8;

    public static final int autoCompleteToEnd = 0x7f0a00a9;

    public static final int autoCompleteToStart = 0x7f0a00aa;

    public static final int automatic = 0x7f0a00ac;

    public static final int barrier = 0x7f0a00ad;

    public static final int base_web_content = 0x7f0a00ae;

    public static final int baseline = 0x7f0a00af;

    public static final int bestChoice = 0x7f0a00b2;

    public static final int bg = 0x7f0a00b3;

    public static final int blank = 0x7f0a00b5;

    public static final int blocking = 0x7f0a00b6;

    public static final int blur = 0x7f0a00b7;

    public static final int blur_backgroundView = 0x7f0a00b8;

    public static final int blur_hwsearchview = 0x7f0a00b9;

    public static final int blur_hwsearchview_placeholder = 0x7f0a00ba;

    public static final int blur_hwsubtab = 0x7f0a00bb;

    public static final int blur_hwsubtab_header = 0x7f0a00bc;

    public static final int blur_search_back_img = 0x7f0a00bd;

    public static final int blur_toolbar = 0x7f0a00be;

    public static final int bottom = 0x7f0a00bf;

    public static final int bottom_wrapper = 0x7f0a00c2;

    public static final int bounce = 0x7f0a00c3;

    public static final int btn_close_behind_actions = 0x7f0a00cb;

    public static final int btn_close_behind_message = 0x7f0a00cc;

    public static final int btn_feedback = 0x7f0a00cd;

    public static final int btn_feedback_single = 0x7f0a00ce;

    public static final int btn_feedback_vertical = 0x7f0a00cf;

    public static final int btn_hist_clear = 0x7f0a00d0;

    public static final int btn_install = 0x7f0a00d1;

    public static final int btn_log_submit = 0x7f0a00d2;

    public static final int btn_online = 0x7f0a00d3;

    public static final int btn_online_single = 0x7f0a00d4;

    public static final int btn_online_vertical = 0x7f0a00d5;

    public static final int btn_search_cancel = 0x7f0a00d7;

    public static final int btn_suggestion_submit = 0x7f0a00d8;

    public static final int bubble = 0x7f0a00d9;

    public static final int bubble_type = 0x7f0a00da;

    public static final int button = 0x7f0a00db;

    public static final int buttonContainer = 0x7f0a00dc;

    public static final int buttonPanel = 0x7f0a00dd;

    public static final int buttonPanel_single_feedback = 0x7f0a00de;

    public static final int buttonPanel_single_online = 0x7f0a00df;

    public static final int buttonPanel_vertical = 0x7f0a00e0;

    public static final int button_type = 0x7f0a00e1;

    public static final int callMeasure = 0x7f0a00e4;

    public static final int cancel_action = 0x7f0a00e5;

    public static final int cancel_bg = 0x7f0a00e6;

    public static final int cancel_button = 0x7f0a00e8;

    public static final int cancel_imageview = 0x7f0a00e9;

    public static final int card_anim_layout = 0x7f0a00ea;

    public static final int card_background = 0x7f0a00eb;

    public static final int card_divider = 0x7f0a00ee;

    public static final int card_effect_item_previous_elevation = 0x7f0a00ef;

    public static final int card_type = 0x7f0a00f0;

    public static final int carryVelocity = 0x7f0a00f1;

    public static final int category_title = 0x7f0a00f2;

    public static final int center = 0x7f0a00f3;

    public static final int center_title = 0x7f0a00f5;

    /**
     * chain precedes chain2 because it is a prefix of it. The two hold consecutive values,
     * 0x7f0a00f7 and 0x7f0a00f8.
     */
    public static final int chain = 0x7f0a00f7;

    public static final int chain2 = 0x7f0a00f8;

    public static final int changeSizeFirst = 0x7f0a00fa;

    public static final int checkbox = 0x7f0a00fb;

    public static final int checked = 0x7f0a00fc;

    public static final int chip = 0x7f0a00fd;

    /**
     * chip1 to chip3 follow chip and come before chip_group, because the digits (0x31 to 0x33) are
     * lower than '_' (0x5F). Their values, 0x7f0a00fe to 0x7f0a0100, sit between chip's 0x7f0a00fd
     * and chip_group's 0x7f0a0101.
     */
    public static final int chip1 = 0x7f0a00fe;

    public static final int chip2 = 0x7f0a00ff;

    public static final int chip3 = 0x7f0a0100;

    public static final int chip_group = 0x7f0a0101;

    public static final int chronometer = 0x7f0a0102;

    public static final int circle_bg = 0x7f0a0104;

    public static final int circle_center = 0x7f0a0105;

    public static final int cl_device_info = 0x7f0a0106;

    public static final int cl_dialog = 0x7f0a0107;

    public static final int clamp = 0x7f0a0108;

    public static final int classic = 0x7f0a0109;

    public static final int clear_text = 0x7f0a010a;

    public static final int clockwise = 0x7f0a010d;

    public static final int closest = 0x7f0a010e;

    public static final int collapsed = 0x7f0a0110;

    /**
     * column is a prefix of the next two names, so it comes first. column_content_container then
     * precedes column_reverse because 'c' is lower than 'r'.
     */
    public static final int column = 0x7f0a0112;

    public static final int column_content_container = 0x7f0a0113;

    public static final int column_reverse = 0x7f0a0114;

    public static final int common_web_fl = 0x7f0a0115;

    public static final int confirm_button = 0x7f0a0116;

    public static final int constraint = 0x7f0a0118;

    public static final int container = 0x7f0a0119;

    public static final int container_head = 0x7f0a011a;

    public static final int container_six_factor = 0x7f0a011b;

    public static final int container_two_factor = 0x7f0a011c;

    public static final int content = 0x7f0a011d;

    public static final int contentPanel = 0x7f0a011e;

    public static final int content_header_id = 0x7f0a0120;

    public static final int content_two = 0x7f0a0124;

    public static final int content_type = 0x7f0a0126;

    public static final int content_view = 0x7f0a0127;

    public static final int contiguous = 0x7f0a0128;

    public static final int continuousVelocity = 0x7f0a0129;

    public static final int coordinator = 0x7f0a012a;

    public static final int cos = 0x7f0a012b;

    public static final int counterclockwise = 0x7f0a012c;

    public static final int currentState = 0x7f0a012f;

    public static final int custom = 0x7f0a0130;

    public static final int customPanel = 0x7f0a0131;

    /**
     * cut is 0x7f0a0136, five above customPanel's 0x7f0a0131. The spacing varies from place to
     * place, so nothing may count on a fixed step.
     */
    public static final int cut = 0x7f0a0136;

    public static final int dark = 0x7f0a0137;

    public static final int dataBinding = 0x7f0a0139;

    public static final int date_picker_actions = 0x7f0a013a;

    public static final int decelerate = 0x7f0a013b;

    public static final int decelerateAndComplete = 0x7f0a013c;

    public static final int decor_content_parent = 0x7f0a013d;

    public static final int default_activity_button = 0x7f0a013e;

    public static final int delete_icon = 0x7f0a013f;

    public static final int delete_markView = 0x7f0a0140;

    public static final int deltaRelative = 0x7f0a0141;

    public static final int design_bottom_sheet = 0x7f0a0143;

    public static final int design_menu_item_action_area = 0x7f0a0144;

    public static final int design_menu_item_action_area_stub = 0x7f0a0145;

    public static final int design_menu_item_text = 0x7f0a0146;

    public static final int design_navigation_view = 0x7f0a0147;

    public static final int device_iv_icon = 0x7f0a0148;

    public static final int device_more = 0x7f0a0149;

    public static final int device_tv_title = 0x7f0a014a;

    public static final int dialog_button = 0x7f0a014b;

    public static final int dialog_content = 0x7f0a014c;

    public static final int dialog_devices_num = 0x7f0a014d;

    public static final int dialog_iv_close = 0x7f0a014e;

    public static final int dialog_ok = 0x7f0a014f;

    public static final int dialog_rv_devices = 0x7f0a0150;

    public static final int dialog_title = 0x7f0a0151;

    public static final int dialog_tv_name = 0x7f0a0152;

    /**
     * disjoint is 0x7f0a0159, seven above dialog_tv_name's 0x7f0a0152. The text order still holds,
     * because "dis" comes after "dia" ('s' is higher than 'a').
     */
    public static final int disjoint = 0x7f0a0159;

    public static final int dislike_item_text = 0x7f0a015a;

    public static final int dislike_recycler_view = 0x7f0a015b;

    public static final int dot = 0x7f0a015d;

    public static final int down_apk_version = 0x7f0a015e;

    public static final int down_app_icon = 0x7f0a015f;

    public static final int down_app_name = 0x7f0a0160;

    public static final int down_developer_name = 0x7f0a0161;

    public static final int down_intro = 0x7f0a0162;

    public static final int down_permissions = 0x7f0a0163;

    public static final int down_privacy = 0x7f0a0164;

    public static final int down_tips = 0x7f0a0165;

    public static final int download_and_details = 0x7f0a0166;

    public static final int download_only = 0x7f0a0168;

    public static final int dragAnticlockwise = 0x7f0a0169;

    public static final int dragClockwise = 0x7f0a016a;

    public static final int dragDown = 0x7f0a016b;

    public static final int dragEnd = 0x7f0a016c;

    public static final int dragLeft = 0x7f0a016d;

    public static final int dragRight = 0x7f0a016e;

    public static final int dragStart = 0x7f0a016f;

    public static final int dragUp = 0x7f0a0170;

    public static final int dropdown_menu = 0x7f0a0173;

    public static final int easeIn = 0x7f0a0174;

    public static final int easeInOut = 0x7f0a0175;

    public static final int easeOut = 0x7f0a0176;

    public static final int east = 0x7f0a0177;

    public static final int edit_query = 0x7f0a017d;

    public static final int elastic = 0x7f0a017e;

    public static final int email = 0x7f0a017f;

    public static final int email_tips = 0x7f0a0180;

    public static final int enable_service_text = 0x7f0a0181;

    public static final int end = 0x7f0a0182;

    public static final int endToStart = 0x7f0a0183;

    public static final int end_padder = 0x7f0a0184;

    public static final int errorButton = 0x7f0a0187;

    public static final int et_details = 0x7f0a0188;

    public static final int ev_question_des = 0x7f0a018c;

    public static final int ev_time = 0x7f0a018d;

    /**
     * The exo_* block, from 0x7f0a018f to 0x7f0a01bf, is also in character order. exo_ffwd
     * therefore precedes exo_ffwd_with_amount, and exo_minimal_controls precedes
     * exo_minimal_fullscreen.
     */
    public static final int exo_ad_overlay = 0x7f0a018f;

    public static final int exo_artwork = 0x7f0a0190;

    public static final int exo_audio_track = 0x7f0a0191;

    public static final int exo_basic_controls = 0x7f0a0192;

    public static final int exo_bottom_bar = 0x7f0a0193;

    public static final int exo_buffering = 0x7f0a0194;

    public static final int exo_center_controls = 0x7f0a0195;

    public static final int exo_check = 0x7f0a0196;

    public static final int exo_content_frame = 0x7f0a0197;

    public static final int exo_controller = 0x7f0a0198;

    public static final int exo_controller_placeholder = 0x7f0a0199;

    public static final int exo_controls_background = 0x7f0a019a;

    public static final int exo_duration = 0x7f0a019b;

    public static final int exo_error_message = 0x7f0a019c;

    public static final int exo_extra_controls = 0x7f0a019d;

    public static final int exo_extra_controls_scroll_view = 0x7f0a019e;

    public static final int exo_ffwd = 0x7f0a019f;

    public static final int exo_ffwd_with_amount = 0x7f0a01a0;

    public static final int exo_fullscreen = 0x7f0a01a1;

    public static final int exo_icon = 0x7f0a01a2;

    public static final int exo_main_text = 0x7f0a01a3;

    public static final int exo_minimal_controls = 0x7f0a01a4;

    public static final int exo_minimal_fullscreen = 0x7f0a01a5;

    public static final int exo_next = 0x7f0a01a6;

    public static final int exo_overflow_hide = 0x7f0a01a7;

    public static final int exo_overflow_show = 0x7f0a01a8;

    public static final int exo_overlay = 0x7f0a01a9;

    public static final int exo_pause = 0x7f0a01aa;

    public static final int exo_play = 0x7f0a01ab;

    /**
     * exo_play_pause precedes exo_playback_speed because, after "exo_play", '_' (0x5F) is lower
     * than 'b' (0x62). exo_play itself comes first as the shorter name, at 0x7f0a01ab.
     */
    public static final int exo_play_pause = 0x7f0a01ac;

    public static final int exo_playback_speed = 0x7f0a01ad;

    public static final int exo_position = 0x7f0a01ae;

    public static final int exo_prev = 0x7f0a01af;

    public static final int exo_progress = 0x7f0a01b0;

    public static final int exo_progress_placeholder = 0x7f0a01b1;

    public static final int exo_repeat_toggle = 0x7f0a01b2;

    public static final int exo_rew = 0x7f0a01b3;

    public static final int exo_rew_with_amount = 0x7f0a01b4;

    public static final int exo_settings = 0x7f0a01b5;

    public static final int exo_settings_listview = 0x7f0a01b6;

    public static final int exo_shuffle = 0x7f0a01b7;

    public static final int exo_shutter = 0x7f0a01b8;

    public static final int exo_sub_text = 0x7f0a01b9;

    /**
     * exo_subtitle is a prefix of exo_subtitles, so it sorts first. The two hold consecutive
     * values, 0x7f0a01ba and 0x7f0a01bb.
     */
    public static final int exo_subtitle = 0x7f0a01ba;

    public static final int exo_subtitles = 0x7f0a01bb;

    public static final int exo_text = 0x7f0a01bc;

    public static final int exo_time = 0x7f0a01bd;

    public static final int exo_track_selection_view = 0x7f0a01be;

    public static final int exo_vr = 0x7f0a01bf;

    public static final int expand_activities_button = 0x7f0a01c0;

    public static final int expanded = 0x7f0a01c1;

    public static final int expanded_menu = 0x7f0a01c2;

    public static final int express_logo = 0x7f0a01c5;

    public static final int express_logo_two = 0x7f0a01c6;

    public static final int extra_thick = 0x7f0a01c7;

    public static final int fade = 0x7f0a01c8;

    /**
     * familyname_list_item precedes the familyname_overlay* names because 'l' is lower than 'o'.
     * Within the overlay group, the bare familyname_overlay comes first as the prefix of the rest.
     */
    public static final int familyname_list_item = 0x7f0a01cc;

    public static final int familyname_overlay = 0x7f0a01cd;

    public static final int familyname_overlay_bottom_gradient = 0x7f0a01ce;

    public static final int familyname_overlay_list = 0x7f0a01cf;

    public static final int familyname_overlay_top_gradient = 0x7f0a01d0;

    public static final int familyname_overlay_true = 0x7f0a01d1;

    public static final int fast = 0x7f0a01d2;

    public static final int feedback_area = 0x7f0a01d3;

    public static final int fill = 0x7f0a01d4;

    public static final int filled = 0x7f0a01d7;

    public static final int filledRing = 0x7f0a01d8;

    public static final int fit = 0x7f0a01d9;

    public static final int fixed = 0x7f0a01db;

    public static final int fixed_height = 0x7f0a01dc;

    public static final int fixed_width = 0x7f0a01dd;

    public static final int fl_search_result = 0x7f0a01e1;

    public static final int flex_end = 0x7f0a01e3;

    public static final int flex_start = 0x7f0a01e4;

    public static final int flip = 0x7f0a01e5;

    public static final int floating = 0x7f0a01e9;

    public static final int forever = 0x7f0a01ea;

    public static final int fra_web = 0x7f0a01eb;

    public static final int fragment_container_view_tag = 0x7f0a01ec;

    public static final int frost = 0x7f0a01ed;

    public static final int function_area = 0x7f0a01ee;

    public static final int ghost_view = 0x7f0a01f3;

    public static final int ghost_view_holder = 0x7f0a01f4;

    public static final int glide_custom_view_target_tag = 0x7f0a01f5;

    public static final int gone = 0x7f0a01f7;

    public static final int group_divider = 0x7f0a01fa;

    public static final int guideline = 0x7f0a01fd;

    public static final int hardware = 0x7f0a01fe;

    public static final int header_title = 0x7f0a01ff;

    public static final int headline = 0x7f0a0200;

    public static final int hidden = 0x7f0a0201;

    public static final int hist_panel = 0x7f0a0203;

    public static final int hist_title = 0x7f0a0204;

    /**
     * hn_blur_* precedes hnbubble_*, because after "hn" the characters compared are '_' (0x5F) and
     * 'b' (0x62).
     */
    public static final int hn_blur_bottom_container = 0x7f0a0206;

    public static final int hn_blur_bottom_view = 0x7f0a0207;

    public static final int hn_blur_content_view = 0x7f0a0208;

    public static final int hn_blur_mask_view = 0x7f0a0209;

    public static final int hn_blur_pattern = 0x7f0a020a;

    public static final int hn_blur_toolbar = 0x7f0a020b;

    public static final int hn_blur_top_container = 0x7f0a020c;

    public static final int hn_blur_top_view = 0x7f0a020d;

    public static final int hnbubble_button_compensate_view = 0x7f0a020e;

    public static final int hnbubble_button_container = 0x7f0a020f;

    public static final int hnbubble_cancel_button = 0x7f0a0210;

    public static final int hnbubble_center_compensate_view = 0x7f0a0211;

    public static final int hnbubble_first_button = 0x7f0a0212;

    public static final int hnbubble_image = 0x7f0a0213;

    public static final int hnbubble_margin_view = 0x7f0a0214;

    public static final int hnbubble_message = 0x7f0a0215;

    public static final int hnbubble_second_button = 0x7f0a0216;

    public static final int hnbubble_text_button_container = 0x7f0a0217;

    public static final int hnbubble_text_container = 0x7f0a0218;

    public static final int hnbubble_title = 0x7f0a0219;

    /**
     * home, at 0x7f0a021a, lands after hnbubble_title because the second letters, 'n' and 'o',
     * decide.
     */
    public static final int home = 0x7f0a021a;

    /**
     * honorAdsIsHoverEnabled, honorRequest and the honor_ads_* names are ordered by the character
     * after "honor": 'A' (0x41), then 'R' (0x52), then '_' (0x5F). There is also a skip here, from
     * home's 0x7f0a021a to 0x7f0a021c.
     */
    public static final int honorAdsIsHoverEnabled = 0x7f0a021c;

    public static final int honorRequest = 0x7f0a021d;

    public static final int honor_ads_hwprogressbutton_percentage_text_view = 0x7f0a021e;

    public static final int honor_ads_hwprogressbutton_progress_bar = 0x7f0a021f;

    public static final int honor_ads_progressbutton_percentage_text_view = 0x7f0a0220;

    public static final int honor_ads_progressbutton_progress_bar = 0x7f0a0221;

    public static final int horizontal = 0x7f0a0222;

    public static final int horizontal_only = 0x7f0a0223;

    /**
     * From this field to icon_group there are 124 fields, spanning 0x7f0a0225 to 0x7f0a02a0. The
     * span is 0x7b (123) steps, and since values only rise, every neighbouring pair in that
     * stretch differs by exactly one.
     */
    public static final int hwappbarpattern_cancel_icon = 0x7f0a0225;

    public static final int hwappbarpattern_cancel_icon_container = 0x7f0a0226;

    public static final int hwappbarpattern_favorites_icon = 0x7f0a0227;

    public static final int hwappbarpattern_favorites_icon_container = 0x7f0a0228;

    public static final int hwappbarpattern_imagebutton1 = 0x7f0a0229;

    public static final int hwappbarpattern_imagebutton2 = 0x7f0a022a;

    public static final int hwappbarpattern_imagebutton3 = 0x7f0a022b;

    public static final int hwappbarpattern_imagebutton4 = 0x7f0a022c;

    /**
     * hwappbarpattern_layout_cancle_icon, spelled as it stands, sorts before
     * hwappbarpattern_layout_favorites_icon because 'c' is lower than 'f'. Any code that looks up
     * fields by name text must use this exact spelling.
     */
    public static final int hwappbarpattern_layout_cancle_icon = 0x7f0a022d;

    public static final int hwappbarpattern_layout_favorites_icon = 0x7f0a022e;

    public static final int hwappbarpattern_layout_item = 0x7f0a022f;

    public static final int hwappbarpattern_layout_logo_icon = 0x7f0a0230;

    public static final int hwappbarpattern_layout_menu_icon = 0x7f0a0231;

    public static final int hwappbarpattern_layout_navigation_icon = 0x7f0a0232;

    public static final int hwappbarpattern_layout_ok_icon = 0x7f0a0233;

    public static final int hwappbarpattern_logo_icon = 0x7f0a0234;

    public static final int hwappbarpattern_logo_icon_container = 0x7f0a0235;

    public static final int hwappbarpattern_menu_icon = 0x7f0a0236;

    public static final int hwappbarpattern_menu_icon_container = 0x7f0a0237;

    public static final int hwappbarpattern_navigation_icon = 0x7f0a0238;

    public static final int hwappbarpattern_navigation_icon_container = 0x7f0a0239;

    public static final int hwappbarpattern_ok_icon = 0x7f0a023a;

    public static final int hwappbarpattern_ok_icon_container = 0x7f0a023b;

    public static final int hwappbarpattern_right_buttons_layout = 0x7f0a023c;

    public static final int hwappbarpattern_right_texts = 0x7f0a023d;

    public static final int hwappbarpattern_right_texts_layout = 0x7f0a023e;

    public static final int hwappbarpattern_spinner = 0x7f0a023f;

    public static final int hwappbarpattern_spinner_container = 0x7f0a0240;

    public static final int hwappbarpattern_subtitle = 0x7f0a0241;

    public static final int hwappbarpattern_title = 0x7f0a0242;

    public static final int hwappbarpattern_title_container = 0x7f0a0243;

    /**
     * The hwcardview_* run takes 0x7f0a0244 to 0x7f0a0251 inside the stretch where values are one
     * apart. hwcheckbox_default_style follows at 0x7f0a0252 because "hwch" is higher than "hwca".
     */
    public static final int hwcardview_action_expand = 0x7f0a0244;

    public static final int hwcardview_action_info = 0x7f0a0245;

    public static final int hwcardview_action_more = 0x7f0a0246;

    public static final int hwcardview_btn_negative = 0x7f0a0247;

    public static final int hwcardview_btn_neutral = 0x7f0a0248;

    public static final int hwcardview_btn_positive = 0x7f0a0249;

    public static final int hwcardview_card = 0x7f0a024a;

    public static final int hwcardview_content_stub = 0x7f0a024b;

    public static final int hwcardview_footer_stub = 0x7f0a024c;

    public static final int hwcardview_header_stub = 0x7f0a024d;

    public static final int hwcardview_icon = 0x7f0a024e;

    public static final int hwcardview_layout = 0x7f0a024f;

    public static final int hwcardview_text = 0x7f0a0250;

    public static final int hwcardview_title = 0x7f0a0251;

    public static final int hwcheckbox_default_style = 0x7f0a0252;

    public static final int hwdialogpattern_cancel = 0x7f0a0253;

    public static final int hwdialogpattern_checkbox = 0x7f0a0254;

    public static final int hwdialogpattern_content = 0x7f0a0255;

    public static final int hwdialogpattern_icon1 = 0x7f0a0256;

    public static final int hwdialogpattern_icon2 = 0x7f0a0257;

    public static final int hwdialogpattern_image = 0x7f0a0258;

    public static final int hwdialogpattern_input1 = 0x7f0a0259;

    public static final int hwdialogpattern_input2 = 0x7f0a025a;

    public static final int hwdialogpattern_message = 0x7f0a025b;

    public static final int hwdialogpattern_progress = 0x7f0a025c;

    public static final int hwdialogpattern_progress_percent = 0x7f0a025d;

    public static final int hwdialogpattern_progressbar = 0x7f0a025e;

    public static final int hwdialogpattern_radiobutton = 0x7f0a025f;

    public static final int hwdialogpattern_summary = 0x7f0a0260;

    public static final int hwdialogpattern_text = 0x7f0a0261;

    public static final int hwdialogpattern_textspacernobuttons = 0x7f0a0262;

    public static final int hwdialogpattern_textspacernotitle = 0x7f0a0263;

    public static final int hwdialogpattern_title = 0x7f0a0264;

    public static final int hwdialogpattern_widgetframe = 0x7f0a0265;

    public static final int hwedittext_edit = 0x7f0a0266;

    public static final int hwedittext_error_layout_linear = 0x7f0a0267;

    public static final int hwedittext_icon = 0x7f0a0268;

    public static final int hwedittext_text_assist = 0x7f0a0269;

    public static final int hwprogressbutton_bar_apply_button = 0x7f0a026a;

    public static final int hwprogressbutton_bar_button_layout = 0x7f0a026b;

    public static final int hwprogressbutton_bar_end_container = 0x7f0a026c;

    public static final int hwprogressbutton_bar_end_text_view = 0x7f0a026d;

    public static final int hwprogressbutton_bar_progressbutton = 0x7f0a026e;

    public static final int hwprogressbutton_bar_start_container = 0x7f0a026f;

    public static final int hwprogressbutton_bar_start_text_view = 0x7f0a0270;

    public static final int hwprogressbutton_bar_update_button = 0x7f0a0271;

    public static final int hwprogressbutton_percentage_text_view = 0x7f0a0272;

    public static final int hwprogressbutton_progress_bar = 0x7f0a0273;

    /**
     * The hwsearchview_* names sort after hwprogressbutton_* ('s' is higher than 'p'). They take
     * 0x7f0a0274 to 0x7f0a027d, still one apart.
     */
    public static final int hwsearchview_back_button = 0x7f0a0274;

    public static final int hwsearchview_barcode_button = 0x7f0a0275;

    public static final int hwsearchview_intelligent_button = 0x7f0a0276;

    public static final int hwsearchview_search_bar = 0x7f0a0277;

    public static final int hwsearchview_search_plate_container = 0x7f0a0278;

    public static final int hwsearchview_search_src_icon = 0x7f0a0279;

    public static final int hwsearchview_search_text_button = 0x7f0a027a;

    public static final int hwsearchview_spinner = 0x7f0a027b;

    public static final int hwsearchview_start_title = 0x7f0a027c;

    public static final int hwsearchview_voice_button = 0x7f0a027d;

    public static final int hwsubheader_action_right = 0x7f0a027e;

    public static final int hwsubheader_action_right_container = 0x7f0a027f;

    public static final int hwsubheader_guide_horizontal = 0x7f0a0280;

    public static final int hwsubheader_header = 0x7f0a0281;

    public static final int hwsubheader_header_framelayout = 0x7f0a0282;

    public static final int hwsubheader_icon_left = 0x7f0a0283;

    public static final int hwsubheader_left_container = 0x7f0a0284;

    public static final int hwsubheader_more_arrow = 0x7f0a0285;

    public static final int hwsubheader_more_arrow_container = 0x7f0a0286;

    public static final int hwsubheader_more_container = 0x7f0a0287;

    public static final int hwsubheader_more_text = 0x7f0a0288;

    public static final int hwsubheader_progress_right = 0x7f0a0289;

    public static final int hwsubheader_recyclerview = 0x7f0a028a;

    public static final int hwsubheader_right_container = 0x7f0a028b;

    public static final int hwsubheader_right_icon1 = 0x7f0a028c;

    public static final int hwsubheader_right_icon2 = 0x7f0a028d;

    public static final int hwsubheader_right_icon3 = 0x7f0a028e;

    public static final int hwsubheader_right_icon_container = 0x7f0a028f;

    public static final int hwsubheader_space = 0x7f0a0290;

    public static final int hwsubheader_space_before = 0x7f0a0291;

    public static final int hwsubheader_spinner_left = 0x7f0a0292;

    public static final int hwsubheader_spinner_right = 0x7f0a0293;

    public static final int hwsubheader_title_description = 0x7f0a0294;

    public static final int hwsubheader_title_left = 0x7f0a0295;

    public static final int hwsubheader_title_left_container = 0x7f0a0296;

    public static final int hwsubheader_view_guide = 0x7f0a0297;

    public static final int hwsubtab_function_icon = 0x7f0a0298;

    public static final int hwsubtab_view_container = 0x7f0a0299;

    public static final int hwswiperefreshlayout_headview = 0x7f0a029a;

    public static final int hwswiperefreshlayout_layout = 0x7f0a029b;

    public static final int hwswiperefreshlayout_progressbar = 0x7f0a029c;

    public static final int hwswiperefreshlayout_textview = 0x7f0a029d;

    /**
     * icon is a prefix of icon_frame and icon_group, so it comes first at 0x7f0a029e. icon_group
     * at 0x7f0a02a0 closes the run in which values are one apart.
     */
    public static final int icon = 0x7f0a029e;

    public static final int icon_frame = 0x7f0a029f;

    public static final int icon_group = 0x7f0a02a0;

    /**
     * The run of one-apart values ends here: ignore is 0x7f0a02a7, seven above icon_group.
     */
    public static final int ignore = 0x7f0a02a7;

    public static final int ignoreRequest = 0x7f0a02a8;

    public static final int image = 0x7f0a02aa;

    public static final int imageView = 0x7f0a02ab;

    public static final int img = 0x7f0a02ac;

    public static final int img_back = 0x7f0a02ad;

    public static final int img_right = 0x7f0a02ae;

    public static final int img_topbar_back = 0x7f0a02af;

    public static final int immediateStop = 0x7f0a02b0;

    public static final int immersion_fits_layout_overlap = 0x7f0a02b1;

    public static final int immersion_navigation_bar_view = 0x7f0a02b2;

    public static final int immersion_status_bar_view = 0x7f0a02b3;

    public static final int included = 0x7f0a02b4;

    public static final int info = 0x7f0a02b5;

    public static final int inner_view_container = 0x7f0a02b6;

    public static final int install_view = 0x7f0a02b7;

    public static final int install_view_foldable = 0x7f0a02b8;

    public static final int install_view_inner = 0x7f0a02b9;

    public static final int install_webview = 0x7f0a02ba;

    public static final int invisible = 0x7f0a02bb;

    public static final int inward = 0x7f0a02bc;

    public static final int isHoverEnabled = 0x7f0a02bd;

    public static final int isHovered = 0x7f0a02be;

    public static final int italic = 0x7f0a02bf;

    public static final int item1 = 0x7f0a02c1;

    public static final int item2 = 0x7f0a02c2;

    public static final int item3 = 0x7f0a02c3;

    public static final int item4 = 0x7f0a02c4;

    public static final int item_touch_helper_previous_elevation = 0x7f0a02c5;

    public static final int iv_close = 0x7f0a02c6;

    public static final int iv_device_icon = 0x7f0a02c8;

    public static final int iv_icon = 0x7f0a02c9;

    public static final int iv_pic_add = 0x7f0a02cc;

    public static final int iv_select = 0x7f0a02d0;

    public static final int jumpToEnd = 0x7f0a02d7;

    public static final int jumpToStart = 0x7f0a02d8;

    /**
     * knoledge_btn_online, spelled as it stands, precedes the knowledge_* fields because its
     * fourth letter, 'l' (0x6C), is lower than 'w' (0x77).
     */
    public static final int knoledge_btn_online = 0x7f0a02d9;

    public static final int knowledge_feedback_not_solved = 0x7f0a02da;

    public static final int knowledge_feedback_not_solved_text = 0x7f0a02db;

    public static final int knowledge_feedback_online_service = 0x7f0a02dc;

    public static final int knowledge_feedback_resolved = 0x7f0a02dd;

    public static final int knowledge_feedback_resolved_text = 0x7f0a02de;

    public static final int knowledge_feedback_tips = 0x7f0a02df;

    public static final int labeled = 0x7f0a02e0;

    public static final int lay_down = 0x7f0a02e3;

    public static final int layout = 0x7f0a02e4;

    public static final int layout_factor = 0x7f0a02e5;

    public static final int layout_not_resolve = 0x7f0a02e6;

    public static final int layout_progress_bar = 0x7f0a02e7;

    public static final int layout_radius = 0x7f0a02e8;

    public static final int layout_resolved = 0x7f0a02e9;

    public static final int layout_topbar = 0x7f0a02ea;

    /**
     * left, leftToRight and left_swipe_item follow the usual pattern: the bare name first, then
     * 'T' (0x54), then '_' (0x5F).
     */
    public static final int left = 0x7f0a02eb;

    public static final int leftToRight = 0x7f0a02ec;

    public static final int left_swipe_item = 0x7f0a02ed;

    public static final int light = 0x7f0a02ef;

    /**
     * line1 and line3 hold consecutive values, 0x7f0a02f1 and 0x7f0a02f2. The digit in a name says
     * nothing about the number assigned to it.
     */
    public static final int line1 = 0x7f0a02f1;

    public static final int line3 = 0x7f0a02f2;

    public static final int linear = 0x7f0a02f4;

    public static final int listMode = 0x7f0a02f5;

    public static final int list_item = 0x7f0a02f6;

    public static final int list_type = 0x7f0a02f7;

    public static final int ll_ad_flag_layout = 0x7f0a02f8;

    public static final int ll_content = 0x7f0a02fc;

    public static final int ll_device_title = 0x7f0a02fe;

    public static final int ll_real_root = 0x7f0a0300;

    public static final int ll_search_area = 0x7f0a0302;

    public static final int ll_search_area_local = 0x7f0a0303;

    public static final int ll_submit = 0x7f0a0304;

    public static final int ll_tips_zh = 0x7f0a0306;

    public static final int ll_tips_zh_reverse = 0x7f0a0307;

    public static final int ll_uploading_progress = 0x7f0a0308;

    public static final int load_failure_view = 0x7f0a030c;

    public static final int load_more_load_complete_view = 0x7f0a030e;

    /**
     * load_more_load_end_view is a prefix of load_more_load_end_view_log_up_hist, so it sorts
     * first. load_more_load_fail_view follows because 'f' is higher than 'e'.
     */
    public static final int load_more_load_end_view = 0x7f0a030f;

    public static final int load_more_load_end_view_log_up_hist = 0x7f0a0310;

    public static final int load_more_load_fail_view = 0x7f0a0311;

    public static final int load_more_loading_view = 0x7f0a0312;

    public static final int loading_progress = 0x7f0a0313;

    public static final int loading_text = 0x7f0a0314;

    public static final int loading_view = 0x7f0a0315;

    public static final int log_progressbar = 0x7f0a0316;

    public static final int log_upload = 0x7f0a0317;

    public static final int log_upload_hist_activity = 0x7f0a0318;

    public static final int log_upload_hist_item = 0x7f0a0319;

    public static final int logo = 0x7f0a031a;

    public static final int logo_rl = 0x7f0a031b;

    public static final int lottie_layer_name = 0x7f0a031c;

    public static final int lp_topView = 0x7f0a031d;

    public static final int magic_card_effect_view_id = 0x7f0a031f;

    public static final int magic_card_view_delete_item = 0x7f0a0320;

    public static final int magic_card_view_old_minimum_height = 0x7f0a0321;

    public static final int magic_card_view_old_padding_bottom = 0x7f0a0322;

    public static final int magic_card_view_old_padding_top = 0x7f0a0323;

    public static final int magic_origin_end_padding = 0x7f0a0324;

    public static final int magic_origin_start_padding = 0x7f0a0325;

    public static final int magic_safe_inset_end_offset = 0x7f0a0326;

    public static final int magic_safe_inset_start_offset = 0x7f0a0327;

    public static final int main_content_view = 0x7f0a0328;

    public static final int main_home_entrance_indicator = 0x7f0a0329;

    public static final int manual = 0x7f0a032a;

    public static final int masked = 0x7f0a032b;

    public static final int match_constraint = 0x7f0a032c;

    public static final int match_parent = 0x7f0a032d;

    public static final int material_clock_display = 0x7f0a032e;

    public static final int material_clock_face = 0x7f0a032f;

    public static final int material_clock_hand = 0x7f0a0330;

    public static final int material_clock_period_am_button = 0x7f0a0331;

    public static final int material_clock_period_pm_button = 0x7f0a0332;

    public static final int material_clock_period_toggle = 0x7f0a0333;

    public static final int material_hour_text_input = 0x7f0a0334;

    public static final int material_hour_tv = 0x7f0a0335;

    public static final int material_label = 0x7f0a0336;

    public static final int material_minute_text_input = 0x7f0a0337;

    public static final int material_minute_tv = 0x7f0a0338;

    public static final int material_textinput_timepicker = 0x7f0a0339;

    public static final int material_timepicker_cancel_button = 0x7f0a033a;

    public static final int material_timepicker_container = 0x7f0a033b;

    public static final int material_timepicker_edit_text = 0x7f0a033c;

    public static final int material_timepicker_mode_button = 0x7f0a033d;

    public static final int material_timepicker_ok_button = 0x7f0a033e;

    public static final int material_timepicker_view = 0x7f0a033f;

    public static final int material_value_index = 0x7f0a0340;

    public static final int media_actions = 0x7f0a0341;

    public static final int media_controller_compat_view_tag = 0x7f0a0342;

    public static final int message = 0x7f0a0344;

    public static final int middle = 0x7f0a0345;

    public static final int mini = 0x7f0a0346;

    public static final int mirror = 0x7f0a0347;

    public static final int month_grid = 0x7f0a0348;

    public static final int month_navigation_bar = 0x7f0a0349;

    public static final int month_navigation_fragment_toggle = 0x7f0a034a;

    public static final int month_navigation_next = 0x7f0a034b;

    public static final int month_navigation_previous = 0x7f0a034c;

    public static final int month_title = 0x7f0a034d;

    public static final int motion_base = 0x7f0a034e;

    public static final int msg_container = 0x7f0a034f;

    public static final int mtrl_anchor_parent = 0x7f0a0350;

    public static final int mtrl_calendar_day_selector_frame = 0x7f0a0351;

    public static final int mtrl_calendar_days_of_week = 0x7f0a0352;

    public static final int mtrl_calendar_frame = 0x7f0a0353;

    public static final int mtrl_calendar_main_pane = 0x7f0a0354;

    public static final int mtrl_calendar_months = 0x7f0a0355;

    public static final int mtrl_calendar_selection_frame = 0x7f0a0356;

    public static final int mtrl_calendar_text_input_frame = 0x7f0a0357;

    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0358;

    public static final int mtrl_card_checked_layer_id = 0x7f0a0359;

    public static final int mtrl_child_content_container = 0x7f0a035a;

    public static final int mtrl_internal_children_alpha_tag = 0x7f0a035b;

    public static final int mtrl_motion_snapshot_view = 0x7f0a035c;

    public static final int mtrl_picker_fullscreen = 0x7f0a035d;

    public static final int mtrl_picker_header = 0x7f0a035e;

    public static final int mtrl_picker_header_selection_text = 0x7f0a035f;

    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0360;

    public static final int mtrl_picker_header_toggle = 0x7f0a0361;

    public static final int mtrl_picker_text_input_date = 0x7f0a0362;

    public static final int mtrl_picker_text_input_range_end = 0x7f0a0363;

    public static final int mtrl_picker_text_input_range_start = 0x7f0a0364;

    public static final int mtrl_picker_title_text = 0x7f0a0365;

    public static final int mtrl_view_tag_bottom_padding = 0x7f0a0366;

    public static final int multi_adapter_item_model = 0x7f0a0367;

    public static final int multiply = 0x7f0a036b;

    public static final int natureButton = 0x7f0a036d;

    public static final int navigation_bar_item_icon_view = 0x7f0a036e;

    public static final int navigation_bar_item_labels_group = 0x7f0a036f;

    public static final int navigation_bar_item_large_label_view = 0x7f0a0370;

    public static final int navigation_bar_item_small_label_view = 0x7f0a0371;

    public static final int navigation_header_container = 0x7f0a0372;

    public static final int networkBtn = 0x7f0a0373;

    public static final int networkTip = 0x7f0a0374;

    public static final int networkTipWrap = 0x7f0a0375;

    public static final int never = 0x7f0a0376;

    public static final int neverCompleteToEnd = 0x7f0a0377;

    public static final int neverCompleteToStart = 0x7f0a0378;

    /**
     * noRing, noState, no_more_view, no_result_found and none are ordered by the character after
     * "no": 'R' (0x52), then 'S' (0x53), then '_' (0x5F), then 'n' (0x6E).
     */
    public static final int noRing = 0x7f0a037d;

    public static final int noState = 0x7f0a037f;

    public static final int no_more_view = 0x7f0a0381;

    public static final int no_result_found = 0x7f0a0382;

    public static final int none = 0x7f0a0383;

    public static final int normal = 0x7f0a0384;

    public static final int north = 0x7f0a0385;

    public static final int notice_layout = 0x7f0a0386;

    public static final int notice_view = 0x7f0a0387;

    public static final int notification_background = 0x7f0a0388;

    public static final int notification_main_column = 0x7f0a0389;

    public static final int notification_main_column_container = 0x7f0a038a;

    public static final int nowrap = 0x7f0a038b;

    /**
     * off precedes on ('f' is lower than 'n'). on is a prefix of onAttachStateChangeListener,
     * onDateChanged and online_service_layout, which then order as 'A', 'D' and 'l'.
     */
    public static final int off = 0x7f0a038c;

    public static final int on = 0x7f0a038d;

    public static final int onAttachStateChangeListener = 0x7f0a038e;

    public static final int onDateChanged = 0x7f0a038f;

    public static final int online_service_layout = 0x7f0a0392;

    public static final int ota_progressbar = 0x7f0a0393;

    public static final int ota_progressbar_loading_config = 0x7f0a0394;

    public static final int other = 0x7f0a0395;

    public static final int outline = 0x7f0a0396;

    public static final int outward = 0x7f0a0397;

    /**
     * overlay1 and overlay1_outer precede overlay_phonebook_textview because '1' (0x31) is lower
     * than '_' (0x5F).
     */
    public static final int overlay1 = 0x7f0a0398;

    public static final int overlay1_outer = 0x7f0a0399;

    public static final int overlay_phonebook_textview = 0x7f0a039a;

    public static final int overshoot = 0x7f0a039b;

    public static final int packed = 0x7f0a039c;

    public static final int pagemenu = 0x7f0a039d;

    public static final int pagemenu_device = 0x7f0a039e;

    public static final int parallax = 0x7f0a039f;

    public static final int parent = 0x7f0a03a0;

    public static final int parentPanel = 0x7f0a03a1;

    public static final int parentRelative = 0x7f0a03a2;

    public static final int parent_matrix = 0x7f0a03a3;

    public static final int password_toggle = 0x7f0a03a4;

    public static final int path = 0x7f0a03a5;

    public static final int pathRelative = 0x7f0a03a6;

    public static final int percent = 0x7f0a03a8;

    public static final int permission_activity = 0x7f0a03a9;

    public static final int permission_linearLayout = 0x7f0a03aa;

    public static final int permission_prompt_content = 0x7f0a03ab;

    public static final int permission_scrollView = 0x7f0a03ac;

    public static final int pin = 0x7f0a03ad;

    public static final int position = 0x7f0a03b2;

    public static final int postLayout = 0x7f0a03b3;

    public static final int problems = 0x7f0a03b5;

    public static final int problems_title = 0x7f0a03b6;

    public static final int progressBar = 0x7f0a03b7;

    public static final int progress_circular = 0x7f0a03b8;

    public static final int progress_horizontal = 0x7f0a03b9;

    public static final int pull_out = 0x7f0a03bb;

    public static final int radio = 0x7f0a03bc;

    public static final int recall_app_icon = 0x7f0a03be;

    public static final int recall_app_name = 0x7f0a03bf;

    public static final int recall_btn_open = 0x7f0a03c0;

    public static final int recall_tips = 0x7f0a03c1;

    public static final int rectangles = 0x7f0a03c6;

    public static final int recycler_view = 0x7f0a03c7;

    public static final int regular = 0x7f0a03c8;

    public static final int relative = 0x7f0a03c9;

    public static final int repeat = 0x7f0a03ca;

    public static final int restart = 0x7f0a03cd;

    public static final int reverse = 0x7f0a03ce;

    public static final int reverseSawtooth = 0x7f0a03cf;

    public static final int right = 0x7f0a03d0;

    public static final int rightToLeft = 0x7f0a03d1;

    public static final int right_icon = 0x7f0a03d2;

    public static final int right_side = 0x7f0a03d3;

    public static final int rl_attached = 0x7f0a03d4;

    public static final int rl_main_item = 0x7f0a03d5;

    public static final int rl_suggest = 0x7f0a03d7;

    public static final int rl_tips_zh_reverse = 0x7f0a03d8;

    public static final int rl_yoyo = 0x7f0a03d9;

    public static final int root_view = 0x7f0a03db;

    public static final int rounded = 0x7f0a03dd;

    /**
     * row comes before row_index_key and row_reverse as their prefix. The two longer names then
     * order by 'i' and 'r'.
     */
    public static final int row = 0x7f0a03de;

    public static final int row_index_key = 0x7f0a03df;

    public static final int row_reverse = 0x7f0a03e0;

    public static final int rv_devices = 0x7f0a03e3;

    public static final int rv_hint_list = 0x7f0a03e4;

    public static final int rv_hist = 0x7f0a03e5;

    public static final int rv_hist_list = 0x7f0a03e6;

    public static final int rv_pics = 0x7f0a03e8;

    public static final int rv_problem_list = 0x7f0a03e9;

    public static final int rv_search_result_list = 0x7f0a03ea;

    public static final int save_card_item_position = 0x7f0a03eb;

    public static final int save_non_transition_alpha = 0x7f0a03ec;

    public static final int save_overlay_view = 0x7f0a03ed;

    public static final int sawtooth = 0x7f0a03ee;

    public static final int scale = 0x7f0a03ef;

    public static final int screen = 0x7f0a03f0;

    public static final int scrollIndicatorDown = 0x7f0a03f2;

    public static final int scrollIndicatorUp = 0x7f0a03f3;

    public static final int scrollView = 0x7f0a03f4;

    public static final int scrollable = 0x7f0a03f5;

    /**
     * searchPanel precedes the search_* names because 'P' (0x50) is lower than '_' (0x5F).
     */
    public static final int searchPanel = 0x7f0a03f6;

    public static final int search_badge = 0x7f0a03f7;

    public static final int search_bar = 0x7f0a03f8;

    public static final int search_button = 0x7f0a03f9;

    public static final int search_close_btn = 0x7f0a03fa;

    public static final int search_edit_frame = 0x7f0a03fb;

    public static final int search_go_btn = 0x7f0a03fc;

    public static final int search_mag_icon = 0x7f0a03fd;

    public static final int search_only = 0x7f0a03fe;

    public static final int search_plate = 0x7f0a03ff;

    public static final int search_src_text = 0x7f0a0400;

    public static final int search_subtab = 0x7f0a0401;

    /**
     * search_voice_btn is 0x7f0a0403, two above search_subtab's 0x7f0a0401, so there is a skip
     * here too.
     */
    public static final int search_voice_btn = 0x7f0a0403;

    public static final int section_text = 0x7f0a0404;

    public static final int seekbar = 0x7f0a0405;

    public static final int seekbar_value = 0x7f0a0406;

    public static final int select_dialog_listview = 0x7f0a0407;

    public static final int selected = 0x7f0a0408;

    public static final int selection_type = 0x7f0a0409;

    public static final int serial = 0x7f0a040b;

    public static final int sharedValueSet = 0x7f0a040d;

    public static final int sharedValueUnset = 0x7f0a040e;

    public static final int sheet_indicate = 0x7f0a040f;

    public static final int shortcut = 0x7f0a0412;

    public static final int sin = 0x7f0a0416;

    public static final int single = 0x7f0a0417;

    public static final int single_icon = 0x7f0a0418;

    public static final int skipped = 0x7f0a041a;

    public static final int slide = 0x7f0a041b;

    public static final int slow = 0x7f0a041c;

    public static final int snackbar_action = 0x7f0a0422;

    public static final int snackbar_action_first = 0x7f0a0423;

    public static final int snackbar_action_second = 0x7f0a0424;

    public static final int snackbar_text = 0x7f0a0425;

    public static final int software = 0x7f0a0428;

    public static final int solid = 0x7f0a0429;

    public static final int south = 0x7f0a042a;

    public static final int space_around = 0x7f0a042d;

    public static final int space_between = 0x7f0a042e;

    public static final int space_evenly = 0x7f0a042f;

    public static final int spacer = 0x7f0a0430;

    public static final int special_effects_controller_view_tag = 0x7f0a0431;

    public static final int spherical_gl_surface_view = 0x7f0a0432;

    public static final int spinner = 0x7f0a0433;

    public static final int spline = 0x7f0a0435;

    public static final int split_action_bar = 0x7f0a0436;

    public static final int spread = 0x7f0a0437;

    public static final int spread_inside = 0x7f0a0438;

    public static final int spring = 0x7f0a0439;

    public static final int square = 0x7f0a043a;

    public static final int src_atop = 0x7f0a043b;

    public static final int src_in = 0x7f0a043c;

    public static final int src_over = 0x7f0a043d;

    public static final int standard = 0x7f0a043e;

    public static final int start = 0x7f0a043f;

    public static final int startHorizontal = 0x7f0a0440;

    public static final int startToEnd = 0x7f0a0441;

    public static final int startVertical = 0x7f0a0442;

    public static final int start_icon = 0x7f0a0443;

    public static final int start_page = 0x7f0a0444;

    public static final int staticLayout = 0x7f0a0445;

    public static final int staticPostLayout = 0x7f0a0446;

    public static final int status_bar_latest_event_content = 0x7f0a0447;

    public static final int stop = 0x7f0a0448;

    public static final int stretch = 0x7f0a0449;

    /**
     * The subPermission_* names precede submenuarrow because, after "sub", 'P' (0x50) is lower
     * than 'm' (0x6D).
     */
    public static final int subPermission_itemDesc_textView = 0x7f0a044a;

    public static final int subPermission_itemName_textView = 0x7f0a044b;

    public static final int subPermission_items_linearlayout = 0x7f0a044c;

    public static final int subPermission_name_textView = 0x7f0a044d;

    public static final int submenuarrow = 0x7f0a044e;

    public static final int submit_area = 0x7f0a044f;

    public static final int subtab_only = 0x7f0a0450;

    public static final int subtab_search = 0x7f0a0451;

    public static final int subtab_search_subtab = 0x7f0a0452;

    public static final int support_knowledge_detail_view = 0x7f0a0454;

    public static final int support_knowledge_detail_view_content = 0x7f0a0455;

    public static final int support_knowledge_feedback = 0x7f0a0456;

    public static final int support_search_bar = 0x7f0a0457;

    public static final int support_web_view_activity = 0x7f0a0458;

    public static final int surface_view = 0x7f0a0459;

    public static final int suspend_down_view = 0x7f0a045a;

    public static final int suspend_recall_view = 0x7f0a045b;

    public static final int swipeLayout = 0x7f0a045d;

    public static final int swipeRefreshLayout = 0x7f0a045e;

    public static final int switchWidget = 0x7f0a045f;

    public static final int switch_checked = 0x7f0a0460;

    public static final int switch_checked_dark = 0x7f0a0461;

    public static final int switch_checked_translucent = 0x7f0a0462;

    public static final int switch_unchecked = 0x7f0a0463;

    public static final int switch_unchecked_dark = 0x7f0a0464;

    public static final int switch_unchecked_translucent = 0x7f0a0465;

    /**
     * tabMode precedes the tag_* names because the third letter 'b' is lower than 'g'.
     */
    public static final int tabMode = 0x7f0a0466;

    public static final int tag_accessibility_actions = 0x7f0a0467;

    public static final int tag_accessibility_clickable_spans = 0x7f0a0468;

    public static final int tag_accessibility_heading = 0x7f0a0469;

    public static final int tag_accessibility_pane_title = 0x7f0a046a;

    /**
     * tag_on_apply_window_listener is 0x7f0a046e, four above tag_accessibility_pane_title's
     * 0x7f0a046a, even though the two are neighbours in the text order.
     */
    public static final int tag_on_apply_window_listener = 0x7f0a046e;

    public static final int tag_on_receive_content_listener = 0x7f0a0470;

    public static final int tag_on_receive_content_mime_types = 0x7f0a0471;

    public static final int tag_screen_reader_focusable = 0x7f0a0472;

    public static final int tag_state_description = 0x7f0a0473;

    public static final int tag_transition_group = 0x7f0a0474;

    public static final int tag_unhandled_key_event_manager = 0x7f0a0475;

    public static final int tag_unhandled_key_listeners = 0x7f0a0476;

    public static final int tag_window_insets_animation_callback = 0x7f0a0479;

    public static final int tb_cmd = 0x7f0a047a;

    public static final int tb_pdt = 0x7f0a047b;

    public static final int tb_spit = 0x7f0a047c;

    public static final int test_checkbox_android_button_tint = 0x7f0a047d;

    public static final int test_checkbox_app_button_tint = 0x7f0a047e;

    public static final int test_radiobutton_android_button_tint = 0x7f0a047f;

    public static final int test_radiobutton_app_button_tint = 0x7f0a0480;

    /**
     * text is followed by text2, textSetting, textSpacerNoButtons, textSpacerNoTitle, textView,
     * textWatcher and then the text_input_* names. The order comes from '2' (0x32), then 'S'
     * (0x53), then 'V', then 'W', then '_' (0x5F). textSetting precedes textSpacer* because 'e' is
     * lower than 'p'.
     */
    public static final int text = 0x7f0a0481;

    public static final int text2 = 0x7f0a0482;

    public static final int textSetting = 0x7f0a0484;

    public static final int textSpacerNoButtons = 0x7f0a0485;

    public static final int textSpacerNoTitle = 0x7f0a0486;

    public static final int textView = 0x7f0a0489;

    public static final int textWatcher = 0x7f0a048a;

    public static final int text_input_end_icon = 0x7f0a048b;

    public static final int text_input_error_icon = 0x7f0a048c;

    public static final int text_input_start_icon = 0x7f0a048d;

    /**
     * textinput_* comes after every text_input_* name, because after "text" the character 'i'
     * (0x69) is higher than '_' (0x5F).
     */
    public static final int textinput_counter = 0x7f0a048e;

    public static final int textinput_error = 0x7f0a048f;

    public static final int textinput_helper_text = 0x7f0a0490;

    public static final int textinput_placeholder = 0x7f0a0491;

    public static final int textinput_prefix_text = 0x7f0a0492;

    public static final int textinput_suffix_text = 0x7f0a0493;

    public static final int texture_view = 0x7f0a0494;

    public static final int thick = 0x7f0a0495;

    public static final int thin = 0x7f0a0496;

    public static final int third_app_dl_progress_text = 0x7f0a0497;

    public static final int third_app_dl_progressbar = 0x7f0a0498;

    public static final int third_app_warn_text = 0x7f0a0499;

    public static final int tickRing = 0x7f0a049a;

    public static final int tick_inner = 0x7f0a049b;

    public static final int time = 0x7f0a049c;

    public static final int tips_zh_ll = 0x7f0a049e;

    /**
     * title precedes titleDividerNoCustom, which precedes title_only. The character after "title"
     * compares as end of name, then 'D' (0x44), then '_' (0x5F).
     */
    public static final int title = 0x7f0a049f;

    public static final int titleDividerNoCustom = 0x7f0a04a0;

    public static final int title_only = 0x7f0a04a2;

    public static final int title_search = 0x7f0a04a3;

    public static final int title_search_subtab = 0x7f0a04a4;

    public static final int title_subtab = 0x7f0a04a5;

    public static final int title_subtab_search = 0x7f0a04a6;

    public static final int title_template = 0x7f0a04a7;

    public static final int toolbar = 0x7f0a04aa;

    public static final int toolbar_title = 0x7f0a04ab;

    public static final int top = 0x7f0a04ac;

    public static final int topPanel = 0x7f0a04af;

    public static final int top_bar_end_icon = 0x7f0a04b0;

    public static final int top_icon = 0x7f0a04b2;

    public static final int touch_outside = 0x7f0a04b3;

    public static final int traffic_content = 0x7f0a04b4;

    public static final int transition_current_scene = 0x7f0a04b7;

    public static final int transition_layout_save = 0x7f0a04b8;

    public static final int transition_position = 0x7f0a04b9;

    public static final int transition_scene_layoutid_cache = 0x7f0a04ba;

    public static final int transition_transform = 0x7f0a04bb;

    public static final int translucent = 0x7f0a04bc;

    public static final int transparent = 0x7f0a04bd;

    public static final int triangle = 0x7f0a04be;

    /**
     * The tv_* block starts here at 0x7f0a04c1 and ends with tv_want_title at 0x7f0a04de. The
     * values within it skip in places, for example from tv_counter's 0x7f0a04c2 to
     * tv_details_title's 0x7f0a04c4.
     */
    public static final int tv_category_title = 0x7f0a04c1;

    public static final int tv_counter = 0x7f0a04c2;

    public static final int tv_details_title = 0x7f0a04c4;

    public static final int tv_device_name = 0x7f0a04c5;

    public static final int tv_flag = 0x7f0a04c6;

    public static final int tv_hint = 0x7f0a04c7;

    public static final int tv_hist = 0x7f0a04c8;

    public static final int tv_icon = 0x7f0a04c9;

    public static final int tv_list_tail = 0x7f0a04cb;

    public static final int tv_more = 0x7f0a04cc;

    public static final int tv_prompt = 0x7f0a04ce;

    public static final int tv_question_title = 0x7f0a04cf;

    public static final int tv_required_id = 0x7f0a04d0;

    public static final int tv_sub_title_log = 0x7f0a04d4;

    public static final int tv_sub_title_pic = 0x7f0a04d5;

    public static final int tv_sub_title_pic_tips = 0x7f0a04d6;

    public static final int tv_time = 0x7f0a04d7;

    public static final int tv_tips = 0x7f0a04d8;

    public static final int tv_title = 0x7f0a04d9;

    public static final int tv_toolbar_title = 0x7f0a04dc;

    public static final int tv_topbar_title = 0x7f0a04dd;

    public static final int tv_want_title = 0x7f0a04de;

    public static final int ultra_thick = 0x7f0a04e3;

    public static final int uncheck_ring = 0x7f0a04e4;

    public static final int unchecked = 0x7f0a04e5;

    public static final int uniform = 0x7f0a04e6;

    public static final int unlabeled = 0x7f0a04e7;

    public static final int up = 0x7f0a04e8;

    public static final int update_item_card_type = 0x7f0a04e9;

    public static final int upload_hist_list = 0x7f0a04ea;

    public static final int upload_time = 0x7f0a04eb;

    /**
     * vertical comes before verticalOffset and vertical_only: first the shorter name, then 'O'
     * (0x4F), then '_' (0x5F).
     */
    public static final int vertical = 0x7f0a04ef;

    public static final int verticalOffset = 0x7f0a04f0;

    public static final int vertical_only = 0x7f0a04f1;

    public static final int video_decoder_gl_surface_view = 0x7f0a04f3;

    public static final int view_container = 0x7f0a04f4;

    public static final int view_offset_helper = 0x7f0a04f5;

    public static final int view_origin_paddingbottom = 0x7f0a04f6;

    public static final int view_origin_paddingleft = 0x7f0a04f7;

    public static final int view_origin_paddingright = 0x7f0a04f8;

    public static final int view_origin_paddingtop = 0x7f0a04f9;

    public static final int view_transition = 0x7f0a04fa;

    public static final int view_tree_lifecycle_owner = 0x7f0a04fb;

    public static final int view_tree_saved_state_registry_owner = 0x7f0a04fc;

    public static final int view_tree_view_model_store_owner = 0x7f0a04fd;

    public static final int visible = 0x7f0a04fe;

    public static final int visible_removing_fragment_view_tag = 0x7f0a04ff;

    public static final int web_activity_toolbar = 0x7f0a0503;

    /**
     * web_view precedes webview because '_' (0x5F) is lower than 'v' (0x76).
     */
    public static final int web_view = 0x7f0a0504;

    public static final int webview = 0x7f0a0505;

    /**
     * west is 0x7f0a0511, twelve (0x0c) above webview's 0x7f0a0505. This is the widest jump
     * between neighbours near the end of the class.
     */
    public static final int west = 0x7f0a0511;

    public static final int when_playing = 0x7f0a0512;

    public static final int withinBounds = 0x7f0a0518;

    /**
     * wrap is followed by wrapFirst, then by the wrap_* names. Among those, wrap_content is a
     * prefix of wrap_content_constrained, and both precede wrap_reverse because 'c' is lower than
     * 'r'.
     */
    public static final int wrap = 0x7f0a051a;

    public static final int wrapFirst = 0x7f0a051b;

    public static final int wrap_content = 0x7f0a051c;

    public static final int wrap_content_constrained = 0x7f0a051d;

    public static final int wrap_reverse = 0x7f0a051e;

    public static final int wvProgressbar = 0x7f0a051f;

    public static final int x_left = 0x7f0a0521;

    public static final int x_right = 0x7f0a0522;

    public static final int zero_corner_chip = 0x7f0a0523;

    /**
     * This is the highest value in the class: 0x7f0a0524 is 2131363108, which is 0x524 (1316)
     * steps above ADS_STYLE_BALL_BEAT.
     */
    public static final int zoom = 0x7f0a0524;

    /**
     * The constructor is private and empty, and the class is final, so no outside code can create
     * or extend R$id. The fields are reached only statically, for example as R$id.zoom.
     */
    private R$id() {
    }
}
