/*
 * Declares one public static final int per name as a flat table of ids, with no methods and no
 * mutable state, so code reads the values as R$id.name. Most fields carry a literal initializer,
 * which makes them compile-time constants that javac copies into every class that reads them. Six
 * fields are blank finals, filled in by the static block at class initialization and read from
 * this class at run time. The values rise in the character-code order of their names, with
 * uppercase before lowercase and '_' after letters. The private constructor keeps instances from
 * being created.
 */
package com.hihonor.servicecardcenter.cardfactory;

/**
 * Resource id.
 *
 */
public final class R$id {

    /**
     * Smallest value in the class. As a compile-time constant, 2131361792 is copied into each
     * class that reads it. A new value here reaches those classes only after they are recompiled
     * as well.
     */
    public static final int ADS_STYLE_BALL_BEAT = 2131361792;

    /**
     * This is one above ADS_STYLE_BALL_BEAT because "ADS_STYLE_BALL_B" sorts before
     * "ADS_STYLE_BALL_W" by character code. The same name order decides where every following
     * value falls.
     */
    public static final int ADS_STYLE_BALL_WAVE = 2131361793;

    /**
     * At 2131361796 this is three above ADS_STYLE_BALL_WAVE, not one. Fields next to each other
     * can hold values several apart, so one id cannot be worked out from another by adding a fixed
     * step.
     */
    public static final int BOTTOM_END = 2131361796;

    /**
     * The step from BOTTOM_END is one because "BOTTOM_E" and "BOTTOM_S" share a prefix and differ
     * at a single letter.
     */
    public static final int BOTTOM_START = 2131361797;

    /**
     * BOTTOM_START (…797) precedes this field (…798) because 'O' has a lower character code than
     * 'a'. Names that open with a capital sort ahead of all-lowercase ones for the same reason.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361798;

    public static final int BaseQuickAdapter_dragging_support = 2131361799;

    public static final int BaseQuickAdapter_swiping_support = 2131361800;

    /**
     * The four BaseQuickAdapter_ names take 2131361798 to 2131361801 in the order databinding,
     * dragging, swiping, viewholder, which is their plain alphabetical order after the shared
     * prefix.
     */
    public static final int BaseQuickAdapter_viewholder_support = 2131361801;

    /**
     * At 2131361805 this is four above the last BaseQuickAdapter_ field, another case where
     * neighbouring names have values more than one apart.
     */
    public static final int NO_DEBUG = 2131361805;

    /**
     * The SHOW_ names run 2131361807 to 2131361809 in the order ALL, PATH, PROGRESS. "SHOW_PA"
     * sorts ahead of "SHOW_PR" because 'A' comes before 'R'.
     */
    public static final int SHOW_ALL = 2131361807;

    public static final int SHOW_PATH = 2131361808;

    public static final int SHOW_PROGRESS = 2131361809;

    public static final int TOP_END = 2131361812;

    /**
     * TOP_START is the highest value among the names that begin with a capital letter. The
     * lowercase names continue upward from here.
     */
    public static final int TOP_START = 2131361813;

    /**
     * accelerate, at 2131361814, is the first lowercase name and sits directly above TOP_START at
     * 2131361813.
     */
    public static final int accelerate = 2131361814;

    /**
     * "accel" sorts before "acces" since 'l' precedes 's', so this field follows accelerate and
     * comes before the numbered accessibility names.
     */
    public static final int accessibility_action_clickable_span = 2131361815;

    /**
     * The numbered accessibility names start at 2131361816 with suffix 0 and end at 2131361847
     * with suffix 9. That is 32 values for suffixes 0 to 31.
     */
    public static final int accessibility_custom_action_0 = 2131361816;

    public static final int accessibility_custom_action_1 = 2131361817;

    /**
     * Suffix 10 gets 2131361818, directly after suffix 1 at 2131361817, because suffixes compare
     * as text and not as numbers. "1" is a prefix of "10", so it sorts first.
     */
    public static final int accessibility_custom_action_10 = 2131361818;

    public static final int accessibility_custom_action_11 = 2131361819;

    public static final int accessibility_custom_action_12 = 2131361820;

    public static final int accessibility_custom_action_13 = 2131361821;

    public static final int accessibility_custom_action_14 = 2131361822;

    public static final int accessibility_custom_action_15 = 2131361823;

    public static final int accessibility_custom_action_16 = 2131361824;

    public static final int accessibility_custom_action_17 = 2131361825;

    public static final int accessibility_custom_action_18 = 2131361826;

    /**
     * Suffix 19 at 2131361827 is the last of the ten names between suffix 1 and suffix 2. That
     * block pushes suffix 2 up to 2131361828.
     */
    public static final int accessibility_custom_action_19 = 2131361827;

    /**
     * Suffix 2 is eleven above suffix 1 (2131361828 minus 2131361817). Suffixes 10 to 19 occupy
     * the ten values in between.
     */
    public static final int accessibility_custom_action_2 = 2131361828;

    public static final int accessibility_custom_action_20 = 2131361829;

    public static final int accessibility_custom_action_21 = 2131361830;

    public static final int accessibility_custom_action_22 = 2131361831;

    public static final int accessibility_custom_action_23 = 2131361832;

    public static final int accessibility_custom_action_24 = 2131361833;

    public static final int accessibility_custom_action_25 = 2131361834;

    public static final int accessibility_custom_action_26 = 2131361835;

    public static final int accessibility_custom_action_27 = 2131361836;

    public static final int accessibility_custom_action_28 = 2131361837;

    /**
     * Suffix 29 at 2131361838 is followed by suffix 3 at 2131361839, because the text "29" sorts
     * before "3".
     */
    public static final int accessibility_custom_action_29 = 2131361838;

    /**
     * Suffix 3 comes after 20 to 29 and before 30 and 31. The character '3' alone sorts ahead of
     * "30" because a prefix comes first.
     */
    public static final int accessibility_custom_action_3 = 2131361839;

    public static final int accessibility_custom_action_30 = 2131361840;

    /**
     * Suffix 31 at 2131361841 is the last two-digit suffix. The single digits 4 to 9 then follow
     * one apart.
     */
    public static final int accessibility_custom_action_31 = 2131361841;

    public static final int accessibility_custom_action_4 = 2131361842;

    public static final int accessibility_custom_action_5 = 2131361843;

    public static final int accessibility_custom_action_6 = 2131361844;

    public static final int accessibility_custom_action_7 = 2131361845;

    public static final int accessibility_custom_action_8 = 2131361846;

    /**
     * Suffix 9 closes the numbered run at 2131361847. The next value, 2131361848, goes to action,
     * whose name differs from this run at the third character.
     */
    public static final int accessibility_custom_action_9 = 2131361847;

    /**
     * action is a prefix of the next several names, so it sorts ahead of all of them.
     */
    public static final int action = 2131361848;

    /**
     * action0 follows action because '0' has a lower character code than both uppercase letters
     * and '_'.
     */
    public static final int action0 = 2131361849;

    /**
     * 'D' and 'U' sort before '_', so actionDown, actionDownUp and actionUp (…850 to …852) come
     * before action_bar (…853).
     */
    public static final int actionDown = 2131361850;

    public static final int actionDownUp = 2131361851;

    public static final int actionUp = 2131361852;

    /**
     * action_bar starts the names that continue "action_". They follow the camel-case action names
     * from 2131361853 upward.
     */
    public static final int action_bar = 2131361853;

    public static final int action_bar_activity_content = 2131361854;

    public static final int action_bar_container = 2131361855;

    public static final int action_bar_root = 2131361856;

    public static final int action_bar_spinner = 2131361857;

