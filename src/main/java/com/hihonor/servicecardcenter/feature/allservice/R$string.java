/*
 * Integer resource ids for the all-service feature's strings: the screen title, the search hint
 * and empty-result text, the load-more progress, end and error messages, the offline tip and the
 * recommend-list title.
 */
package com.hihonor.servicecardcenter.feature.allservice;

public final class R$string {
  public static final int all_service = 0x7f11040c;

  public static final int search_card_service = 0x7f11040d;

  public static final int feature_search_content_is_empty = 0x7f1103fc;

  public static final int feature_search_default_hint = 0x7f110142;

  public static final int feature_search_item_loading = 0x7f1103ff;

  public static final int feature_search_item_loading_end = 0x7f110400;

  public static final int feature_search_item_loading_error = 0x7f110401;

  public static final int feature_search_network_disconnected_tips = 0x7f110403;

  public static final int feature_search_recommend_list_title = 0x7f110407;

  private R$string() {
  }
}
