/*
 * String resource ids as int constants, used to look up text. Each value is a compile-time
 * constant that callers inline, so a changed value reaches them only on recompile.
 */
package com.hihonor.servicecardcenter.feature.search;

public final class R$string {
  /** 服务中心的名称
         */
  public static final int app_name = 0x7f110088;

  public static final int brief_splicing = 0x7f11032c;

  public static final int fastapp_fragment_title = 0x7f110331;

  public static final int feature_search_all_service_title = 0x7f1103fa;

  public static final int feature_search_btn_hint = 0x7f1103fb;

  public static final int feature_search_content_is_empty = 0x7f1103fc;

  public static final int feature_search_default_hint = 0x7f110142;

  public static final int feature_search_history = 0x7f1103fd;

  public static final int feature_search_hot_word = 0x7f1103fe;

  public static final int feature_search_item_loading = 0x7f1103ff;

  public static final int feature_search_item_loading_end = 0x7f110400;

  public static final int feature_search_item_loading_error = 0x7f110401;

  public static final int feature_search_matching_more = 0x7f110402;

  public static final int feature_search_network_disconnected_tips = 0x7f110403;

  public static final int feature_search_network_unavailable_hint = 0x7f110404;

  public static final int feature_search_popular_card_title = 0x7f110405;

  public static final int feature_search_popular_service_title = 0x7f110406;

  public static final int feature_search_recommend_list_title = 0x7f110407;

  public static final int feature_search_result_complex = 0x7f110408;

  public static final int feature_search_title_more_content = 0x7f110409;

  public static final int game_fragment_search_title = 0x7f11040a;

  public static final int mainpage_fragment_title = 0x7f11033b;

  public static final int small_game_open = 0x7f11040b;

  /**
   * The private constructor, never called here, keeps the class a holder of constants that cannot
   * be instantiated.
   */
  private R$string() {
  }
}
