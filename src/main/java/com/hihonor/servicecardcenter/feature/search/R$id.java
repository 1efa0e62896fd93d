/*
 * View id constants, one int per id, used to find views inside inflated layouts. No two constants
 * here share a value, so each id picks out at most one kind of view. They are compile-time
 * constants that callers inline, so a changed value reaches a caller only when it is recompiled.
 * Names are case-sensitive and must be used as written; for example search_history_title_Rl and
 * search_hot_word_title_rl differ in the case of their suffix. The short names start, end, left,
 * right and center are view ids here like any other.
 */
package com.hihonor.servicecardcenter.feature.search;

public final class R$id {
  public static final int back_layout = 0x7f0a06a4;

  public static final int bt_open = 0x7f0a00c9;

  public static final int btn_back = 0x7f0a06a5;

  public static final int card_parent = 0x7f0a06a6;

  public static final int center = 0x7f0a00f3;

  public static final int content_container = 0x7f0a011f;

  public static final int end = 0x7f0a0182;

  public static final int fl_iv_container = 0x7f0a06a7;

  public static final int global_equal = 0x7f0a01f6;

  public static final int hn_blur_bottom_container = 0x7f0a0206;

  public static final int hn_blur_top_container = 0x7f0a020c;

  public static final int hot_key_recycler = 0x7f0a06a8;

  public static final int hwColumnParent = 0x7f0a06a9;

  public static final int hwViewPager = 0x7f0a0224;

  public static final int image = 0x7f0a02aa;

  public static final int iv_hot = 0x7f0a06aa;

  public static final int iv_m_card_preview = 0x7f0a0532;

  public static final int left = 0x7f0a02eb;

  public static final int line_equal = 0x7f0a02f3;

  public static final int ll_category_item = 0x7f0a06ab;

  public static final int ll_desc_root = 0x7f0a02fd;

  public static final int no_equal = 0x7f0a0380;

  public static final int notice = 0x7f0a06ac;

  public static final int recommend_list = 0x7f0a06ad;

  public static final int right = 0x7f0a03d0;

  public static final int rl_item = 0x7f0a06ae;

  public static final int root = 0x7f0a06af;

  public static final int rv_item = 0x7f0a06b0;

  public static final int rv_rank = 0x7f0a06b1;

  public static final int scroll_layout = 0x7f0a06b2;

  public static final int search_arrow_down_icon = 0x7f0a06b3;

  public static final int search_default_container = 0x7f0a06b4;

  public static final int search_delete_icon = 0x7f0a06b5;

  public static final int search_frame_layout = 0x7f0a06b6;

  public static final int search_history_title = 0x7f0a06b7;

  public static final int search_history_title_Rl = 0x7f0a06b8;

  public static final int search_hot_key_title = 0x7f0a06b9;

  public static final int search_hot_word_title_rl = 0x7f0a06ba;

  public static final int search_ll = 0x7f0a06bb;

  public static final int search_matching_div = 0x7f0a06bc;

  public static final int search_matching_fl = 0x7f0a06bd;

  public static final int search_matching_im = 0x7f0a06be;

  public static final int search_matching_more = 0x7f0a06bf;

  public static final int search_matching_more_parent = 0x7f0a06c0;

  public static final int search_matching_parent = 0x7f0a06c1;

  public static final int search_matching_rv = 0x7f0a06c2;

  public static final int search_matching_tv = 0x7f0a06c3;

  public static final int search_parent = 0x7f0a06c4;

  public static final int search_result_child_recyclerView = 0x7f0a06c5;

  public static final int search_result_div = 0x7f0a06c6;

  public static final int search_result_rv = 0x7f0a06c7;

  public static final int search_rotate_icon = 0x7f0a06c8;

  public static final int search_text = 0x7f0a06c9;

  public static final int search_text_layout = 0x7f0a06ca;

  public static final int search_title_layout = 0x7f0a06cb;

  public static final int search_title_top_view = 0x7f0a06cc;

  public static final int search_title_tv = 0x7f0a06cd;

  public static final int search_view = 0x7f0a06ce;

  public static final int sl_preview_container = 0x7f0a0543;

  public static final int start = 0x7f0a043f;

  public static final int subtab_container = 0x7f0a0545;

  public static final int subtab_layout = 0x7f0a0547;

  public static final int text = 0x7f0a0481;

  public static final int tv_brandName_brief = 0x7f0a06cf;

  public static final int tv_common_sub_tab = 0x7f0a06d0;

  public static final int tv_hot_word = 0x7f0a06d1;

  public static final int tv_rank = 0x7f0a06d2;

  public static final int tv_title = 0x7f0a04d9;

  public static final int v_divider = 0x7f0a04ee;

  /**
   * The private constructor, never called here, keeps the class a holder of constants that cannot
   * be instantiated.
   */
  private R$id() {
  }
}
