/*
 * Binds names to fixed integer IDs through public static final int fields, with no methods and no
 * state beyond those constants. Each field is a compile-time constant, so code that reads R$id.x
 * has the literal value copied in when it is compiled; editing a number here does not reach
 * classes already compiled against the old value. The class extends
 * com.hihonor.servicecardcenter.gen.R.id, so accessible static fields declared there can also be
 * reached through R$id, and a field here with the same name hides the inherited one. The constants
 * come in two separately sorted runs, the second beginning at adapt_layout.
 */
package com.hihonor.hosmananger;

/**
 * Being final, and having only the private constructor at the end, means nothing can subclass or
 * instantiate this type, so it is used only through its static fields.
 */
public final class R$id extends com.hihonor.servicecardcenter.gen.R.id {
  /**
   * The first run is sorted by name using plain character codes, and its values rise in that same
   * order: uppercase names such as TOP_START (2131361813) come before lowercase ones such as
   * accelerate (2131361814). Values are not contiguous. BOTTOM_START is 2131361797 but NO_DEBUG is
   * 2131361805, and nothing in this run uses the numbers in between. Code must therefore never
   * derive one ID by adding an offset to another.
   */
  public static final int BOTTOM_END = 2131361796;

  public static final int BOTTOM_START = 2131361797;

  public static final int NO_DEBUG = 2131361805;

  public static final int SHOW_ALL = 2131361807;

  public static final int SHOW_PATH = 2131361808;

  public static final int SHOW_PROGRESS = 2131361809;

  public static final int TOP_END = 2131361812;

  public static final int TOP_START = 2131361813;

  public static final int accelerate = 2131361814;

  public static final int accessibility_action_clickable_span = 2131361815;

  /**
   * The order here is by name text, not by the numeric suffix: _0 is 2131361816, _1 is 2131361817,
   * _10 is 2131361818, and so on up to _19 at 2131361827, with _2 only at 2131361828. So _2 minus
   * _0 is 12, not 2. The 32 names _0 to _31 fill the unbroken span 2131361816 to 2131361847, but
   * an index n has to be mapped to its field by name, not by arithmetic.
   */
  public static final int accessibility_custom_action_0 = 2131361816;

  public static final int accessibility_custom_action_1 = 2131361817;

  public static final int accessibility_custom_action_10 = 2131361818;

  public static final int accessibility_custom_action_11 = 2131361819;

  public static final int accessibility_custom_action_12 = 2131361820;

  public static final int accessibility_custom_action_13 = 2131361821;

  public static final int accessibility_custom_action_14 = 2131361822;

  public static final int accessibility_custom_action_15 = 2131361823;

  public static final int accessibility_custom_action_16 = 2131361824;

  public static final int accessibility_custom_action_17 = 2131361825;

  public static final int accessibility_custom_action_18 = 2131361826;

  public static final int accessibility_custom_action_19 = 2131361827;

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

  public static final int accessibility_custom_action_29 = 2131361838;

  public static final int accessibility_custom_action_3 = 2131361839;

  public static final int accessibility_custom_action_30 = 2131361840;

  public static final int accessibility_custom_action_31 = 2131361841;

  public static final int accessibility_custom_action_4 = 2131361842;

  public static final int accessibility_custom_action_5 = 2131361843;

  public static final int accessibility_custom_action_6 = 2131361844;

  public static final int accessibility_custom_action_7 = 2131361845;

  public static final int accessibility_custom_action_8 = 2131361846;

  public static final int accessibility_custom_action_9 = 2131361847;

  /**
   * Character-code ordering puts '0' before 'D' and 'D' before '_'. That is why action0
   * (2131361849), then actionDown, actionDownUp and actionUp (up to 2131361852), all come before
   * action_bar (2131361853). The value 2131361848, after accessibility_custom_action_9, is unused
   * in either run.
   */
  public static final int action0 = 2131361849;

  public static final int actionDown = 2131361850;

  public static final int actionDownUp = 2131361851;

  public static final int actionUp = 2131361852;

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
   * The jump from 2131361871 to 2131361940 is partly filled by the second run: adapt_layout
   * (2131361938) and adapt_layout_foldable (2131361939) sit just below add. A search by value that
   * reads only this run gives a wrong picture of which numbers are taken.
   */
  public static final int add = 2131361940;

  public static final int alertTitle = 2131361943;

  public static final int aligned = 2131361944;

  public static final int allStates = 2131361946;

  public static final int animateToEnd = 2131361949;

  public static final int animateToStart = 2131361950;

  public static final int antiClockwise = 2131361951;

