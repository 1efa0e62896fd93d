package com.hihonor.servicecardcenter.feature.privacyprotocol;

/**
 * Layout资源类。
 */
public final class R$layout {
  /**
   * Layout资源 ID: activity_agreement_layout。
   */
  public static final int activity_agreement_layout = 2131165200;

  /**
   * Layout资源 ID: activity_extend。
   */
  public static final int activity_extend = 2131165201;

  /**
   * Layout资源 ID: activity_recommend_agreement_layout。
   */
  public static final int activity_recommend_agreement_layout = 2131165202;

  /**
   * Layout资源 ID: activity_show_privacy。
   */
  public static final int activity_show_privacy = 2131165203;

  /**
   * Layout资源 ID: adapter_preset_permission_head。
   */
  public static final int adapter_preset_permission_head = 2131165204;

  /**
   * Layout资源 ID: adapter_preset_permisson_item。
   */
  public static final int adapter_preset_permisson_item = 2131165205;

  /**
   * Layout资源 ID: adapter_privacy_change_dialog_item。
   */
  public static final int adapter_privacy_change_dialog_item = 2131165206;

  /**
   * Layout资源 ID: foldable_privacy_agreement_dialog_layout。
   */
  public static final int foldable_privacy_agreement_dialog_layout = 2131165207;

  /**
   * Layout资源 ID: preset_permissions_custom_content。
   */
  public static final int preset_permissions_custom_content = 2131165208;

  /**
   * Layout资源 ID: preset_permissions_custom_title。
   */
  public static final int preset_permissions_custom_title = 2131165209;

  /**
   * Layout资源 ID: privacy_agreement_dialog_layout。
   */
  public static final int privacy_agreement_dialog_layout = 2131165210;

  /**
   * Layout资源 ID: privacy_change_dialog_content。
   */
  public static final int privacy_change_dialog_content = 2131165211;

  /**
   * Layout资源 ID: privacy_change_dialog_title。
   */
  public static final int privacy_change_dialog_title = 2131165212;

  /**
   * Layout资源 ID: privacy_sign_content_layout。
   */
  public static final int privacy_sign_content_layout = 2131165213;

  /**
   * Layout资源 ID: recommend_service_statement。
   */
  public static final int recommend_service_statement = 2131165214;

  /**
   * Layout资源 ID: recommend_service_statement_title。
   */
  public static final int recommend_service_statement_title = 2131165215;

  /**
   * Private so the class is never instantiated. The five layouts also listed in
   * DataBinderMapperImpl are reached there through R.layout, not through this class, so both must
   * carry the same ids.
   */
  private R$layout() {
  }
}
