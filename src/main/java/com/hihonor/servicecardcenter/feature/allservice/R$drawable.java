package com.hihonor.servicecardcenter.feature.allservice;

/**
 * Package 0x74, type 0x03, with entries 0x0000 to 0x0010 numbered in name order without gaps.
 * These are compile-time constants, so code compiled against them holds the values inlined. A
 * renumbering only reaches that code when it is recompiled.
 */
public final class R$drawable {
  public static final int all_service_bg_press_back = 0x74030000;

  public static final int all_service_default_recommend_list_bg = 0x74030001;

  public static final int all_service_ic_search_app_bg = 0x74030002;

  public static final int all_service_ic_search_empty = 0x74030003;

  public static final int all_service_ic_settings = 0x74030004;

  public static final int all_service_icon_normal_bg = 0x74030005;

  public static final int all_service_search_matching_bg = 0x74030006;

  public static final int all_service_search_matching_normal_bg = 0x74030007;

  public static final int all_service_selector_back_press = 0x74030008;

  public static final int all_service_selector_card_list_press = 0x74030009;

  public static final int all_service_selector_recommend_list_bg = 0x7403000A;

  public static final int all_service_selector_search_back_press = 0x7403000B;

  public static final int all_service_selector_search_matching_list_body_press = 0x7403000C;

  public static final int all_service_selector_search_matching_list_footer_press = 0x7403000D;

  public static final int all_service_selector_search_matching_list_header_press = 0x7403000E;

  public static final int all_service_selector_search_matching_list_press = 0x7403000F;

  public static final int all_service_selector_search_search_press = 0x74030010;

  private R$drawable() {
  }
}
