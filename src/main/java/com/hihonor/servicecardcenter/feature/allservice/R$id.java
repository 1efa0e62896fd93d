package com.hihonor.servicecardcenter.feature.allservice;

/**
 * Package 0x74, type 0x04, with 46 entries from 0x0000 to 0x002D. Accessory and ServiceNetwork
 * come first because uppercase letters sort before lowercase by character code. Each id must stay
 * unique within the type. The values are constants inlined at every use, so changing one needs all
 * users recompiled.
 */
public final class R$id {
  public static final int Accessory = 0x74040000;

  public static final int ServiceNetwork = 0x74040001;

  public static final int all_service_content = 0x74040002;

  public static final int all_service_item = 0x74040003;

  public static final int all_service_ll = 0x74040004;

  public static final int all_service_recyclerview = 0x74040005;

  public static final int all_service_rl = 0x74040006;

  public static final int all_service_root_view = 0x74040007;

  public static final int all_service_search_item = 0x74040008;

  public static final int all_service_search_view = 0x74040009;

  public static final int blank_view = 0x7404000A;

  public static final int div_search_item_normal = 0x7404000B;

  public static final int divider = 0x7404000C;

  public static final int et_search_input_text = 0x7404000D;

  public static final int ic_right_grey = 0x7404000E;

  public static final int img_back = 0x7404000F;

  public static final int img_right = 0x74040010;

  public static final int item_search_foot_progressBar = 0x74040011;

  public static final int iv_search_item_normal = 0x74040012;

  public static final int l_card = 0x74040013;

  public static final int load_more_ll = 0x74040014;

  public static final int lp_topView = 0x74040015;

  public static final int m_card = 0x74040016;

  public static final int network_notice_view = 0x74040017;

  public static final int notice = 0x74040018;

  public static final int pb_loading = 0x74040019;

  public static final int refresh_view = 0x7404001A;

  public static final int relativeSearch = 0x7404001B;

  public static final int root_layout = 0x7404001C;

  public static final int search_click_layout = 0x7404001D;

  public static final int search_frame_layout = 0x7404001E;

  public static final int search_match_ll = 0x7404001F;

  public static final int search_matching_recycler = 0x74040020;

  public static final int service_icon = 0x74040021;

  public static final int service_title = 0x74040022;

  public static final int text = 0x74040023;

  public static final int title = 0x74040024;

  public static final int title_topView = 0x74040025;

  public static final int tm_card = 0x74040026;

  public static final int tv_common_sub_tab = 0x74040027;

  public static final int tv_search_item_loading = 0x74040028;

  public static final int tv_search_item_normal = 0x74040029;

  public static final int tv_state = 0x7404002A;

  public static final int un_card = 0x7404002B;

  public static final int update_iv_arrow_right = 0x7404002C;

  public static final int xl_card = 0x7404002D;

  private R$id() {
  }
}
