/*
 * Integer resource ids for the all-service feature's drawables, held as named constants for code
 * to reference. Most entries are selectors for pressed states: back buttons, card and recommend
 * lists, and the header, body and footer rows of search-matching lists. The rest are backgrounds,
 * an empty-search image and a settings icon.
 */
package com.hihonor.servicecardcenter.feature.allservice;

public final class R$drawable {
  /**
   * The values run consecutively in declaration order, one per drawable.
   */
  public static final int all_service_bg_press_back = 0x7f0500c5;

  public static final int all_service_default_recommend_list_bg = 0x7f0500c6;

  public static final int all_service_ic_search_app_bg = 0x7f0500c7;

  public static final int all_service_ic_search_empty = 0x7f0500c8;

  public static final int all_service_ic_settings = 0x7f0500c9;

  public static final int all_service_icon_normal_bg = 0x7f0500ca;

  public static final int all_service_search_matching_bg = 0x7f0500cb;

  public static final int all_service_search_matching_normal_bg = 0x7f0500cc;

  public static final int all_service_selector_back_press = 0x7f0500cd;

  public static final int all_service_selector_card_list_press = 0x7f0500ce;

  public static final int all_service_selector_recommend_list_bg = 0x7f0500cf;

  public static final int all_service_selector_search_back_press = 0x7f0500d0;

  public static final int all_service_selector_search_matching_list_body_press = 0x7f0500d1;

  public static final int all_service_selector_search_matching_list_footer_press = 0x7f0500d2;

  public static final int all_service_selector_search_matching_list_header_press = 0x7f0500d3;

  public static final int all_service_selector_search_matching_list_press = 0x7f0500d4;

  public static final int all_service_selector_search_search_press = 0x7f0500d5;

  private R$drawable() {
  }
}
