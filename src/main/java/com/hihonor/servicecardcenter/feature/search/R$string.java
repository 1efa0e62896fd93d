package com.hihonor.servicecardcenter.feature.search;

/**
 * String ids share the 0x7507 prefix and rise by one per entry in name order. 0x75070000 to
 * 0x75070016 gives 23 strings.
 */
public final class R$string {
  /** 服务中心的名称
         */
  public static final int app_name = 0x75070000;

  public static final int brief_splicing = 0x75070001;

  public static final int fastapp_fragment_title = 0x75070002;

  public static final int feature_search_all_service_title = 0x75070003;

  public static final int feature_search_btn_hint = 0x75070004;

  public static final int feature_search_content_is_empty = 0x75070005;

  public static final int feature_search_default_hint = 0x75070006;

  public static final int feature_search_history = 0x75070007;

  public static final int feature_search_hot_word = 0x75070008;

  public static final int feature_search_item_loading = 0x75070009;

  /**
   * The three loading strings are adjacent, 0x75070009 to 0x7507000b.
   */
  public static final int feature_search_item_loading_end = 0x7507000a;

  public static final int feature_search_item_loading_error = 0x7507000b;

  public static final int feature_search_matching_more = 0x7507000c;

  public static final int feature_search_network_disconnected_tips = 0x7507000d;

  public static final int feature_search_network_unavailable_hint = 0x7507000e;

  public static final int feature_search_popular_card_title = 0x7507000f;

  public static final int feature_search_popular_service_title = 0x75070010;

  public static final int feature_search_recommend_list_title = 0x75070011;

  public static final int feature_search_result_complex = 0x75070012;

  public static final int feature_search_title_more_content = 0x75070013;

  public static final int game_fragment_search_title = 0x75070014;

  public static final int mainpage_fragment_title = 0x75070015;

  public static final int small_game_open = 0x75070016;

  /**
   * The private constructor stops instantiation; the class only holds constants.
   */
  private R$string() {
  }
}