    public static final int action_bar_subtitle = 2131361858;

    public static final int action_bar_title = 2131361859;

    public static final int action_container = 2131361860;

    public static final int action_context_bar = 2131361861;

    public static final int action_divider = 2131361862;

    public static final int action_image = 2131361863;

    public static final int action_menu_divider = 2131361864;

    public static final int action_menu_presenter = 2131361865;

    public static final int action_mode_bar = 2131361866;

    public static final int action_mode_bar_stub = 2131361867;

    public static final int action_mode_close_button = 2131361868;

    public static final int action_text = 2131361869;

    public static final int actions = 2131361870;

    public static final int activity_chooser_view_content = 2131361871;

    /**
     * ad_auto_size_image_layout (…872) precedes ad_auto_size_layout (…873) because
     * "ad_auto_size_i" sorts before "ad_auto_size_l".
     */
    public static final int ad_auto_size_image_layout = 2131361872;

    public static final int ad_auto_size_layout = 2131361873;

    public static final int ad_brand = 2131361874;

    public static final int ad_brand_logo = 2131361875;

    public static final int ad_brand_name = 2131361876;

    public static final int ad_close_view = 2131361877;

    public static final int ad_common_button_config_text_tag = 2131361878;

    public static final int ad_common_click_type_tag = 2131361879;

    public static final int ad_common_refresh = 2131361880;

    public static final int ad_common_retry_layout = 2131361881;

    public static final int ad_common_retry_layout_scroll = 2131361882;

    public static final int ad_common_web_bottom_layout = 2131361883;

    public static final int ad_common_web_close = 2131361884;

    public static final int ad_common_web_progress_bar = 2131361885;

    public static final int ad_common_web_title_layout = 2131361886;

    public static final int ad_common_web_view_layout = 2131361887;

    public static final int ad_common_web_view_layout_scroll = 2131361888;

    public static final int ad_company_name = 2131361889;

    public static final int ad_developer_view = 2131361890;

    public static final int ad_dot = 2131361891;

    public static final int ad_down_root = 2131361892;

    public static final int ad_download = 2131361893;

    public static final int ad_empty_view_bottom = 2131361894;

    public static final int ad_empty_view_top = 2131361895;

    public static final int ad_end_stub = 2131361896;

    public static final int ad_flag_view = 2131361897;

    /**
     * ad_image, ad_image2 and ad_image3 take 2131361898 to 2131361900. A longer name that extends
     * a shorter one always sorts after it.
     */
    public static final int ad_image = 2131361898;

    public static final int ad_image2 = 2131361899;

    public static final int ad_image3 = 2131361900;

    public static final int ad_install_notify_brand_tv = 2131361901;

    public static final int ad_install_notify_close_img = 2131361902;

    public static final int ad_install_notify_image = 2131361903;

    public static final int ad_install_notify_open_btn = 2131361904;

    public static final int ad_install_notify_title_tv = 2131361905;

    public static final int ad_introduce_view = 2131361906;

    public static final int ad_layout_download = 2131361907;

    public static final int ad_permissions = 2131361908;

    public static final int ad_permissions_view = 2131361909;

    public static final int ad_player_content_view = 2131361910;

    public static final int ad_player_view = 2131361911;

    public static final int ad_privacy = 2131361912;

    public static final int ad_privacy_view = 2131361913;

    /**
     * At 2131361915 this is two above ad_privacy_view (…913), not one.
     */
    public static final int ad_scroll_view = 2131361915;

    public static final int ad_second_layout = 2131361916;

    public static final int ad_six_factor_barrier = 2131361917;

    public static final int ad_source = 2131361918;

    public static final int ad_title = 2131361919;

    public static final int ad_top_empty = 2131361920;

    public static final int ad_version = 2131361921;

    public static final int ad_version_view = 2131361922;

    public static final int ad_video_container = 2131361923;

    public static final int ad_video_cover = 2131361924;

    public static final int ad_video_end_root = 2131361925;

    public static final int ad_video_fix_factor = 2131361926;

    public static final int ad_video_loading = 2131361927;

    public static final int ad_video_replay = 2131361928;

    public static final int ad_video_root = 2131361929;

    public static final int ad_video_start = 2131361930;

    public static final int ad_video_time = 2131361931;

    public static final int ad_video_volume = 2131361932;

    public static final int ad_video_volume_time_layout = 2131361933;

    public static final int ad_video_volume_view = 2131361934;

    public static final int ad_web_video_container = 2131361935;

    public static final int ad_web_video_stub = 2131361936;

    /**
     * This is the last "ad_" name at 2131361937. Every "ad_" name sits below adapt_layout because
     * '_' sorts before 'a'.
     */
    public static final int ad_white_background_view = 2131361937;

    /**
     * adapt_layout at 2131361938 directly follows ad_white_background_view. adapt_layout_foldable
     * is one above because it extends this name.
     */
    public static final int adapt_layout = 2131361938;

    public static final int adapt_layout_foldable = 2131361939;

    /**
     * add at 2131361940 follows adapt_layout_foldable because "ada" sorts before "add".
     */
    public static final int add = 2131361940;

    /**
     * alertTitle is three above add (2131361943 against 2131361940).
     */
    public static final int alertTitle = 2131361943;

    public static final int aligned = 2131361944;

    public static final int allStates = 2131361946;

    public static final int always = 2131361947;

    public static final int animateToEnd = 2131361949;

    public static final int animateToStart = 2131361950;

    /**
     * antiClockwise (…951) comes before anticipate (…952) because uppercase 'C' sorts before
     * lowercase 'c'.
     */
    public static final int antiClockwise = 2131361951;

    public static final int anticipate = 2131361952;

    public static final int app_icon = 2131361953;

    public static final int app_icon_dialog = 2131361954;

    public static final int app_permission_toolbar = 2131361955;

    public static final int arc = 2131361956;

    /**
     * asConfigured precedes async by one for the same uppercase-first reason: 'C' against 'y'.
     */
    public static final int asConfigured = 2131361957;

    public static final int async = 2131361958;

    /**
     * auto at 2131361959 is a prefix of the next three names, so it sorts first among them.
     */
    public static final int auto = 2131361959;

    public static final int autoComplete = 2131361960;

    public static final int autoCompleteToEnd = 2131361961;

    public static final int autoCompleteToStart = 2131361962;

    /**
     * automatic (…964) comes after autoCompleteToStart (…962) because 'C' sorts before 'm'.
     */
    public static final int automatic = 2131361964;

    public static final int barrier = 2131361965;

    /**
     * base_web_content (…966) sorts before baseline (…967) because '_' comes before 'l'.
     */
    public static final int base_web_content = 2131361966;

    public static final int baseline = 2131361967;

    public static final int bestChoice = 2131361970;

    /**
     * bg is 2131361971, blank is 2131361973, and bg_layout gets 2131361972 in the static block.
     * That keeps the value order matching the name order, even though bg_layout is declared at the
     * end of the class.
     */
    public static final int bg = 2131361971;

    public static final int blank = 2131361973;

    public static final int blocking = 2131361974;

    public static final int blur = 2131361975;

    public static final int bottom = 2131361983;

    public static final int bottom_wrapper = 2131361986;

    public static final int bounce = 2131361987;

    public static final int btn_close_behind_actions = 2131361995;

    public static final int btn_close_behind_message = 2131361996;

    public static final int btn_feedback = 2131361997;

    public static final int btn_feedback_single = 2131361998;

    public static final int btn_feedback_vertical = 2131361999;

    public static final int btn_hist_clear = 2131362000;

    public static final int btn_install = 2131362001;

    public static final int btn_log_submit = 2131362002;