  public static final int anticipate = 2131361952;

  /**
   * The values just below arc are shared between runs: anticipate is 2131361952, then
   * app_icon_dialog (2131361954) and app_permission_toolbar (2131361955) from the second run, then
   * arc at 2131361956.
   */
  public static final int arc = 2131361956;

  public static final int asConfigured = 2131361957;

  public static final int async = 2131361958;

  public static final int auto = 2131361959;

  public static final int autoComplete = 2131361960;

  public static final int autoCompleteToEnd = 2131361961;

  public static final int autoCompleteToStart = 2131361962;

  public static final int barrier = 2131361965;

  public static final int base_web_content = 2131361966;

  public static final int baseline = 2131361967;

  public static final int bestChoice = 2131361970;

  public static final int blocking = 2131361974;

  public static final int blur = 2131361975;

  public static final int bottom = 2131361983;

  public static final int bounce = 2131361987;

  /**
   * The second run supplies this field's neighbours: btn_install is 2131362001 and buttonContainer
   * is 2131362012, one below buttonPanel at 2131362013.
   */
  public static final int buttonPanel = 2131362013;

  public static final int callMeasure = 2131362020;

  public static final int cancel_action = 2131362021;

  public static final int cancel_button = 2131362024;

  public static final int card_background = 2131362027;

  public static final int card_divider = 2131362030;

  public static final int carryVelocity = 2131362033;

  public static final int center = 2131362035;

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

  public static final int circle_center = 2131362053;

  public static final int clamp = 2131362056;

  public static final int clear_text = 2131362058;

  public static final int clockwise = 2131362061;

  public static final int closest = 2131362062;

  public static final int confirm_button = 2131362070;

  public static final int constraint = 2131362072;

  public static final int container = 2131362073;

  public static final int content = 2131362077;

  public static final int contentPanel = 2131362078;

  public static final int contiguous = 2131362088;

  public static final int continuousVelocity = 2131362089;

  public static final int coordinator = 2131362090;

  public static final int cos = 2131362091;

  public static final int counterclockwise = 2131362092;

  public static final int currentState = 2131362095;

  public static final int custom = 2131362096;

  public static final int customPanel = 2131362097;

  public static final int cut = 2131362102;

  public static final int dark = 2131362103;

  public static final int dataBinding = 2131362105;

  public static final int date_picker_actions = 2131362106;

  public static final int decelerate = 2131362107;

  public static final int decelerateAndComplete = 2131362108;

  public static final int decor_content_parent = 2131362109;

  public static final int default_activity_button = 2131362110;

  public static final int deltaRelative = 2131362113;

  public static final int design_bottom_sheet = 2131362115;

  public static final int design_menu_item_action_area = 2131362116;

  public static final int design_menu_item_action_area_stub = 2131362117;

  public static final int design_menu_item_text = 2131362118;

  public static final int design_navigation_view = 2131362119;

  /**
   * dialog_content in the second run is 2131362124, directly after dialog_button's 2131362123.
   */
  public static final int dialog_button = 2131362123;

  public static final int disjoint = 2131362137;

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

  public static final int edit_query = 2131362173;

  public static final int elastic = 2131362174;

  public static final int end = 2131362178;

  public static final int endToStart = 2131362179;

  public static final int end_padder = 2131362180;

  public static final int expand_activities_button = 2131362240;

  public static final int expanded_menu = 2131362242;

  public static final int extra_thick = 2131362247;

  public static final int fade = 2131362248;

  public static final int fast = 2131362258;

  public static final int fill = 2131362260;

  public static final int filled = 2131362263;

  public static final int filledRing = 2131362264;

  public static final int fixed = 2131362267;

  public static final int flip = 2131362277;

  public static final int floating = 2131362281;

  public static final int forever = 2131362282;

  public static final int fragment_container_view_tag = 2131362284;

  public static final int frost = 2131362285;

  public static final int ghost_view = 2131362291;

  public static final int ghost_view_holder = 2131362292;

  public static final int glide_custom_view_target_tag = 2131362293;

  public static final int gone = 2131362295;

  public static final int group_divider = 2131362298;

  public static final int guideline = 2131362301;

  public static final int header_title = 2131362303;

  public static final int home = 2131362330;

  public static final int honorRequest = 2131362333;

  public static final int horizontal_only = 2131362339;

  /**
   * These ten hwprogressbutton names use the unbroken span 2131362410 to 2131362419. Within it,
   * names starting hwprogressbutton_bar_ come before _percentage_ and _progress_ because 'b' sorts
   * before 'p'.
   */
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

  public static final int icon = 2131362462;

