package com.hihonor.servicecardcenter.feature.privacyprotocol;

/**
 * ID资源类。
 */
public final class R$id {
  /**
   * ID资源 ID: adapter_change_notice_content_item。
   */
  public static final int adapter_change_notice_content_item = 2131363148;

  /**
   * ID资源 ID: agree_root。
   */
  public static final int agree_root = 2131363149;

  /**
   * ID资源 ID: agree_user_tv。
   */
  public static final int agree_user_tv = 2131363150;

  /**
   * ID资源 ID: agreement_app_icon。
   */
  public static final int agreement_app_icon = 2131363151;

  /**
   * ID资源 ID: agreement_column。
   */
  public static final int agreement_column = 2131363152;

  /**
   * ID资源 ID: agreement_content_layout。
   */
  public static final int agreement_content_layout = 2131363153;

  /**
   * ID资源 ID: agreement_content_scrollview。
   */
  public static final int agreement_content_scrollview = 2131363154;

  /**
   * ID资源 ID: agreement_license_first。
   */
  public static final int agreement_license_first = 2131363155;

  /**
   * ID资源 ID: agreement_logo。
   */
  public static final int agreement_logo = 2131363156;

  /**
   * ID资源 ID: agreement_title。
   */
  public static final int agreement_title = 2131363157;

  /**
   * ID资源 ID: cancel_btn。
   */
  public static final int cancel_btn = 2131362023;

  /**
   * ID资源 ID: change_notice_content_abstract。
   */
  public static final int change_notice_content_abstract = 2131363158;

  /**
   * ID资源 ID: change_notice_content_conclusion。
   */
  public static final int change_notice_content_conclusion = 2131363159;

  /**
   * ID资源 ID: change_notice_recyclerView。
   */
  public static final int change_notice_recyclerView = 2131363160;

  /**
   * ID资源 ID: checkbox_linear。
   */
  public static final int checkbox_linear = 2131363161;

  /**
   * ID资源 ID: cn_title。
   */
  public static final int cn_title = 2131363162;

  /**
   * ID资源 ID: conform_btn。
   */
  public static final int conform_btn = 2131362071;

  /**
   * ID资源 ID: content_subTitle。
   */
  public static final int content_subTitle = 2131363163;

  /**
   * ID资源 ID: content_title。
   */
  public static final int content_title = 2131363164;

  /**
   * ID资源 ID: extend_toolbar。
   */
  public static final int extend_toolbar = 2131363165;

  /**
   * ID资源 ID: extend_user_plan_rl。
   */
  public static final int extend_user_plan_rl = 2131363166;

  /**
   * ID资源 ID: extent_icon_iv。
   */
  public static final int extent_icon_iv = 2131363167;

  /**
   * ID资源 ID: noticeView。
   */
  public static final int noticeView = 2131363168;

  /**
   * ID资源 ID: out_of_box_btn_linear。
   */
  public static final int out_of_box_btn_linear = 2131363169;

  /**
   * ID资源 ID: recommend_check。
   */
  public static final int recommend_check = 2131363170;

  /**
   * ID资源 ID: recommend_column。
   */
  public static final int recommend_column = 2131363171;

  /**
   * ID资源 ID: recyclerView。
   */
  public static final int recyclerView = 2131363133;

  /**
   * ID资源 ID: scrollview_agreement_second。
   */
  public static final int scrollview_agreement_second = 2131363172;

  /**
   * ID资源 ID: separate_view。
   */
  public static final int separate_view = 2131362826;

  /**
   * ID资源 ID: statement_protocol_content。
   */
  public static final int statement_protocol_content = 2131363173;

  /**
   * ID资源 ID: switch_checked。
   */
  public static final int switch_checked = 2131362912;

  /**
   * ID资源 ID: tv_description。
   */
  public static final int tv_description = 2131363174;

  /**
   * ID资源 ID: tv_title。
   */
  public static final int tv_title = 2131363033;

  /**
   * ID资源 ID: user_check。
   */
  public static final int user_check = 2131363175;

  /**
   * ID资源 ID: user_title。
   */
  public static final int user_title = 2131363176;

  /**
   * ID资源 ID: webView。
   */
  public static final int webView = 2131363177;

  /**
   * Private so the class is never instantiated. The fields are compile-time constants, so classes
   * that read an id here hold the number itself. Changing a value here does not reach them until
   * they are rebuilt.
   */
  private R$id() {
  }
}