    public static final int btn_online = 2131362003;

    public static final int btn_online_single = 2131362004;

    public static final int btn_online_vertical = 2131362005;

    public static final int btn_search_cancel = 2131362007;

    public static final int btn_suggestion_submit = 2131362008;

    public static final int bubble = 2131362009;

    public static final int bubble_type = 2131362010;

    /**
     * button is a prefix of the names after it, so it takes the lowest value of the group,
     * 2131362011.
     */
    public static final int button = 2131362011;

    public static final int buttonContainer = 2131362012;

    public static final int buttonPanel = 2131362013;

    public static final int buttonPanel_single_feedback = 2131362014;

    public static final int buttonPanel_single_online = 2131362015;

    public static final int buttonPanel_vertical = 2131362016;

    /**
     * button_type (…017) follows buttonPanel_vertical (…016) because 'P' sorts before '_'.
     */
    public static final int button_type = 2131362017;

    public static final int callMeasure = 2131362020;

    public static final int cancel_action = 2131362021;

    public static final int cancel_bg = 2131362022;

    public static final int cancel_button = 2131362024;

    public static final int cancel_imageview = 2131362025;

    public static final int card_background = 2131362027;

    public static final int card_divider = 2131362030;

    public static final int card_effect_item_previous_elevation = 2131362031;

    public static final int card_type = 2131362032;

    /**
     * carryVelocity (…033) follows card_type (…032) because "card" sorts before "carr".
     */
    public static final int carryVelocity = 2131362033;

    public static final int category_title = 2131362034;

    public static final int center = 2131362035;

    public static final int center_title = 2131362037;

    public static final int chain = 2131362039;

    public static final int chain2 = 2131362040;

    public static final int changeSizeFirst = 2131362042;

    public static final int checkbox = 2131362043;

    public static final int checked = 2131362044;

    public static final int chip = 2131362045;

    public static final int chip1 = 2131362046;

    public static final int chip2 = 2131362047;

    public static final int chip3 = 2131362048;

    public static final int chip_group = 2131362049;

    public static final int chronometer = 2131362050;

    public static final int circle_bg = 2131362052;

    public static final int circle_center = 2131362053;

    /**
     * cl_device_info (…054) and cl_dialog (…055) come before clamp (…056), because the '_' in
     * "cl_" sorts before the 'a' in "cla".
     */
    public static final int cl_device_info = 2131362054;

    public static final int cl_dialog = 2131362055;

    public static final int clamp = 2131362056;

    public static final int classic = 2131362057;

    public static final int clear_text = 2131362058;

    public static final int clockwise = 2131362061;

    public static final int closest = 2131362062;

    /**
     * column is 2131362066 and column_reverse is two higher at 2131362068, another gap wider than
     * one.
     */
    public static final int column = 2131362066;

    public static final int column_reverse = 2131362068;

    public static final int common_web_fl = 2131362069;

    public static final int confirm_button = 2131362070;

    public static final int constraint = 2131362072;

    public static final int container = 2131362073;

    public static final int container_head = 2131362074;

    public static final int container_six_factor = 2131362075;

    public static final int container_two_factor = 2131362076;

    /**
     * content comes first, then contentPanel at …078 because 'P' sorts before '_', then
     * content_text at …081.
     */
    public static final int content = 2131362077;

    public static final int contentPanel = 2131362078;

    public static final int content_text = 2131362081;

    public static final int content_text_layout = 2131362082;

    public static final int content_text_title = 2131362083;

    public static final int content_two = 2131362084;

    public static final int content_txt = 2131362085;

    public static final int content_type = 2131362086;

    public static final int content_view = 2131362087;

    /**
     * contiguous (…088) follows content_view (…087) because "conte" sorts before "conti".
     */
    public static final int contiguous = 2131362088;

    public static final int continuousVelocity = 2131362089;

    public static final int coordinator = 2131362090;

    /**
     * cos at 2131362091 sits between coordinator (…090) and counterclockwise (…092), since "coo" <
     * "cos" < "cou".
     */
    public static final int cos = 2131362091;

    public static final int counterclockwise = 2131362092;

    public static final int currentState = 2131362095;

    public static final int custom = 2131362096;

    public static final int customPanel = 2131362097;

    public static final int cut = 2131362102;

    public static final int dark = 2131362103;

    /**
     * dataBinding (…105) comes before date_picker_actions (…106) because "data" sorts before
     * "date".
     */
    public static final int dataBinding = 2131362105;

    public static final int date_picker_actions = 2131362106;

    public static final int decelerate = 2131362107;

    public static final int decelerateAndComplete = 2131362108;

    public static final int decor_content_parent = 2131362109;

    public static final int default_activity_button = 2131362110;

    public static final int delete_icon = 2131362111;

    public static final int delete_markView = 2131362112;

    public static final int deltaRelative = 2131362113;

    public static final int design_bottom_sheet = 2131362115;

    public static final int design_menu_item_action_area = 2131362116;

    public static final int design_menu_item_action_area_stub = 2131362117;

    public static final int design_menu_item_text = 2131362118;

    public static final int design_navigation_view = 2131362119;

    public static final int device_iv_icon = 2131362120;

    public static final int device_more = 2131362121;

    public static final int device_tv_title = 2131362122;

    public static final int dialog_button = 2131362123;

    public static final int dialog_content = 2131362124;

    public static final int dialog_devices_num = 2131362125;

    public static final int dialog_iv_close = 2131362126;

    public static final int dialog_ok = 2131362127;

    public static final int dialog_rv_devices = 2131362128;

    public static final int dialog_title = 2131362129;

    public static final int dialog_tv_name = 2131362130;

    public static final int disjoint = 2131362137;

    public static final int dislike_item_text = 2131362138;

    public static final int dislike_recycler_view = 2131362139;

    public static final int dot = 2131362141;

    public static final int down_apk_version = 2131362142;

    public static final int down_app_icon = 2131362143;

    public static final int down_app_name = 2131362144;

    public static final int down_developer_name = 2131362145;

    public static final int down_intro = 2131362146;

    public static final int down_permissions = 2131362147;

    public static final int down_privacy = 2131362148;

    public static final int down_tips = 2131362149;

    public static final int download_and_details = 2131362150;

    public static final int download_only = 2131362152;

    public static final int dragAnticlockwise = 2131362153;

    public static final int dragClockwise = 2131362154;

    public static final int dragDown = 2131362155;

    public static final int dragEnd = 2131362156;

    public static final int dragLeft = 2131362157;

    public static final int dragRight = 2131362158;

    public static final int dragStart = 2131362159;

    public static final int dragUp = 2131362160;

    public static final int dropdown_menu = 2131362163;

    public static final int easeIn = 2131362164;

    public static final int easeInOut = 2131362165;

    public static final int easeOut = 2131362166;

    public static final int east = 2131362167;

    public static final int edgeLayout = 2131362168;

    public static final int edgescene_btn = 2131362169;

    public static final int edgescene_txt = 2131362170;

    public static final int edgescene_txt2 = 2131362171;

    public static final int edgesceneload_txt = 2131362172;

    public static final int edit_query = 2131362173;

    public static final int elastic = 2131362174;

    public static final int email = 2131362175;

    public static final int email_tips = 2131362176;

    public static final int enable_service_text = 2131362177;

    /**
     * end is a prefix of the two names after it. endToStart follows at …179 and end_padder at
     * …180, since 'T' sorts before '_'.
     */
    public static final int end = 2131362178;

    public static final int endToStart = 2131362179;

    public static final int end_padder = 2131362180;

    public static final int errorButton = 2131362183;

    public static final int et_details = 2131362184;

