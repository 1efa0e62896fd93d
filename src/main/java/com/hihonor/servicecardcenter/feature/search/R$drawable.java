/*
 * Drawable resource ids, one int constant per drawable, passed wherever a drawable resource id is
 * expected. These are compile-time constants, so code that reads them has the values inlined, and
 * a changed value reaches that code only when it is recompiled.
 */
package com.hihonor.servicecardcenter.feature.search;

public final class R$drawable {
  public static final int bg_search_card_normal = 0x7f0500ae;

  public static final int bg_search_card_radius = 0x7f0500af;

  public static final int bg_search_card_radius_down = 0x7f0500b0;

  public static final int bg_search_card_radius_up = 0x7f0500b1;

  public static final int bg_search_rank_radius_down = 0x7f0500b2;

  public static final int feature_search_hot_search_icon = 0x7f0500b3;

  public static final int ic_hot_search_refresh = 0x7f0500b4;

  public static final int ic_search_app_bg = 0x7f0500b5;

  public static final int ic_search_empty = 0x7f0500b6;

  public static final int ic_search_history_arrow_down = 0x7f0500b7;

  public static final int ic_search_history_delete = 0x7f0500b8;

  public static final int ic_settings = 0x7f0500b9;

  public static final int search_matching_bg = 0x7f0500ba;

  public static final int selector_listing_search_item_press = 0x7f0500bb;

  public static final int selector_more_press = 0x7f0500bc;

  public static final int selector_recommend_list_bg = 0x7f0500bd;

  public static final int selector_search_default_icon_bg = 0x7f0500be;

  public static final int selector_search_result_list_footer_press = 0x7f0500bf;

  public static final int selector_search_result_list_header_press = 0x7f0500c0;

  public static final int selector_search_result_list_press = 0x7f0500c1;

  public static final int selector_search_result_list_radius_press = 0x7f0500c2;

  public static final int selector_toolbar_back = 0x7f05002e;

  public static final int shape_search_card_place_holder = 0x7f0500c3;

  public static final int shape_search_more_bg = 0x7f0500c4;

  /**
   * The private constructor, never called here, keeps the class a holder of constants that cannot
   * be instantiated.
   */
  private R$drawable() {
  }
}
