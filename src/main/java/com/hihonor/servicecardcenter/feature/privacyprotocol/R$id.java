package com.hihonor.servicecardcenter.feature.privacyprotocol;

/**
 * ID资源类。
 */
public final class R$id {
  /**
   * ID资源 ID: adapter_change_notice_content_item。
   */
  public static final int adapter_change_notice_content_item = 2063728640;

  /**
   * ID资源 ID: agree_root。
   */
  public static final int agree_root = 2063728641;

  /**
   * ID资源 ID: agree_user_tv。
   */
  public static final int agree_user_tv = 2063728642;

  /**
   * ID资源 ID: agreement_app_icon。
   */
  public static final int agreement_app_icon = 2063728643;

  /**
   * ID资源 ID: agreement_column。
   */
  public static final int agreement_column = 2063728644;

  /**
   * ID资源 ID: agreement_content_layout。
   */
  public static final int agreement_content_layout = 2063728645;

  /**
   * ID资源 ID: agreement_content_scrollview。
   */
  public static final int agreement_content_scrollview = 2063728646;

  /**
   * ID资源 ID: agreement_license_first。
   */
  public static final int agreement_license_first = 2063728647;

  /**
   * ID资源 ID: agreement_logo。
   */
  public static final int agreement_logo = 2063728648;

  /**
   * ID资源 ID: agreement_title。
   */
  public static final int agreement_title = 2063728649;

  /**
   * ID资源 ID: cancel_btn。
   */
  public static final int cancel_btn = 2063728650;

  /**
   * ID资源 ID: change_notice_content_abstract。
   */
  public static final int change_notice_content_abstract = 2063728651;

  /**
   * ID资源 ID: change_notice_content_conclusion。
   */
  public static final int change_notice_content_conclusion = 2063728652;

  /**
   * ID资源 ID: change_notice_recyclerView。
   */
  public static final int change_notice_recyclerView = 2063728653;

  /**
   * ID资源 ID: checkbox_linear。
   */
  public static final int checkbox_linear = 2063728654;

  /**
   * ID资源 ID: cn_title。
   */
  public static final int cn_title = 2063728655;

  /**
   * ID资源 ID: conform_btn。
   */
  public static final int conform_btn = 2063728656;

  /**
   * ID资源 ID: content_subTitle。
   */
  public static final int content_subTitle = 2063728657;

  /**
   * ID资源 ID: content_title。
   */
  public static final int content_title = 2063728658;

  /**
   * ID资源 ID: extend_toolbar。
   */
  public static final int extend_toolbar = 2063728659;

  /**
   * ID资源 ID: extend_user_plan_rl。
   */
  public static final int extend_user_plan_rl = 2063728660;

  /**
   * ID资源 ID: extent_icon_iv。
   */
  public static final int extent_icon_iv = 2063728661;

  /**
   * ID资源 ID: noticeView。
   */
  public static final int noticeView = 2063728662;

  /**
   * ID资源 ID: out_of_box_btn_linear。
   */
  public static final int out_of_box_btn_linear = 2063728663;

  /**
   * ID资源 ID: recommend_check。
   */
  public static final int recommend_check = 2063728664;

  /**
   * ID资源 ID: recommend_column。
   */
  public static final int recommend_column = 2063728665;

  /**
   * ID资源 ID: recyclerView。
   */
  public static final int recyclerView = 2063728666;

  /**
   * ID资源 ID: scrollview_agreement_second。
   */
  public static final int scrollview_agreement_second = 2063728667;

  /**
   * ID资源 ID: separate_view。
   */
  public static final int separate_view = 2063728668;

  /**
   * ID资源 ID: statement_protocol_content。
   */
  public static final int statement_protocol_content = 2063728669;

  /**
   * ID资源 ID: switch_checked。
   */
  public static final int switch_checked = 2063728670;

  /**
   * ID资源 ID: tv_description。
   */
  public static final int tv_description = 2063728671;

  /**
   * ID资源 ID: tv_title。
   */
  public static final int tv_title = 2063728672;

  /**
   * ID资源 ID: user_check。
   */
  public static final int user_check = 2063728673;

  /**
   * ID资源 ID: user_title。
   */
  public static final int user_title = 2063728674;

  /**
   * ID资源 ID: webView。
   */
  public static final int webView = 2063728675;

  /**
   * Private so the class is never instantiated. The fields are compile-time constants, so classes
   * that read an id here hold the number itself. Changing a value here does not reach them until
   * they are rebuilt.
   */
  private R$id() {
  }
}