  public static final int icon_group = 2131362464;

  public static final int ignore = 2131362471;

  public static final int ignoreRequest = 2131362472;

  public static final int image = 2131362474;

  public static final int immediateStop = 2131362480;

  public static final int included = 2131362484;

  public static final int info = 2131362485;

  public static final int invisible = 2131362491;

  public static final int inward = 2131362492;

  public static final int isHoverEnabled = 2131362493;

  public static final int isHovered = 2131362494;

  public static final int italic = 2131362495;

  public static final int item1 = 2131362497;

  public static final int item2 = 2131362498;

  public static final int item3 = 2131362499;

  public static final int item4 = 2131362500;

  public static final int item_touch_helper_previous_elevation = 2131362501;

  public static final int jumpToEnd = 2131362519;

  public static final int jumpToStart = 2131362520;

  public static final int labeled = 2131362528;

  public static final int layout = 2131362532;

  public static final int left = 2131362539;

  public static final int leftToRight = 2131362540;

  public static final int light = 2131362543;

  public static final int line1 = 2131362545;

  public static final int line3 = 2131362546;

  public static final int linear = 2131362548;

  public static final int listMode = 2131362549;

  public static final int list_item = 2131362550;

  public static final int masked = 2131362603;

  public static final int match_constraint = 2131362604;

  public static final int match_parent = 2131362605;

  /**
   * From material_clock_display at 2131362606 through material_value_index at 2131362624, the
   * nineteen material_ names take consecutive values with no gaps.
   */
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

  /**
   * The twenty-three mtrl_ names take consecutive values, from 2131362640 up to
   * mtrl_view_tag_bottom_padding at 2131362662. Ordering is by character code, so
   * mtrl_calendar_day_selector_frame (2131362641) comes before mtrl_calendar_days_of_week
   * (2131362642) because '_' sorts before 's'.
   */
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

  public static final int multiply = 2131362667;

  public static final int navigation_bar_item_icon_view = 2131362670;

  public static final int navigation_bar_item_labels_group = 2131362671;

  public static final int navigation_bar_item_large_label_view = 2131362672;

  public static final int navigation_bar_item_small_label_view = 2131362673;

  public static final int navigation_header_container = 2131362674;

  public static final int neverCompleteToEnd = 2131362679;

  public static final int neverCompleteToStart = 2131362680;

  public static final int noRing = 2131362685;

  public static final int noState = 2131362687;

  public static final int none = 2131362691;

  public static final int normal = 2131362692;

  public static final int north = 2131362693;

  public static final int notice_layout = 2131362694;

  public static final int notification_background = 2131362696;

  public static final int notification_main_column = 2131362697;

  public static final int notification_main_column_container = 2131362698;

  public static final int off = 2131362700;

  public static final int on = 2131362701;

  public static final int onAttachStateChangeListener = 2131362702;

  public static final int onDateChanged = 2131362703;

  public static final int other = 2131362709;

  public static final int outline = 2131362710;

  public static final int outward = 2131362711;

  public static final int overshoot = 2131362715;

  public static final int packed = 2131362716;

  public static final int parallax = 2131362719;

  public static final int parent = 2131362720;

  public static final int parentPanel = 2131362721;

  public static final int parentRelative = 2131362722;

  public static final int parent_matrix = 2131362723;

  public static final int password_toggle = 2131362724;

  public static final int path = 2131362725;

  public static final int pathRelative = 2131362726;

  public static final int percent = 2131362728;

  /**
   * Together with permission_activity (2131362729) and permission_linearLayout (2131362730) from
   * the second run, these two fields form one unbroken span, 2131362729 to 2131362732, that is
   * split across both runs.
   */
  public static final int permission_prompt_content = 2131362731;

  public static final int permission_scrollView = 2131362732;

  public static final int pin = 2131362733;

  public static final int position = 2131362738;

  public static final int postLayout = 2131362739;

  public static final int progress_circular = 2131362744;

  public static final int progress_horizontal = 2131362745;

  public static final int radio = 2131362748;

  public static final int rectangles = 2131362758;

  public static final int regular = 2131362760;

  public static final int repeat = 2131362762;

  public static final int reverseSawtooth = 2131362767;

  public static final int right = 2131362768;

  public static final int rightToLeft = 2131362769;

  public static final int right_icon = 2131362770;

  public static final int right_side = 2131362771;

  public static final int root_view = 2131362779;

  public static final int rounded = 2131362781;

  public static final int row_index_key = 2131362783;

  public static final int save_non_transition_alpha = 2131362796;

  public static final int save_overlay_view = 2131362797;