    public static final int ev_question_des = 2131362188;

    public static final int ev_time = 2131362189;

    public static final int exo_ad_overlay = 2131362191;

    public static final int exo_artwork = 2131362192;

    public static final int exo_audio_track = 2131362193;

    public static final int exo_basic_controls = 2131362194;

    public static final int exo_bottom_bar = 2131362195;

    public static final int exo_buffering = 2131362196;

    public static final int exo_center_controls = 2131362197;

    public static final int exo_check = 2131362198;

    public static final int exo_content_frame = 2131362199;

    public static final int exo_controller = 2131362200;

    public static final int exo_controller_placeholder = 2131362201;

    public static final int exo_controls_background = 2131362202;

    public static final int exo_duration = 2131362203;

    public static final int exo_error_message = 2131362204;

    public static final int exo_extra_controls = 2131362205;

    public static final int exo_extra_controls_scroll_view = 2131362206;

    public static final int exo_ffwd = 2131362207;

    public static final int exo_ffwd_with_amount = 2131362208;

    public static final int exo_fullscreen = 2131362209;

    public static final int exo_icon = 2131362210;

    public static final int exo_main_text = 2131362211;

    public static final int exo_minimal_controls = 2131362212;

    public static final int exo_minimal_fullscreen = 2131362213;

    public static final int exo_next = 2131362214;

    public static final int exo_overflow_hide = 2131362215;

    public static final int exo_overflow_show = 2131362216;

    public static final int exo_overlay = 2131362217;

    public static final int exo_pause = 2131362218;

    public static final int exo_play = 2131362219;

    public static final int exo_play_pause = 2131362220;

    public static final int exo_playback_speed = 2131362221;

    public static final int exo_position = 2131362222;

    public static final int exo_prev = 2131362223;

    public static final int exo_progress = 2131362224;

    public static final int exo_progress_placeholder = 2131362225;

    public static final int exo_repeat_toggle = 2131362226;

    public static final int exo_rew = 2131362227;

    public static final int exo_rew_with_amount = 2131362228;

    public static final int exo_settings = 2131362229;

    public static final int exo_settings_listview = 2131362230;

    public static final int exo_shuffle = 2131362231;

    public static final int exo_shutter = 2131362232;

    public static final int exo_sub_text = 2131362233;

    public static final int exo_subtitle = 2131362234;

    public static final int exo_subtitles = 2131362235;

    public static final int exo_text = 2131362236;

    public static final int exo_time = 2131362237;

    public static final int exo_track_selection_view = 2131362238;

    public static final int exo_vr = 2131362239;

    public static final int expand_activities_button = 2131362240;

    public static final int expanded_menu = 2131362242;

    public static final int express_logo = 2131362245;

    public static final int express_logo_two = 2131362246;

    public static final int extra_thick = 2131362247;

    public static final int fade = 2131362248;

    /**
     * This value, 2131362252, is directly above fail_layout (…251), which the static block
     * assigns. failImg (…249) and failStr (…250) sit just below that, and fade (…248) below them.
     */
    public static final int familyname_list_item = 2131362252;

    public static final int familyname_overlay = 2131362253;

    public static final int familyname_overlay_bottom_gradient = 2131362254;

    public static final int familyname_overlay_list = 2131362255;

    public static final int familyname_overlay_top_gradient = 2131362256;

    public static final int familyname_overlay_true = 2131362257;

    public static final int fast = 2131362258;

    public static final int feedback_area = 2131362259;

    public static final int fill = 2131362260;

    public static final int filled = 2131362263;

    public static final int filledRing = 2131362264;

    public static final int fit = 2131362265;

    public static final int fixed = 2131362267;

    public static final int fixed_height = 2131362268;

    public static final int fixed_width = 2131362269;

    public static final int fl_search_result = 2131362273;

    public static final int flex_end = 2131362275;

    public static final int flex_start = 2131362276;

    public static final int flip = 2131362277;

    public static final int floating = 2131362281;

    public static final int forever = 2131362282;

    public static final int fra_web = 2131362283;

    public static final int fragment_container_view_tag = 2131362284;

    public static final int frost = 2131362285;

    public static final int function_area = 2131362286;

    public static final int ghost_view = 2131362291;

    public static final int ghost_view_holder = 2131362292;

    public static final int glide_custom_view_target_tag = 2131362293;

    public static final int gone = 2131362295;

    public static final int group_divider = 2131362298;

    public static final int guideline = 2131362301;

    public static final int hardware = 2131362302;

    public static final int header_title = 2131362303;

    public static final int headline = 2131362304;

    public static final int hist_panel = 2131362307;

    public static final int hist_title = 2131362308;

    /**
     * home is 2131362330, which is 22 above hist_title at 2131362308. The distance between
     * neighbouring fields varies widely.
     */
    public static final int home = 2131362330;

    /**
     * honorAdsIsHoverEnabled (…332), honorRequest (…333) and
     * honor_ads_hwprogressbutton_percentage_text_view (…334) follow 'A' < 'R' < '_' after the
     * shared "honor".
     */
    public static final int honorAdsIsHoverEnabled = 2131362332;

    public static final int honorRequest = 2131362333;

    public static final int honor_ads_hwprogressbutton_percentage_text_view = 2131362334;

    public static final int honor_ads_hwprogressbutton_progress_bar = 2131362335;

    public static final int honor_ads_progressbutton_percentage_text_view = 2131362336;

    public static final int honor_ads_progressbutton_progress_bar = 2131362337;

    public static final int horizontal = 2131362338;

    public static final int horizontal_only = 2131362339;

    /**
     * hwcheckbox_default_style at 2131362386 is 47 above horizontal_only (…339), the field
     * declared just before it.
     */
    public static final int hwcheckbox_default_style = 2131362386;

    public static final int hwdialogpattern_cancel = 2131362387;

    public static final int hwdialogpattern_checkbox = 2131362388;

    public static final int hwdialogpattern_content = 2131362389;

    public static final int hwdialogpattern_icon1 = 2131362390;

    public static final int hwdialogpattern_icon2 = 2131362391;

    public static final int hwdialogpattern_image = 2131362392;

    public static final int hwdialogpattern_input1 = 2131362393;

    public static final int hwdialogpattern_input2 = 2131362394;

    public static final int hwdialogpattern_message = 2131362395;

    public static final int hwdialogpattern_progress = 2131362396;

    public static final int hwdialogpattern_progress_percent = 2131362397;

    public static final int hwdialogpattern_progressbar = 2131362398;

    public static final int hwdialogpattern_radiobutton = 2131362399;

    public static final int hwdialogpattern_summary = 2131362400;

    public static final int hwdialogpattern_text = 2131362401;

    public static final int hwdialogpattern_textspacernobuttons = 2131362402;

    public static final int hwdialogpattern_textspacernotitle = 2131362403;

    public static final int hwdialogpattern_title = 2131362404;

    public static final int hwdialogpattern_widgetframe = 2131362405;

    public static final int hwedittext_edit = 2131362406;

    public static final int hwedittext_error_layout_linear = 2131362407;

    public static final int hwedittext_icon = 2131362408;

    public static final int hwedittext_text_assist = 2131362409;

    public static final int hwprogressbutton_bar_apply_button = 2131362410;

    public static final int hwprogressbutton_bar_button_layout = 2131362411;

    public static final int hwprogressbutton_bar_end_container = 2131362412;

    public static final int hwprogressbutton_bar_end_text_view = 2131362413;

    public static final int hwprogressbutton_bar_progressbutton = 2131362414;

    public static final int hwprogressbutton_bar_start_container = 2131362415;

    public static final int hwprogressbutton_bar_start_text_view = 2131362416;

