package com.hihonor.servicecardcenter.feature.privacyprotocol;

/**
 * Layout资源类。
 */
public final class R$layout {
  /**
   * Layout资源 ID: activity_agreement_layout。
   */
  public static final int activity_agreement_layout = 2063794176;

  /**
   * Layout资源 ID: activity_extend。
   */
  public static final int activity_extend = 2063794177;

  /**
   * Layout资源 ID: activity_recommend_agreement_layout。
   */
  public static final int activity_recommend_agreement_layout = 2063794178;

  /**
   * Layout资源 ID: activity_show_privacy。
   */
  public static final int activity_show_privacy = 2063794179;

  /**
   * Layout资源 ID: adapter_preset_permission_head。
   */
  public static final int adapter_preset_permission_head = 2063794180;

  /**
   * Layout资源 ID: adapter_preset_permisson_item。
   */
  public static final int adapter_preset_permisson_item = 2063794181;

  /**
   * Layout资源 ID: adapter_privacy_change_dialog_item。
   */
  public static final int adapter_privacy_change_dialog_item = 2063794182;

  /**
   * Layout资源 ID: foldable_privacy_agreement_dialog_layout。
   */
  public static final int foldable_privacy_agreement_dialog_layout = 2063794183;

  /**
   * Layout资源 ID: preset_permissions_custom_content。
   */
  public static final int preset_permissions_custom_content = 2063794184;

  /**
   * Layout资源 ID: preset_permissions_custom_title。
   */
  public static final int preset_permissions_custom_title = 2063794185;

  /**
   * Layout资源 ID: privacy_agreement_dialog_layout。
   */
  public static final int privacy_agreement_dialog_layout = 2063794186;

  /**
   * Layout资源 ID: privacy_change_dialog_content。
   */
  public static final int privacy_change_dialog_content = 2063794187;

  /**
   * Layout资源 ID: privacy_change_dialog_title。
   */
  public static final int privacy_change_dialog_title = 2063794188;

  /**
   * Layout资源 ID: privacy_sign_content_layout。
   */
  public static final int privacy_sign_content_layout = 2063794189;

  /**
   * Layout资源 ID: recommend_service_statement。
   */
  public static final int recommend_service_statement = 2063794190;

  /**
   * Layout资源 ID: recommend_service_statement_title。
   */
  public static final int recommend_service_statement_title = 2063794191;

  /**
   * Private so the class is never instantiated. The five layouts also listed in
   * DataBinderMapperImpl are reached there through R.layout, not through this class, so both must
   * carry the same ids.
   */
  private R$layout() {
  }
}
