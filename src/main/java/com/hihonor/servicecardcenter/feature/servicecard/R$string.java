package com.hihonor.servicecardcenter.feature.servicecard;

/**
 * String resource IDs. Pass them to a resource lookup instead of treating the numbers as text.
 */
public final class R$string {
  /**
   * Alphabetical order of the names matches ascending order of the values throughout this class.
   */
  public static final int add_card_statement_tips = 0x76090000;

  public static final int add_card_statement_title = 0x76090001;

  public static final int add_failed = 0x76090002;

  public static final int add_failed_excess = 0x76090003;

  public static final int add_success = 0x76090004;

  public static final int add_to_hiboard = 0x76090005;

  public static final int add_to_launcher = 0x76090006;

  public static final int all_jump_type = 0x76090007;

  public static final int already_add_to_hiboard = 0x76090008;

  public static final int app_permissions = 0x76090009;

  public static final int cancel_login = 0x7609000a;

  public static final int card_brief = 0x7609000b;

  public static final int card_name = 0x7609000c;

  public static final int comfirm_login = 0x7609000d;

  /**
   * The values are not contiguous: no field holds 0x7609000e. Never derive one string ID by adding
   * an offset to another.
   */
  public static final int fail_all_js_max = 0x7609000f;

  public static final int fail_simple_mode = 0x76090010;

  public static final int fail_single_js_max = 0x76090011;

  public static final int honorboard_permission_not_agree = 0x76090012;

  public static final int install_and_add_to_hiboard = 0x76090013;

  public static final int install_and_add_to_launcher = 0x76090014;

  public static final int login_content = 0x76090015;

  public static final int only_two_jump_type = 0x76090016;

  public static final int recall_YOYO_APP_tips1 = 0x76090017;

  public static final int recall_YOYO_APP_tips2 = 0x76090018;

  public static final int recall_and_add_to_hiboard = 0x76090019;

  public static final int recall_and_add_to_launcher = 0x7609001a;

  public static final int recall_and_add_to_launcher2 = 0x7609001b;

  public static final int service_card_adding_tips = 0x7609001c;

  public static final int service_card_download_source = 0x7609001d;

  public static final int service_card_install_tips = 0x7609001e;

  public static final int service_card_install_tips_without_jump_content = 0x7609001f;

  public static final int service_card_not_found = 0x76090020;

  public static final int service_card_recall_tips = 0x76090021;

  public static final int service_card_scan_install_failure_tips = 0x76090022;

  public static final int service_card_scan_install_tips = 0x76090023;

  public static final int service_card_scan_install_tips_hag = 0x76090024;

  public static final int service_off_shelf = 0x76090025;

  public static final int str_has_add_card = 0x76090026;

  public static final int str_has_add_card_show = 0x76090027;

  public static final int str_unable_get_card_location = 0x76090028;

  public static final int user_privacy = 0x76090029;

  private R$string() {
  }
}