    public static final int hwprogressbutton_bar_update_button = 2131362417;

    public static final int hwprogressbutton_percentage_text_view = 2131362418;

    public static final int hwprogressbutton_progress_bar = 2131362419;

    public static final int hwsearchview_back_button = 2131362420;

    public static final int hwsearchview_barcode_button = 2131362421;

    public static final int hwsearchview_intelligent_button = 2131362422;

    public static final int hwsearchview_search_bar = 2131362423;

    public static final int hwsearchview_search_plate_container = 2131362424;

    public static final int hwsearchview_search_src_icon = 2131362425;

    public static final int hwsearchview_search_text_button = 2131362426;

    public static final int hwsearchview_spinner = 2131362427;

    public static final int hwsearchview_start_title = 2131362428;

    public static final int hwsearchview_voice_button = 2131362429;

    /**
     * hwsubtab_function_icon (…456) is 27 above hwsearchview_voice_button (…429), even though the
     * two are declared next to each other.
     */
    public static final int hwsubtab_function_icon = 2131362456;

    public static final int hwsubtab_view_container = 2131362457;

    public static final int hwswiperefreshlayout_headview = 2131362458;

    public static final int hwswiperefreshlayout_layout = 2131362459;

    public static final int hwswiperefreshlayout_progressbar = 2131362460;

    public static final int hwswiperefreshlayout_textview = 2131362461;

    public static final int icon = 2131362462;

    public static final int icon_frame = 2131362463;

    public static final int icon_group = 2131362464;

    public static final int icon_left = 2131362465;

    public static final int icon_left_txt = 2131362466;

    public static final int icon_right = 2131362468;

    public static final int icon_right_txt = 2131362469;

    public static final int ignore = 2131362471;

    public static final int ignoreRequest = 2131362472;

    /**
     * image, imageView and img take …474 to …476. image is a prefix of imageView, and "ima" sorts
     * before "img".
     */
    public static final int image = 2131362474;

    public static final int imageView = 2131362475;

    public static final int img = 2131362476;

    public static final int img_topbar_back = 2131362479;

    public static final int immediateStop = 2131362480;

    public static final int immersion_fits_layout_overlap = 2131362481;

    public static final int immersion_navigation_bar_view = 2131362482;

    public static final int immersion_status_bar_view = 2131362483;

    public static final int included = 2131362484;

    public static final int info = 2131362485;

    public static final int inner_view_container = 2131362486;

    public static final int install_view = 2131362487;

    public static final int install_view_foldable = 2131362488;

    public static final int install_view_inner = 2131362489;

    public static final int install_webview = 2131362490;

    public static final int invisible = 2131362491;

    public static final int inward = 2131362492;

    /**
     * isHoverEnabled (…493) precedes isHovered (…494) because, after "isHover", uppercase 'E'
     * sorts before lowercase 'e'.
     */
    public static final int isHoverEnabled = 2131362493;

    public static final int isHovered = 2131362494;

    public static final int italic = 2131362495;

    public static final int item1 = 2131362497;

    public static final int item2 = 2131362498;

    public static final int item3 = 2131362499;

    public static final int item4 = 2131362500;

    public static final int item_touch_helper_previous_elevation = 2131362501;

    public static final int iv_close = 2131362502;

    public static final int iv_device_icon = 2131362504;

    public static final int iv_icon = 2131362505;

    public static final int iv_pic_add = 2131362508;

    public static final int iv_select = 2131362512;

    /**
     * jumpToEnd at 2131362519 is one above js_view (…518), which the static block assigns. js_view
     * in turn follows iv_select (…512) because "js" sorts before "ju".
     */
    public static final int jumpToEnd = 2131362519;

    public static final int jumpToStart = 2131362520;

    /**
     * knoledge_btn_online (…521) sorts before the knowledge_ names (from …522) because 'l'
     * precedes 'w'. Keep the name exactly as written, since code refers to it by this spelling.
     */
    public static final int knoledge_btn_online = 2131362521;

    public static final int knowledge_feedback_not_solved = 2131362522;

    public static final int knowledge_feedback_not_solved_text = 2131362523;

    public static final int knowledge_feedback_online_service = 2131362524;

    public static final int knowledge_feedback_resolved = 2131362525;

    public static final int knowledge_feedback_resolved_text = 2131362526;

    public static final int knowledge_feedback_tips = 2131362527;

    public static final int labeled = 2131362528;

    public static final int lay_down = 2131362531;

    public static final int layout = 2131362532;

    public static final int layout_factor = 2131362533;

    public static final int layout_not_resolve = 2131362534;

    public static final int layout_progress_bar = 2131362535;

    public static final int layout_radius = 2131362536;

    public static final int layout_resolved = 2131362537;

    public static final int layout_topbar = 2131362538;

    public static final int left = 2131362539;

    public static final int leftToRight = 2131362540;

    public static final int left_swipe_item = 2131362541;

    public static final int light = 2131362543;

    public static final int line1 = 2131362545;

    public static final int line3 = 2131362546;

    public static final int linear = 2131362548;

    public static final int listMode = 2131362549;

    public static final int list_item = 2131362550;

    public static final int list_type = 2131362551;

    public static final int ll_ad_flag_layout = 2131362552;

    public static final int ll_card_view = 2131362553;

    public static final int ll_card_view_left = 2131362554;

    public static final int ll_card_view_right = 2131362555;

    public static final int ll_content = 2131362556;

    public static final int ll_device_title = 2131362558;

    public static final int ll_search_area = 2131362562;

    public static final int ll_search_area_local = 2131362563;

    public static final int ll_submit = 2131362564;

    public static final int ll_tips_zh = 2131362566;

    public static final int ll_tips_zh_reverse = 2131362567;

    public static final int ll_uploading_progress = 2131362568;

    /**
     * loadBar, loadProcessBar and loadStr take …569 to …571 in the order B, P, S.
     */
    public static final int loadBar = 2131362569;

    public static final int loadProcessBar = 2131362570;

    public static final int loadStr = 2131362571;

    /**
     * load_layout (…573) follows loadStr (…571) because uppercase 'S' sorts before '_'.
     */
    public static final int load_layout = 2131362573;

    public static final int load_more_load_complete_view = 2131362574;

    public static final int load_more_load_end_view = 2131362575;

    public static final int load_more_load_end_view_log_up_hist = 2131362576;

    public static final int load_more_load_fail_view = 2131362577;

    public static final int load_more_loading_view = 2131362578;

    public static final int loading_progress = 2131362579;

    public static final int loading_text = 2131362580;

    public static final int log_progressbar = 2131362582;

    public static final int log_upload = 2131362583;

    public static final int log_upload_hist_activity = 2131362584;

    public static final int log_upload_hist_item = 2131362585;

    public static final int logo = 2131362586;

    public static final int logo_rl = 2131362587;

    public static final int lottie_layer_name = 2131362588;

    public static final int magic_card_effect_view_id = 2131362591;

    public static final int magic_card_view_delete_item = 2131362592;

    public static final int magic_card_view_old_minimum_height = 2131362593;

    public static final int magic_card_view_old_padding_bottom = 2131362594;

    public static final int magic_card_view_old_padding_top = 2131362595;

    public static final int magic_origin_end_padding = 2131362596;

    public static final int magic_origin_start_padding = 2131362597;

    public static final int magic_safe_inset_end_offset = 2131362598;

    public static final int magic_safe_inset_start_offset = 2131362599;

    public static final int main_content_view = 2131362600;

    public static final int main_home_entrance_indicator = 2131362601;

    public static final int manual = 2131362602;

    public static final int masked = 2131362603;

