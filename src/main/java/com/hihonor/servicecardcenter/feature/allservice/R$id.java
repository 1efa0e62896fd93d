/*
 * Integer view ids used by the all-service feature's layouts. They let code find views by name:
 * the service list and its recycler, the search view, input and matching list, loading and
 * progress views, refresh and network-notice views, the top-view title and back image, and the
 * card containers for each size. Most values form one consecutive block. A few, such as divider,
 * title, text and et_search_input_text, lie outside that block. No two fields here share a value.
 */
package com.hihonor.servicecardcenter.feature.allservice;

public final class R$id {
  public static final int Accessory = 0x7f0a0003;

  public static final int ServiceNetwork = 0x7f0a0013;

  public static final int all_service_content = 0x7f0a06d3;

  public static final int all_service_item = 0x7f0a06d4;

  public static final int all_service_ll = 0x7f0a06d5;

  public static final int all_service_recyclerview = 0x7f0a06d6;

  public static final int all_service_rl = 0x7f0a06d7;

  public static final int all_service_root_view = 0x7f0a06d8;

  public static final int all_service_search_item = 0x7f0a06d9;

  public static final int all_service_search_view = 0x7f0a06da;

  public static final int blank_view = 0x7f0a06db;

  public static final int div_search_item_normal = 0x7f0a06dc;

  public static final int divider = 0x7f0a015c;

  public static final int et_search_input_text = 0x7f0a018a;

  public static final int ic_right_grey = 0x7f0a06dd;

  public static final int img_back = 0x7f0a02ad;

  public static final int img_right = 0x7f0a02ae;

  public static final int item_search_foot_progressBar = 0x7f0a06de;

  public static final int iv_search_item_normal = 0x7f0a06df;

  /**
   * l_card, m_card, tm_card, un_card and xl_card each name a separate card-container view; all
   * five ids differ.
   */
  public static final int l_card = 0x7f0a06e0;

  public static final int load_more_ll = 0x7f0a06e1;

  public static final int lp_topView = 0x7f0a031d;

  public static final int m_card = 0x7f0a06e2;

  public static final int network_notice_view = 0x7f0a053a;

  public static final int notice = 0x7f0a06ac;

  public static final int pb_loading = 0x7f0a06e3;

  public static final int refresh_view = 0x7f0a06e4;

  public static final int relativeSearch = 0x7f0a053f;

  public static final int root_layout = 0x7f0a0653;

  public static final int search_click_layout = 0x7f0a06e5;

  public static final int search_frame_layout = 0x7f0a06b6;

  public static final int search_match_ll = 0x7f0a06e6;

  public static final int search_matching_recycler = 0x7f0a06e7;

  public static final int service_icon = 0x7f0a059d;

  public static final int service_title = 0x7f0a05a0;

  public static final int text = 0x7f0a0481;

  public static final int title = 0x7f0a049f;

  public static final int title_topView = 0x7f0a06e8;

  public static final int tm_card = 0x7f0a06e9;

  public static final int tv_common_sub_tab = 0x7f0a06d0;

  public static final int tv_search_item_loading = 0x7f0a06ea;

  public static final int tv_search_item_normal = 0x7f0a06eb;

  public static final int tv_state = 0x7f0a06ec;

  public static final int un_card = 0x7f0a06ed;

  public static final int update_iv_arrow_right = 0x7f0a06ee;

  public static final int xl_card = 0x7f0a06ef;

  private R$id() {
  }
}
