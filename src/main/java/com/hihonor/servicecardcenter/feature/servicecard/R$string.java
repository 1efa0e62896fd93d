/*
 * Integer ids for string resources that cover adding a card, success and failure messages, login
 * prompts, install, recall and scan tips, and privacy and permission labels. The private
 * constructor keeps the class to constants only.
 */
package com.hihonor.servicecardcenter.feature.servicecard;

public final class R$string {
  public static final int add_card_statement_tips = 0x7f1103d6;

  public static final int add_card_statement_title = 0x7f1103d7;

  public static final int add_failed = 0x7f1103d8;

  /**
   * add_failed_excess is outside the consecutive run from 0x7f1103d6 to 0x7f1103f9 that most
   * constants here fill in name order. Four later constants with lower values are also outside
   * that run.
   */
  public static final int add_failed_excess = 0x7f11002e;

  public static final int add_success = 0x7f1103d9;

  public static final int add_to_hiboard = 0x7f1103da;

  public static final int add_to_launcher = 0x7f1103db;

  public static final int all_jump_type = 0x7f1103dc;

  public static final int already_add_to_hiboard = 0x7f110076;

  public static final int app_permissions = 0x7f1103dd;

  public static final int cancel_login = 0x7f1103de;

  /**
   * card_brief and card_name share their names with constants in R$id but have different values,
   * so the class prefix decides which resource is meant.
   */
  public static final int card_brief = 0x7f1103df;

  public static final int card_name = 0x7f1103e0;

  public static final int comfirm_login = 0x7f1103e1;

  public static final int fail_all_js_max = 0x7f110139;

  public static final int fail_simple_mode = 0x7f1103e2;

  public static final int fail_single_js_max = 0x7f11013a;

  public static final int honorboard_permission_not_agree = 0x7f11015b;

  public static final int install_and_add_to_hiboard = 0x7f1103e3;

  public static final int install_and_add_to_launcher = 0x7f1103e4;

  public static final int login_content = 0x7f1103e5;

  public static final int only_two_jump_type = 0x7f1103e6;

  public static final int recall_YOYO_APP_tips1 = 0x7f1103e7;

  public static final int recall_YOYO_APP_tips2 = 0x7f1103e8;

  public static final int recall_and_add_to_hiboard = 0x7f1103e9;

  public static final int recall_and_add_to_launcher = 0x7f1103ea;

  public static final int recall_and_add_to_launcher2 = 0x7f1103eb;

  public static final int service_card_adding_tips = 0x7f1103ec;

  public static final int service_card_download_source = 0x7f1103ed;

  public static final int service_card_install_tips = 0x7f1103ee;

  public static final int service_card_install_tips_without_jump_content = 0x7f1103ef;

  public static final int service_card_not_found = 0x7f1103f0;

  public static final int service_card_recall_tips = 0x7f1103f1;

  public static final int service_card_scan_install_failure_tips = 0x7f1103f2;

  public static final int service_card_scan_install_tips = 0x7f1103f3;

  public static final int service_card_scan_install_tips_hag = 0x7f1103f4;

  public static final int service_off_shelf = 0x7f1103f5;

  public static final int str_has_add_card = 0x7f1103f6;

  public static final int str_has_add_card_show = 0x7f1103f7;

  public static final int str_unable_get_card_location = 0x7f1103f8;

  public static final int user_privacy = 0x7f1103f9;

  private R$string() {
  }
}