    public static final int match_constraint = 2131362604;

    public static final int match_parent = 2131362605;

    public static final int material_clock_display = 2131362606;

    public static final int material_clock_face = 2131362607;

    public static final int material_clock_hand = 2131362608;

    public static final int material_clock_period_am_button = 2131362609;

    public static final int material_clock_period_pm_button = 2131362610;

    public static final int material_clock_period_toggle = 2131362611;

    public static final int material_hour_text_input = 2131362612;

    public static final int material_hour_tv = 2131362613;

    public static final int material_label = 2131362614;

    public static final int material_minute_text_input = 2131362615;

    public static final int material_minute_tv = 2131362616;

    public static final int material_textinput_timepicker = 2131362617;

    public static final int material_timepicker_cancel_button = 2131362618;

    public static final int material_timepicker_container = 2131362619;

    public static final int material_timepicker_edit_text = 2131362620;

    public static final int material_timepicker_mode_button = 2131362621;

    public static final int material_timepicker_ok_button = 2131362622;

    public static final int material_timepicker_view = 2131362623;

    public static final int material_value_index = 2131362624;

    public static final int media_actions = 2131362625;

    public static final int media_controller_compat_view_tag = 2131362626;

    public static final int message = 2131362628;

    public static final int middle = 2131362629;

    public static final int mini = 2131362630;

    public static final int mirror = 2131362631;

    public static final int month_grid = 2131362632;

    public static final int month_navigation_bar = 2131362633;

    public static final int month_navigation_fragment_toggle = 2131362634;

    public static final int month_navigation_next = 2131362635;

    public static final int month_navigation_previous = 2131362636;

    public static final int month_title = 2131362637;

    public static final int motion_base = 2131362638;

    public static final int msg_container = 2131362639;

    public static final int mtrl_anchor_parent = 2131362640;

    public static final int mtrl_calendar_day_selector_frame = 2131362641;

    public static final int mtrl_calendar_days_of_week = 2131362642;

    public static final int mtrl_calendar_frame = 2131362643;

    public static final int mtrl_calendar_main_pane = 2131362644;

    public static final int mtrl_calendar_months = 2131362645;

    public static final int mtrl_calendar_selection_frame = 2131362646;

    public static final int mtrl_calendar_text_input_frame = 2131362647;

    public static final int mtrl_calendar_year_selector_frame = 2131362648;

    public static final int mtrl_card_checked_layer_id = 2131362649;

    public static final int mtrl_child_content_container = 2131362650;

    public static final int mtrl_internal_children_alpha_tag = 2131362651;

    public static final int mtrl_motion_snapshot_view = 2131362652;

    public static final int mtrl_picker_fullscreen = 2131362653;

    public static final int mtrl_picker_header = 2131362654;

    public static final int mtrl_picker_header_selection_text = 2131362655;

    public static final int mtrl_picker_header_title_and_selection = 2131362656;

    public static final int mtrl_picker_header_toggle = 2131362657;

    public static final int mtrl_picker_text_input_date = 2131362658;

    public static final int mtrl_picker_text_input_range_end = 2131362659;

    public static final int mtrl_picker_text_input_range_start = 2131362660;

    public static final int mtrl_picker_title_text = 2131362661;

    public static final int mtrl_view_tag_bottom_padding = 2131362662;

    /**
     * multiply at 2131362667 is five above mtrl_view_tag_bottom_padding (…662).
     */
    public static final int multiply = 2131362667;

    public static final int natureButton = 2131362669;

    public static final int navigation_bar_item_icon_view = 2131362670;

    public static final int navigation_bar_item_labels_group = 2131362671;

    public static final int navigation_bar_item_large_label_view = 2131362672;

    public static final int navigation_bar_item_small_label_view = 2131362673;

    public static final int navigation_header_container = 2131362674;

    public static final int networkBtn = 2131362675;

    public static final int networkTip = 2131362676;

    public static final int networkTipWrap = 2131362677;

    public static final int never = 2131362678;

    public static final int neverCompleteToEnd = 2131362679;

    public static final int neverCompleteToStart = 2131362680;

    /**
     * noRing (…685), noState (…687), no_result_found (…690) and none (…691) follow 'R' < 'S' < '_'
     * < 'n' after "no".
     */
    public static final int noRing = 2131362685;

    public static final int noState = 2131362687;

    public static final int no_result_found = 2131362690;

    public static final int none = 2131362691;

    public static final int normal = 2131362692;

    public static final int north = 2131362693;

    public static final int notice_layout = 2131362694;

    public static final int notice_view = 2131362695;

    public static final int notification_background = 2131362696;

    public static final int notification_main_column = 2131362697;

    public static final int notification_main_column_container = 2131362698;

    public static final int nowrap = 2131362699;

    public static final int off = 2131362700;

    public static final int on = 2131362701;

    public static final int onAttachStateChangeListener = 2131362702;

    public static final int onDateChanged = 2131362703;

    public static final int online_service_layout = 2131362706;

    public static final int ota_progressbar = 2131362707;

    public static final int ota_progressbar_loading_config = 2131362708;

    public static final int other = 2131362709;

    public static final int outline = 2131362710;

    public static final int outward = 2131362711;

    public static final int overlay1 = 2131362712;

    public static final int overlay1_outer = 2131362713;

    public static final int overlay_phonebook_textview = 2131362714;

    public static final int overshoot = 2131362715;

    public static final int packed = 2131362716;

    public static final int pagemenu = 2131362717;

    public static final int pagemenu_device = 2131362718;

    public static final int parallax = 2131362719;

    public static final int parent = 2131362720;

    public static final int parentPanel = 2131362721;

    public static final int parentRelative = 2131362722;

    public static final int parent_matrix = 2131362723;

    public static final int password_toggle = 2131362724;

    public static final int path = 2131362725;

    public static final int pathRelative = 2131362726;

    public static final int percent = 2131362728;

    public static final int permission_activity = 2131362729;

    public static final int permission_linearLayout = 2131362730;

    public static final int permission_prompt_content = 2131362731;

    public static final int permission_scrollView = 2131362732;

    public static final int pin = 2131362733;

    /**
     * position (…738) and postLayout (…739) are followed by preload_img at …740 from the static
     * block, then progressBar at …743. The order holds because "po" < "pr" and "pre" < "pro".
     */
    public static final int position = 2131362738;

    public static final int postLayout = 2131362739;

    public static final int progressBar = 2131362743;

    public static final int progress_circular = 2131362744;

    public static final int progress_horizontal = 2131362745;

    public static final int pull_out = 2131362747;

    public static final int radio = 2131362748;

    public static final int recall_app_icon = 2131362750;

    public static final int recall_app_name = 2131362751;

    public static final int recall_btn_open = 2131362752;

    public static final int recall_tips = 2131362753;

    public static final int rectangles = 2131362758;

    public static final int recycler_view = 2131362759;

    public static final int regular = 2131362760;

    public static final int relative = 2131362761;

    public static final int repeat = 2131362762;

    public static final int requestProcess = 2131362763;

    public static final int requestResult = 2131362764;

    public static final int restart = 2131362765;

    public static final int reverse = 2131362766;

    public static final int reverseSawtooth = 2131362767;

    public static final int right = 2131362768;

    public static final int rightToLeft = 2131362769;

    public static final int right_icon = 2131362770;

    public static final int right_side = 2131362771;

    public static final int rl_attached = 2131362772;

    public static final int rl_main_item = 2131362773;

    public static final int rl_suggest = 2131362775;

    public static final int rl_tips_zh_reverse = 2131362776;

    public static final int rl_yoyo = 2131362777;

