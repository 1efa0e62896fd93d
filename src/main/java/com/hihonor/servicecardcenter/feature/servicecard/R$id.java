/*
 * Integer view ids for card pager and indicator views, card name and brief text, add buttons,
 * agreement dialog parts, download and scan checkboxes with their tips, shadow layouts, and a
 * notification view's title and content. The private constructor keeps the class to constants
 * only.
 */
package com.hihonor.servicecardcenter.feature.servicecard;

public final class R$id {
  public static final int add_agreement_dialog_recyclerview = 0x7f0a0686;

  public static final int add_card_agreement = 0x7f0a0687;

  public static final int add_card_agreement_name = 0x7f0a0688;

  public static final int add_to_hiboard = 0x7f0a0689;

  public static final int add_to_launcher = 0x7f0a068a;

  public static final int background = 0x7f0a068b;

  public static final int brief_view = 0x7f0a068c;

  public static final int btn_operation = 0x7f0a068d;

  /**
   * card_brief and card_name also exist in R$string with different values. The two classes hold
   * separate constants, so a view id must not be passed where a string id is expected.
   */
  public static final int card_brief = 0x7f0a068e;

  public static final int card_indicator = 0x7f0a068f;

  public static final int card_item_key = 0x7f0a0690;

  public static final int card_name = 0x7f0a0691;

  public static final int card_preview_card_size = 0x7f0a0692;

  public static final int card_preview_has_anim = 0x7f0a0693;

  public static final int card_preview_not_need_anim = 0x7f0a0694;

  public static final int card_viewpager = 0x7f0a0695;

  /**
   * center, center_title, horizontal, left, ll_content, noticeView, right, service_icon,
   * service_title and vertical hold values outside the consecutive run from 0x7f0a0686 to
   * 0x7f0a06a3. The other ids here fill that run in name order.
   */
  public static final int center = 0x7f0a00f3;

  public static final int center_title = 0x7f0a00f5;

  public static final int connect_net_btn = 0x7f0a0696;

  public static final int download_ll = 0x7f0a0697;

  public static final int horizontal = 0x7f0a0222;

  public static final int image_shadow_layout = 0x7f0a0698;

  public static final int left = 0x7f0a02eb;

  public static final int ll_button_parent = 0x7f0a0699;

  public static final int ll_content = 0x7f0a02fc;

  public static final int noticeView = 0x7f0a0560;

  public static final int pager_container = 0x7f0a069a;

  public static final int right = 0x7f0a03d0;

  public static final int rl_shadow_layout = 0x7f0a069b;

  public static final int service_back = 0x7f0a069c;

  public static final int service_download_app_checkbox = 0x7f0a069d;

  public static final int service_download_app_tips = 0x7f0a069e;

  public static final int service_icon = 0x7f0a059d;

  public static final int service_scan_app_checkbox_hag = 0x7f0a069f;

  public static final int service_scan_app_tips = 0x7f0a06a0;

  public static final int service_title = 0x7f0a05a0;

  public static final int service_tools_bar = 0x7f0a06a1;

  public static final int tv_notification_content = 0x7f0a06a2;

  public static final int tv_notification_title = 0x7f0a06a3;

  public static final int vertical = 0x7f0a04ef;

  private R$id() {
  }
}
