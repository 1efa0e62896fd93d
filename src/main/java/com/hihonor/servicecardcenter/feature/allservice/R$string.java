package com.hihonor.servicecardcenter.feature.allservice;

/**
 * Package 0x74, type 0x06. Values here do not follow declaration order, and no field holds entry
 * 0x0001. Look strings up by name, not by assuming consecutive ids.
 */
public final class R$string {
  public static final int all_service = 0x74060000;

  public static final int search_card_service = 0x74060009;

  public static final int feature_search_content_is_empty = 0x74060002;

  public static final int feature_search_default_hint = 0x74060003;

  public static final int feature_search_item_loading = 0x74060004;

  public static final int feature_search_item_loading_end = 0x74060005;

  public static final int feature_search_item_loading_error = 0x74060006;

  public static final int feature_search_network_disconnected_tips = 0x74060007;

  public static final int feature_search_recommend_list_title = 0x74060008;

  private R$string() {
  }
}
