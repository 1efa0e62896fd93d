/*
 * Layout resource ids as int constants. The search DataBinderMapperImpl resolves its layouts
 * through a separate imported R class rather than this one. search_matching_item,
 * search_recommend_list_item_layout and search_result_item appear here but have no entry in that
 * mapper's tables.
 */
package com.hihonor.servicecardcenter.feature.search;

public final class R$layout {
  /** 搜索界面展示的总的布局页面
         */
  public static final int activity_search = 0x7f070081;

  public static final int fragment_search_default = 0x7f070082;

  public static final int fragment_search_matching = 0x7f070083;

  public static final int fragment_search_result = 0x7f070084;

  public static final int fragment_search_result_child = 0x7f070085;

  public static final int search_hot_rank_category_item = 0x7f070086;

  public static final int search_hot_rank_item = 0x7f070087;

  public static final int search_hot_word_item = 0x7f070088;

  public static final int search_matching_item = 0x7f070089;

  public static final int search_recommend_list_item_layout = 0x7f07008a;

  public static final int search_result_card_item = 0x7f07008b;

  public static final int search_result_fast_item = 0x7f07008c;

  public static final int search_result_game_item = 0x7f07008d;

  public static final int search_result_item = 0x7f07008e;

  private R$layout() {
  }
}
