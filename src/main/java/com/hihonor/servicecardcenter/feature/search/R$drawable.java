package com.hihonor.servicecardcenter.feature.search;

/**
 * Drawable ids share the 0x7504 prefix and rise by one per entry in name order. 0x75040000 to
 * 0x75040017 gives 24 drawables.
 */
public final class R$drawable {
  public static final int bg_search_card_normal = 0x75040000;

  public static final int bg_search_card_radius = 0x75040001;

  public static final int bg_search_card_radius_down = 0x75040002;

  public static final int bg_search_card_radius_up = 0x75040003;

  public static final int bg_search_rank_radius_down = 0x75040004;

  public static final int feature_search_hot_search_icon = 0x75040005;

  public static final int ic_hot_search_refresh = 0x75040006;

  public static final int ic_search_app_bg = 0x75040007;

  public static final int ic_search_empty = 0x75040008;

  public static final int ic_search_history_arrow_down = 0x75040009;

  /**
   * Hex numbering continues here: 0x7504000a is the eleventh drawable, index 10.
   */
  public static final int ic_search_history_delete = 0x7504000a;

  public static final int ic_settings = 0x7504000b;

  public static final int search_matching_bg = 0x7504000c;

  public static final int selector_listing_search_item_press = 0x7504000d;

  public static final int selector_more_press = 0x7504000e;

  public static final int selector_recommend_list_bg = 0x7504000f;

  public static final int selector_search_default_icon_bg = 0x75040010;

  public static final int selector_search_result_list_footer_press = 0x75040011;

  public static final int selector_search_result_list_header_press = 0x75040012;

  public static final int selector_search_result_list_press = 0x75040013;

  public static final int selector_search_result_list_radius_press = 0x75040014;

  public static final int selector_toolbar_back = 0x75040015;

  public static final int shape_search_card_place_holder = 0x75040016;

  public static final int shape_search_more_bg = 0x75040017;

  private R$drawable() {
  }
}