    public static final int root_view = 2131362779;

    public static final int rounded = 2131362781;

    public static final int row = 2131362782;

    public static final int row_index_key = 2131362783;

    public static final int row_reverse = 2131362784;

    public static final int rv_card_root = 2131362786;

    public static final int rv_devices = 2131362787;

    public static final int rv_hist = 2131362789;

    public static final int rv_hist_list = 2131362790;

    public static final int rv_pics = 2131362792;

    public static final int rv_problem_list = 2131362793;

    public static final int rv_search_result_list = 2131362794;

    public static final int save_non_transition_alpha = 2131362796;

    public static final int save_overlay_view = 2131362797;

    public static final int sawtooth = 2131362798;

    public static final int scale = 2131362799;

    public static final int screen = 2131362800;

    public static final int scrollIndicatorDown = 2131362802;

    public static final int scrollIndicatorUp = 2131362803;

    public static final int scrollView = 2131362804;

    /**
     * scrollable (…805) comes after scrollView (…804) because uppercase 'V' sorts before lowercase
     * 'a'.
     */
    public static final int scrollable = 2131362805;

    public static final int searchPanel = 2131362806;

    public static final int search_badge = 2131362807;

    public static final int search_bar = 2131362808;

    public static final int search_button = 2131362809;

    public static final int search_close_btn = 2131362810;

    public static final int search_edit_frame = 2131362811;

    public static final int search_go_btn = 2131362812;

    public static final int search_mag_icon = 2131362813;

    public static final int search_plate = 2131362815;

    public static final int search_src_text = 2131362816;

    public static final int search_voice_btn = 2131362819;

    public static final int section_text = 2131362820;

    public static final int seekbar = 2131362821;

    public static final int seekbar_value = 2131362822;

    public static final int select_dialog_listview = 2131362823;

    public static final int selected = 2131362824;

    public static final int selection_type = 2131362825;

    public static final int serial = 2131362827;

    /**
     * sharedValueSet (…829) sorts before sharedValueUnset (…830) because 'S' precedes 'U'.
     */
    public static final int sharedValueSet = 2131362829;

    public static final int sharedValueUnset = 2131362830;

    public static final int shortcut = 2131362834;

    public static final int sin = 2131362838;

    public static final int single = 2131362839;

    public static final int skipped = 2131362842;

    public static final int slide = 2131362843;

    public static final int slow = 2131362844;

    public static final int snackbar_action = 2131362850;

    public static final int snackbar_action_first = 2131362851;

    public static final int snackbar_action_second = 2131362852;

    public static final int snackbar_text = 2131362853;

    public static final int software = 2131362856;

    public static final int solid = 2131362857;

    public static final int south = 2131362858;

    public static final int space_around = 2131362861;

    public static final int space_between = 2131362862;

    public static final int space_evenly = 2131362863;

    public static final int spacer = 2131362864;

    public static final int special_effects_controller_view_tag = 2131362865;

    public static final int spherical_gl_surface_view = 2131362866;

    public static final int spinner = 2131362867;

    public static final int spline = 2131362869;

    public static final int split_action_bar = 2131362870;

    public static final int spread = 2131362871;

    public static final int spread_inside = 2131362872;

    public static final int spring = 2131362873;

    public static final int square = 2131362874;

    public static final int src_atop = 2131362875;

    public static final int src_in = 2131362876;

    public static final int src_over = 2131362877;

    public static final int standard = 2131362878;

    /**
     * start is a prefix of the next four names. startHorizontal, startToEnd and startVertical
     * (…880 to …882) come before start_page (…884).
     */
    public static final int start = 2131362879;

    public static final int startHorizontal = 2131362880;

    public static final int startToEnd = 2131362881;

    public static final int startVertical = 2131362882;

    public static final int start_page = 2131362884;

    public static final int staticLayout = 2131362885;

    public static final int staticPostLayout = 2131362886;

    public static final int status_bar_latest_event_content = 2131362887;

    public static final int stop = 2131362888;

    public static final int stretch = 2131362889;

    public static final int subPermission_itemDesc_textView = 2131362890;

    public static final int subPermission_itemName_textView = 2131362891;

    public static final int subPermission_items_linearlayout = 2131362892;

    public static final int subPermission_name_textView = 2131362893;

    public static final int submenuarrow = 2131362894;

    public static final int submit_area = 2131362895;

    public static final int support_knowledge_detail_view = 2131362900;

    public static final int support_knowledge_detail_view_content = 2131362901;

    public static final int support_knowledge_feedback = 2131362902;

    public static final int support_search_bar = 2131362903;

    public static final int support_web_view_activity = 2131362904;

    public static final int surface_view = 2131362905;

    public static final int suspend_down_view = 2131362906;

    public static final int suspend_recall_view = 2131362907;

    public static final int swipeLayout = 2131362909;

    public static final int swipeRefreshLayout = 2131362910;

    public static final int switchWidget = 2131362911;

    public static final int tabMode = 2131362918;

    public static final int tag_accessibility_actions = 2131362919;

    public static final int tag_accessibility_clickable_spans = 2131362920;

    /**
     * tag_accessibility_heading at …921 sits below the documented pane title field at …922.
     */
    public static final int tag_accessibility_heading = 2131362921;

    /**
     * tag accessibility pane title.
     */
    public static final int tag_accessibility_pane_title = 2131362922;

    /**
     * At …924 this is two above the pane title field (…922). tag_jscard_destory gets …923 in the
     * static block, because "tag_j" sorts between "tag_a" and "tag_l".
     */
    public static final int tag_long_click_double_icon = 2131362924;

    public static final int tag_long_click_view = 2131362925;

    public static final int tag_on_apply_window_listener = 2131362926;

    public static final int tag_on_long_click = 2131362927;

    public static final int tag_on_receive_content_listener = 2131362928;

    public static final int tag_on_receive_content_mime_types = 2131362929;

    public static final int tag_screen_reader_focusable = 2131362930;

    public static final int tag_state_description = 2131362931;

    public static final int tag_transition_group = 2131362932;

    public static final int tag_unhandled_key_event_manager = 2131362933;

    public static final int tag_unhandled_key_listeners = 2131362934;

    public static final int tag_widget_itemmodel = 2131362936;

    public static final int tag_window_insets_animation_callback = 2131362937;

    public static final int tb_cmd = 2131362938;

    public static final int tb_pdt = 2131362939;

    public static final int tb_spit = 2131362940;

    public static final int test_checkbox_android_button_tint = 2131362941;

    public static final int test_checkbox_app_button_tint = 2131362942;

    public static final int test_radiobutton_android_button_tint = 2131362943;

    public static final int test_radiobutton_app_button_tint = 2131362944;

    /**
     * text is a prefix of the following names. text2 gets …946 because '2' sorts before any
     * letter, and textSetting comes after it at …948.
     */
    public static final int text = 2131362945;

    public static final int text2 = 2131362946;

    public static final int textSetting = 2131362948;

    public static final int textSpacerNoButtons = 2131362949;

    public static final int textSpacerNoTitle = 2131362950;

    /**
     * textView (…953) and textWatcher (…954) come before text_input_end_icon (…955) because 'V' <
     * 'W' < '_'.
     */
    public static final int textView = 2131362953;

    public static final int textWatcher = 2131362954;

    public static final int text_input_end_icon = 2131362955;

    public static final int text_input_error_icon = 2131362956;

    public static final int text_input_start_icon = 2131362957;

    public static final int textinput_counter = 2131362958;

    public static final int textinput_error = 2131362959;

    public static final int textinput_helper_text = 2131362960;

    public static final int textinput_placeholder = 2131362961;

