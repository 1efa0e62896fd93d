package com.hihonor.servicecardcenter.feature.search;

/**
 * View ids share the 0x7505 prefix and rise by one per entry in name order. 0x75050000 to
 * 0x75050044 gives 69 ids. These are static final int constants, so Java inlines them into classes
 * that use them. A changed value reaches those classes only after they are recompiled.
 */
public final class R$id {
  public static final int back_layout = 0x75050000;

  public static final int bt_open = 0x75050001;

  public static final int btn_back = 0x75050002;

  public static final int card_parent = 0x75050003;

  public static final int center = 0x75050004;

  public static final int content_container = 0x75050005;

  public static final int end = 0x75050006;

  public static final int fl_iv_container = 0x75050007;

  public static final int global_equal = 0x75050008;

  public static final int hn_blur_bottom_container = 0x75050009;

  public static final int hn_blur_top_container = 0x7505000a;

  public static final int hot_key_recycler = 0x7505000b;

  public static final int hwColumnParent = 0x7505000c;

  public static final int hwViewPager = 0x7505000d;

  public static final int image = 0x7505000e;

  public static final int iv_hot = 0x7505000f;

  public static final int iv_m_card_preview = 0x75050010;

  public static final int left = 0x75050011;

  public static final int line_equal = 0x75050012;

  public static final int ll_category_item = 0x75050013;

  public static final int ll_desc_root = 0x75050014;

  public static final int no_equal = 0x75050015;

  public static final int notice = 0x75050016;

  public static final int recommend_list = 0x75050017;

  public static final int right = 0x75050018;

  public static final int rl_item = 0x75050019;

  public static final int root = 0x7505001a;

  public static final int rv_item = 0x7505001b;

  public static final int rv_rank = 0x7505001c;

  public static final int scroll_layout = 0x7505001d;

  public static final int search_arrow_down_icon = 0x7505001e;

  public static final int search_default_container = 0x7505001f;

  public static final int search_delete_icon = 0x75050020;

  public static final int search_frame_layout = 0x75050021;

  public static final int search_history_title = 0x75050022;

  /**
   * Sorts right after search_history_title because that name is its prefix.
   */
  public static final int search_history_title_Rl = 0x75050023;

  public static final int search_hot_key_title = 0x75050024;

  public static final int search_hot_word_title_rl = 0x75050025;

  public static final int search_ll = 0x75050026;

  public static final int search_matching_div = 0x75050027;

  public static final int search_matching_fl = 0x75050028;

  public static final int search_matching_im = 0x75050029;

  public static final int search_matching_more = 0x7505002a;

  public static final int search_matching_more_parent = 0x7505002b;

  public static final int search_matching_parent = 0x7505002c;

  public static final int search_matching_rv = 0x7505002d;

  public static final int search_matching_tv = 0x7505002e;

  public static final int search_parent = 0x7505002f;

  public static final int search_result_child_recyclerView = 0x75050030;

  public static final int search_result_div = 0x75050031;

  public static final int search_result_rv = 0x75050032;

  public static final int search_rotate_icon = 0x75050033;

  public static final int search_text = 0x75050034;

  public static final int search_text_layout = 0x75050035;

  public static final int search_title_layout = 0x75050036;

  public static final int search_title_top_view = 0x75050037;

  public static final int search_title_tv = 0x75050038;

  public static final int search_view = 0x75050039;

  public static final int sl_preview_container = 0x7505003a;

  public static final int start = 0x7505003b;

  public static final int subtab_container = 0x7505003c;

  public static final int subtab_layout = 0x7505003d;

  public static final int text = 0x7505003e;

  public static final int tv_brandName_brief = 0x7505003f;

  public static final int tv_common_sub_tab = 0x75050040;

  public static final int tv_hot_word = 0x75050041;

  public static final int tv_rank = 0x75050042;

  public static final int tv_title = 0x75050043;

  public static final int v_divider = 0x75050044;

  private R$id() {
  }
}
