/*
 * Integer resource ids for the all-service feature's twelve layouts. Four names match the layouts
 * the feature's binding mapper registers: all_service_fragment_search_matching,
 * all_service_page_layout, all_service_row_layout and service_load_more_footer. The rest have no
 * entry there.
 */
package com.hihonor.servicecardcenter.feature.allservice;

public final class R$layout {
  public static final int all_service_fragment_search_matching = 0x7f07008f;

  public static final int all_service_header = 0x7f070090;

  public static final int all_service_item_search_foot = 0x7f070091;

  public static final int all_service_item_search_normal = 0x7f070092;

  public static final int all_service_layout_notice_view = 0x7f070093;

  public static final int all_service_normal_layout_floor_search = 0x7f070094;

  public static final int all_service_page_layout = 0x7f070095;

  public static final int all_service_row_layout = 0x7f070096;

  public static final int all_service_search_flipper_item = 0x7f070097;

  public static final int all_service_search_recommend_list_item_layout = 0x7f070098;

  public static final int all_service_special_layout_floor_search = 0x7f070099;

  public static final int service_load_more_footer = 0x7f07009a;

  private R$layout() {
  }
}