    public static final int textinput_prefix_text = 2131362962;

    public static final int textinput_suffix_text = 2131362963;

    public static final int texture_view = 2131362964;

    public static final int thick = 2131362965;

    public static final int thin = 2131362966;

    public static final int third_app_dl_progress_text = 2131362967;

    public static final int third_app_dl_progressbar = 2131362968;

    public static final int third_app_warn_text = 2131362969;

    public static final int tickRing = 2131362970;

    public static final int tick_inner = 2131362971;

    public static final int time = 2131362972;

    public static final int tips_zh_ll = 2131362974;

    public static final int title = 2131362975;

    public static final int titleDividerNoCustom = 2131362976;

    public static final int title_template = 2131362983;

    public static final int title_txt = 2131362984;

    public static final int toolbar = 2131362986;

    public static final int toolbar_title = 2131362987;

    public static final int top = 2131362988;

    public static final int topPanel = 2131362991;

    public static final int top_bar_end_icon = 2131362992;

    public static final int touch_outside = 2131362995;

    public static final int traffic_content = 2131362996;

    public static final int transition_current_scene = 2131362999;

    public static final int transition_layout_save = 2131363000;

    public static final int transition_position = 2131363001;

    public static final int transition_scene_layoutid_cache = 2131363002;

    public static final int transition_transform = 2131363003;

    public static final int translucent = 2131363004;

    public static final int transparent = 2131363005;

    public static final int triangle = 2131363006;

    public static final int tv_category_title = 2131363009;

    public static final int tv_counter = 2131363010;

    public static final int tv_details_title = 2131363012;

    public static final int tv_device_name = 2131363013;

    public static final int tv_flag = 2131363014;

    public static final int tv_hist = 2131363016;

    public static final int tv_icon = 2131363017;

    public static final int tv_list_tail = 2131363019;

    public static final int tv_more = 2131363020;

    public static final int tv_prompt = 2131363022;

    public static final int tv_question_title = 2131363023;

    public static final int tv_required_id = 2131363024;

    public static final int tv_sub_title_log = 2131363028;

    public static final int tv_sub_title_pic = 2131363029;

    public static final int tv_sub_title_pic_tips = 2131363030;

    public static final int tv_time = 2131363031;

    public static final int tv_tips = 2131363032;

    public static final int tv_title = 2131363033;

    public static final int tv_toolbar_title = 2131363036;

    public static final int tv_topbar_title = 2131363037;

    public static final int tv_want_title = 2131363038;

    public static final int txt_ll = 2131363042;

    public static final int ultra_thick = 2131363043;

    public static final int uncheck_ring = 2131363044;

    public static final int unchecked = 2131363045;

    public static final int uniform = 2131363046;

    public static final int unlabeled = 2131363047;

    public static final int up = 2131363048;

    public static final int upload_hist_list = 2131363050;

    public static final int upload_time = 2131363051;

    public static final int vertical = 2131363055;

    public static final int verticalOffset = 2131363056;

    public static final int vertical_only = 2131363057;

    public static final int video_decoder_gl_surface_view = 2131363059;

    public static final int view_container = 2131363060;

    public static final int view_offset_helper = 2131363061;

    public static final int view_transition = 2131363066;

    public static final int view_tree_lifecycle_owner = 2131363067;

    public static final int view_tree_saved_state_registry_owner = 2131363068;

    public static final int view_tree_view_model_store_owner = 2131363069;

    public static final int visible = 2131363070;

    public static final int visible_removing_fragment_view_tag = 2131363071;

    /**
     * web_activity_toolbar is 2131363075. The next declaration, wvProgressbar, does not hold the
     * next value.
     */
    public static final int web_activity_toolbar = 2131363075;

    /**
     * This field is declared among the web_ names, but its value 2131363103 falls in name order
     * after wrap_reverse (…102) and before x_left (…105), since "wv" sorts after "wr". Its
     * position in the source does not match its place in the value order.
     */
    public static final int wvProgressbar = 2131363103;

    /**
     * web_view (…076) is one above web_activity_toolbar and one below webview (…077), because '_'
     * sorts before 'v'.
     */
    public static final int web_view = 2131363076;

    public static final int webview = 2131363077;

    /**
     * west is 2131363089, which is twelve above webview (…077).
     */
    public static final int west = 2131363089;

    public static final int when_playing = 2131363090;

    public static final int widget_icon = 2131363092;

    public static final int widget_icon_corner = 2131363093;

    public static final int wifi_icon = 2131363094;

    public static final int withinBounds = 2131363096;

    /**
     * wrap is a prefix of the next names. wrapFirst follows at …099 because 'F' sorts before '_',
     * and the wrap_ names come after.
     */
    public static final int wrap = 2131363098;

    public static final int wrapFirst = 2131363099;

    public static final int wrap_content = 2131363100;

    public static final int wrap_content_constrained = 2131363101;

    /**
     * wrap_reverse at …102 is directly below wvProgressbar's value, …103.
     */
    public static final int wrap_reverse = 2131363102;

    /**
     * x_left at …105 is two above wvProgressbar's …103, the value that comes before it in name
     * order.
     */
    public static final int x_left = 2131363105;

    public static final int x_right = 2131363106;

    public static final int zero_corner_chip = 2131363107;

    /**
     * This is the largest value in the class, 2131363108. No field declared or assigned here holds
     * a higher one.
     */
    public static final int zoom = 2131363108;

    /**
     * Blank final with no initializer, so it is not a constant variable. Each read goes to this
     * class at run time, and the field cannot be used as a switch case label or as an annotation
     * element value, both of which require constant expressions.
     */
    public static final int bg_layout;

    /**
     * failImg keeps a literal initializer and so stays a compile-time constant, unlike failStr and
     * fail_layout, which share its prefix and are assigned in the static block.
     */
    public static final int failImg = 2131362249;

    /**
     * Read at run time like the other blank finals. Its value lands one above failImg, keeping the
     * fail names in order.
     */
    public static final int failStr;

    /**
     * A case label such as "case R$id.fail_layout:" fails to compile, because this field is only
     * assigned in the static block.
     */
    public static final int fail_layout;

    /**
     * Same blank-final rule as bg_layout. The value sits between iv_select and jumpToEnd in name
     * order.
     */
    public static final int js_view;

    /**
     * Blank final, read through this class at run time rather than copied into callers.
     */
    public static final int preload_img;

    /**
     * Keep the name exactly as written, since code refers to it by this spelling. Its value falls
     * between the tag_accessibility_ and tag_long_click_ fields.
     */
    public static final int tag_jscard_destory;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // Each blank final must be assigned exactly once in this block. Leaving one out, or
        // assigning it twice, is a compile error. The block runs when the class initializes, and a
        // read of a compile-time constant such as zoom does not trigger that initialization.
        bg_layout = 2131361972;
        // 2131362250 places failStr between failImg (…249) and fail_layout (…251).
        failStr = 2131362250;
        // fail_layout takes 2131362251, one below familyname_list_item (…252), because "fai" sorts
        // before "fam".
        fail_layout = 2131362251;
        // js_view gets 2131362518, six above iv_select (…512) and one below jumpToEnd (…519).
        js_view = 2131362518;
        // preload_img gets 2131362740, one above postLayout (…739) and three below progressBar
        // (…743).
        preload_img = 2131362740;
        // tag_jscard_destory gets 2131362923, between the pane title field at …922 and
        // tag_long_click_double_icon at …924.
        tag_jscard_destory = 2131362923;
    }

    /**
     * This private constructor is the only one declared, so no code outside the class can create
     * an R$id. With the class final, the fields are reached only statically.
     */
    private R$id() {
    }
}