  public static final int sawtooth = 2131362798;

  public static final int scale = 2131362799;

  public static final int screen = 2131362800;

  public static final int scrollIndicatorDown = 2131362802;

  public static final int scrollIndicatorUp = 2131362803;

  public static final int scrollView = 2131362804;

  public static final int scrollable = 2131362805;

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

  public static final int select_dialog_listview = 2131362823;

  public static final int selected = 2131362824;

  public static final int selection_type = 2131362825;

  public static final int sharedValueSet = 2131362829;

  public static final int sharedValueUnset = 2131362830;

  public static final int shortcut = 2131362834;

  public static final int sin = 2131362838;

  public static final int single = 2131362839;

  public static final int skipped = 2131362842;

  public static final int slide = 2131362843;

  public static final int slow = 2131362844;

  public static final int snackbar_action = 2131362850;

  public static final int snackbar_text = 2131362853;

  public static final int solid = 2131362857;

  public static final int south = 2131362858;

  public static final int spacer = 2131362864;

  public static final int special_effects_controller_view_tag = 2131362865;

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

  public static final int start = 2131362879;

  public static final int startHorizontal = 2131362880;

  public static final int startToEnd = 2131362881;

  public static final int startVertical = 2131362882;

  public static final int staticLayout = 2131362885;

  public static final int staticPostLayout = 2131362886;

  public static final int status_bar_latest_event_content = 2131362887;

  public static final int stop = 2131362888;

  public static final int stretch = 2131362889;

  public static final int submenuarrow = 2131362894;

  public static final int submit_area = 2131362895;

  public static final int tabMode = 2131362918;

  public static final int tag_accessibility_actions = 2131362919;

  public static final int tag_accessibility_clickable_spans = 2131362920;

  public static final int tag_accessibility_heading = 2131362921;

  public static final int tag_accessibility_pane_title = 2131362922;

  public static final int tag_on_apply_window_listener = 2131362926;

  public static final int tag_on_receive_content_listener = 2131362928;

  public static final int tag_on_receive_content_mime_types = 2131362929;

  public static final int tag_screen_reader_focusable = 2131362930;

  public static final int tag_state_description = 2131362931;

  public static final int tag_transition_group = 2131362932;

  public static final int tag_unhandled_key_event_manager = 2131362933;

  public static final int tag_unhandled_key_listeners = 2131362934;

  public static final int tag_window_insets_animation_callback = 2131362937;

  public static final int test_checkbox_android_button_tint = 2131362941;

  public static final int test_checkbox_app_button_tint = 2131362942;

  public static final int test_radiobutton_android_button_tint = 2131362943;

  public static final int test_radiobutton_app_button_tint = 2131362944;

  public static final int text = 2131362945;

  public static final int text2 = 2131362946;

  public static final int textSetting = 2131362948;

  public static final int textSpacerNoButtons = 2131362949;

  public static final int textSpacerNoTitle = 2131362950;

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

  public static final int thick = 2131362965;

  public static final int thin = 2131362966;

  public static final int tickRing = 2131362970;

  public static final int time = 2131362972;

  public static final int tips_zh_ll = 2131362974;

  public static final int title = 2131362975;

  public static final int titleDividerNoCustom = 2131362976;

  public static final int title_template = 2131362983;

  public static final int toolbar = 2131362986;

  public static final int top = 2131362988;

  public static final int topPanel = 2131362991;

  public static final int touch_outside = 2131362995;

  public static final int transition_current_scene = 2131362999;

  public static final int transition_layout_save = 2131363000;

  public static final int transition_position = 2131363001;

  public static final int transition_scene_layoutid_cache = 2131363002;

  public static final int transition_transform = 2131363003;

  public static final int translucent = 2131363004;

  public static final int triangle = 2131363006;

  public static final int unchecked = 2131363045;

  public static final int uniform = 2131363046;

  public static final int unlabeled = 2131363047;

  public static final int up = 2131363048;

  public static final int verticalOffset = 2131363056;

  public static final int vertical_only = 2131363057;

  public static final int view_offset_helper = 2131363061;

  public static final int view_transition = 2131363066;

  public static final int view_tree_lifecycle_owner = 2131363067;

  public static final int view_tree_saved_state_registry_owner = 2131363068;

  public static final int view_tree_view_model_store_owner = 2131363069;

  public static final int visible = 2131363070;

  public static final int visible_removing_fragment_view_tag = 2131363071;

  public static final int webview = 2131363077;

  public static final int west = 2131363089;

  public static final int withinBounds = 2131363096;

