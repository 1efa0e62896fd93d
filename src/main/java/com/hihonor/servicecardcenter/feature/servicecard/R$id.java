package com.hihonor.servicecardcenter.feature.servicecard;

/**
 * View IDs, running contiguously from 0x76060000 to 0x76060027 across 40 fields. Each is a
 * compile-time constant, so a class that uses one in a switch case keeps the old number until it
 * is rebuilt.
 */
public final class R$id {
  public static final int add_agreement_dialog_recyclerview = 0x76060000;

  public static final int add_card_agreement = 0x76060001;

  public static final int add_card_agreement_name = 0x76060002;

  public static final int add_to_hiboard = 0x76060003;

  public static final int add_to_launcher = 0x76060004;

  public static final int background = 0x76060005;

  public static final int brief_view = 0x76060006;

  public static final int btn_operation = 0x76060007;

  public static final int card_brief = 0x76060008;

  public static final int card_indicator = 0x76060009;

  public static final int card_item_key = 0x7606000a;

  public static final int card_name = 0x7606000b;

  public static final int card_preview_card_size = 0x7606000c;

  public static final int card_preview_has_anim = 0x7606000d;

  public static final int card_preview_not_need_anim = 0x7606000e;

  public static final int card_viewpager = 0x7606000f;

  public static final int center = 0x76060010;

  public static final int center_title = 0x76060011;

  public static final int connect_net_btn = 0x76060012;

  public static final int download_ll = 0x76060013;

  public static final int horizontal = 0x76060014;

  public static final int image_shadow_layout = 0x76060015;

  public static final int left = 0x76060016;

  public static final int ll_button_parent = 0x76060017;

  public static final int ll_content = 0x76060018;

  public static final int noticeView = 0x76060019;

  public static final int pager_container = 0x7606001a;

  public static final int right = 0x7606001b;

  public static final int rl_shadow_layout = 0x7606001c;

  public static final int service_back = 0x7606001d;

  public static final int service_download_app_checkbox = 0x7606001e;

  public static final int service_download_app_tips = 0x7606001f;

  public static final int service_icon = 0x76060020;

  public static final int service_scan_app_checkbox_hag = 0x76060021;

  public static final int service_scan_app_tips = 0x76060022;

  public static final int service_title = 0x76060023;

  public static final int service_tools_bar = 0x76060024;

  public static final int tv_notification_content = 0x76060025;

  public static final int tv_notification_title = 0x76060026;

  public static final int vertical = 0x76060027;

  /**
   * Private, so this holder of static constants cannot be instantiated from other classes.
   */
  private R$id() {
  }
}