  /**
   * By character code, wrapFirst (2131363099) comes before wrap_content (2131363100), because 'F'
   * sorts ahead of '_'.
   */
  public static final int wrap = 2131363098;

  public static final int wrapFirst = 2131363099;

  public static final int wrap_content = 2131363100;

  public static final int wrap_content_constrained = 2131363101;

  public static final int x_left = 2131363105;

  public static final int x_right = 2131363106;

  /**
   * At 2131363107 this field holds the largest value in the class. The second run that follows
   * restarts at lower values.
   */
  public static final int zero_corner_chip = 2131363107;

  /**
   * The second run restarts alphabetically at 'a', and its first value drops from 2131363107 back
   * to 2131361938. So the class as a whole is sorted neither by name nor by value; each run is
   * sorted on its own. Its values fall into gaps in the first run. For example, imageView
   * (2131362475) sits between image (2131362474) and immediateStop (2131362480). Before adding or
   * changing a number, check both runs for a clash.
   */
  public static final int adapt_layout = 2131361938;

  public static final int adapt_layout_foldable = 2131361939;

  public static final int app_icon_dialog = 2131361954;

  public static final int app_permission_toolbar = 2131361955;

  public static final int btn_install = 2131362001;

  public static final int buttonContainer = 2131362012;

  public static final int dialog_content = 2131362124;

  /**
   * The eight down_ names take the consecutive values 2131362142 to 2131362149. They fall between
   * disjoint (2131362137) and dragAnticlockwise (2131362153) in the first run.
   */
  public static final int down_apk_version = 2131362142;

  public static final int down_app_icon = 2131362143;

  public static final int down_app_name = 2131362144;

  public static final int down_developer_name = 2131362145;

  public static final int down_intro = 2131362146;

  public static final int down_permissions = 2131362147;

  public static final int down_privacy = 2131362148;

  public static final int down_tips = 2131362149;

  public static final int errorButton = 2131362183;

  public static final int imageView = 2131362475;

  /**
   * The four install_ names use 2131362487 to 2131362490, ending one below invisible (2131362491)
   * in the first run. Just before them are included (2131362484) and info (2131362485).
   */
  public static final int install_view = 2131362487;

  public static final int install_view_foldable = 2131362488;

  public static final int install_view_inner = 2131362489;

  public static final int install_webview = 2131362490;

  /**
   * These two take 2131362566 and 2131362567. The similarly named tips_zh_ll (2131362974) and
   * rl_tips_zh_reverse (2131362776) have unrelated values, so the names give no hint of numeric
   * closeness.
   */
  public static final int ll_tips_zh = 2131362566;

  public static final int ll_tips_zh_reverse = 2131362567;

  public static final int natureButton = 2131362669;

  public static final int notice_view = 2131362695;

  public static final int permission_activity = 2131362729;

  public static final int permission_linearLayout = 2131362730;

  public static final int progressBar = 2131362743;

  /**
   * The four recall_ names use 2131362750 to 2131362753, between radio (2131362748) and rectangles
   * (2131362758) in the first run.
   */
  public static final int recall_app_icon = 2131362750;

  public static final int recall_app_name = 2131362751;

  public static final int recall_btn_open = 2131362752;

  public static final int recall_tips = 2131362753;

  public static final int rl_tips_zh_reverse = 2131362776;

  /**
   * Because 'P' sorts before 'm', subPermission_ names come ahead of submenuarrow. Their values,
   * 2131362890 to 2131362893, join stretch (2131362889) and submenuarrow (2131362894) into one
   * consecutive span split across the two runs.
   */
  public static final int subPermission_itemDesc_textView = 2131362890;

  public static final int subPermission_itemName_textView = 2131362891;

  public static final int subPermission_items_linearlayout = 2131362892;

  public static final int subPermission_name_textView = 2131362893;

  /**
   * These two take 2131362906 and 2131362907, both well below tabMode's 2131362918 in the first
   * run.
   */
  public static final int suspend_down_view = 2131362906;

  public static final int suspend_recall_view = 2131362907;

  public static final int textView = 2131362953;

  /**
   * 2131362996 sits between touch_outside (2131362995) and transition_current_scene (2131362999)
   * in the first run.
   */
  public static final int traffic_content = 2131362996;

  /**
   * At 2131363075, this is the largest value in the second run. It lies just below webview
   * (2131363077) in the first run.
   */
  public static final int web_activity_toolbar = 2131363075;

  /**
   * This is the only constructor declared. Being private, it can be called only from within this
   * class, and nothing shown here calls it, so no instance of R$id is created.
   */
  private R$id() {}
}
