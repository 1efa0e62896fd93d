package com.hihonor.servicecardcenter.feature.privacyprotocol;

/**
 * String资源类。
 */
public final class R$string {
  /**
   * String资源 ID: about_servicecenter_privacy_statement。
   */
  public static final int about_servicecenter_privacy_statement = 2063925248;

  /**
   * String资源 ID: about_servicecenter_recomend_service_protocol。
   */
  public static final int about_servicecenter_recomend_service_protocol = 2063925249;

  /**
   * String资源 ID: about_servicecenter_recommend_privacy_statement。
   */
  public static final int about_servicecenter_recommend_privacy_statement = 2063925250;

  /**
   * String资源 ID: about_servicecenter_user_agreement_protocol。
   */
  public static final int about_servicecenter_user_agreement_protocol = 2063925251;

  /**
   * String资源 ID: agree。
   */
  public static final int agree = 2063925252;

  /**
   * String资源 ID: agreement_change_follows。
   */
  public static final int agreement_change_follows = 2063925253;

  /**
   * String资源 ID: cancel。
   */
  public static final int cancel = 2063925254;

  /**
   * String资源 ID: dialog_oobe_deviceInfo_content。
   */
  public static final int dialog_oobe_deviceInfo_content = 2063925255;

  /**
   * String资源 ID: dialog_oobe_memory_content。
   */
  public static final int dialog_oobe_memory_content = 2063925256;

  /**
   * String资源 ID: dialog_oobe_sms_content。
   */
  public static final int dialog_oobe_sms_content = 2063925257;

  /**
   * String资源 ID: dialog_oobe_title。
   */
  public static final int dialog_oobe_title = 2063925258;

  /**
   * String资源 ID: dialog_oobe_title_deviceInfo。
   */
  public static final int dialog_oobe_title_deviceInfo = 2063925259;

  /**
   * String资源 ID: dialog_oobe_title_memory。
   */
  public static final int dialog_oobe_title_memory = 2063925260;

  /**
   * String资源 ID: dialog_oobe_title_sms。
   */
  public static final int dialog_oobe_title_sms = 2063925261;

  /**
   * String资源 ID: expand_instructions。
   */
  public static final int expand_instructions = 2063925262;

  /**
   * String资源 ID: extend_tips。
   */
  public static final int extend_tips = 2063925263;

  /**
   * String资源 ID: extend_title。
   */
  public static final int extend_title = 2063925264;

  /**
   * String资源 ID: extend_user_content。
   */
  public static final int extend_user_content = 2063925265;

  /**
   * String资源 ID: extend_user_personalized_content。
   */
  public static final int extend_user_personalized_content = 2063925266;

  /**
   * String资源 ID: extend_user_personalized_title。
   */
  public static final int extend_user_personalized_title = 2063925267;

  /**
   * String资源 ID: extend_user_title。
   */
  public static final int extend_user_title = 2063925268;

  /**
   * String资源 ID: mini_activity_welcome。
   */
  public static final int mini_activity_welcome = 2063925269;

  /**
   * String资源 ID: open_license_title。
   */
  public static final int open_license_title = 2063925270;

  /**
   * String资源 ID: privacy_sign_dialog_content_about_recommend_new。
   */
  public static final int privacy_sign_dialog_content_about_recommend_new = 2063925271;

  /**
   * String资源 ID: privacy_sign_dialog_content_about_user_new。
   */
  public static final int privacy_sign_dialog_content_about_user_new = 2063925272;

  /**
   * String资源 ID: privacy_sign_dialog_content_subTitle。
   */
  public static final int privacy_sign_dialog_content_subTitle = 2063925273;

  /**
   * String资源 ID: privacy_sign_dialog_content_title_has_acocunt_name_new。
   */
  public static final int privacy_sign_dialog_content_title_has_acocunt_name_new = 2063925274;

  /**
   * String资源 ID: privacy_sign_dialog_content_title_has_no_acocunt_name。
   */
  public static final int privacy_sign_dialog_content_title_has_no_acocunt_name = 2063925275;

  /**
   * String资源 ID: privacy_sign_dialog_title。
   */
  public static final int privacy_sign_dialog_title = 2063925276;

  /**
   * String资源 ID: privacy_statement_change_content。
   */
  public static final int privacy_statement_change_content = 2063925277;

  /**
   * String资源 ID: privacy_statement_change_follows。
   */
  public static final int privacy_statement_change_follows = 2063925278;

  /**
   * String资源 ID: privacy_statement_change_information。
   */
  public static final int privacy_statement_change_information = 2063925279;

  /**
   * String资源 ID: privacy_statement_change_title。
   */
  public static final int privacy_statement_change_title = 2063925280;

  /**
   * String资源 ID: privacy_summary_title。
   */
  public static final int privacy_summary_title = 2063925281;

  /**
   * String资源 ID: protocol_change_content。
   */
  public static final int protocol_change_content = 2063925282;

  /**
   * String资源 ID: protocol_change_information。
   */
  public static final int protocol_change_information = 2063925283;

  /**
   * String资源 ID: protocol_change_title。
   */
  public static final int protocol_change_title = 2063925284;

  /**
   * String资源 ID: recommend_agreement_follows。
   */
  public static final int recommend_agreement_follows = 2063925285;

  /**
   * String资源 ID: recommend_privacy_statement_change_content。
   */
  public static final int recommend_privacy_statement_change_content = 2063925286;

  /**
   * String资源 ID: recommend_privacy_statement_change_information。
   */
  public static final int recommend_privacy_statement_change_information = 2063925287;

  /**
   * String资源 ID: recommend_privacy_statement_change_title。
   */
  public static final int recommend_privacy_statement_change_title = 2063925288;

  /**
   * String资源 ID: recommend_privacy_statement_follows。
   */
  public static final int recommend_privacy_statement_follows = 2063925289;

  /**
   * String资源 ID: recommend_protocol_change_content。
   */
  public static final int recommend_protocol_change_content = 2063925290;

  /**
   * String资源 ID: recommend_protocol_change_information。
   */
  public static final int recommend_protocol_change_information = 2063925291;

  /**
   * String资源 ID: recommend_service_statement_content。
   */
  public static final int recommend_service_statement_content = 2063925292;

  /**
   * String资源 ID: recommend_service_statement_descripe。
   */
  public static final int recommend_service_statement_descripe = 2063925293;

  /**
   * String资源 ID: recommend_service_statement_protocol_content。
   */
  public static final int recommend_service_statement_protocol_content = 2063925294;

  /**
   * String资源 ID: recommend_service_statement_protocol_content_new。
   */
  public static final int recommend_service_statement_protocol_content_new = 2063925295;

  /**
   * String资源 ID: recommend_service_statement_title。
   */
  public static final int recommend_service_statement_title = 2063925296;

  /**
   * String资源 ID: recommend_service_statement_title_new。
   */
  public static final int recommend_service_statement_title_new = 2063925297;

  /**
   * String资源 ID: recommend_service_switch_turn_on_failed。
   */
  public static final int recommend_service_switch_turn_on_failed = 2063925298;

  /**
   * String资源 ID: recommend_user_agreement_change_content。
   */
  public static final int recommend_user_agreement_change_content = 2063925299;

  /**
   * String资源 ID: recommend_user_agreement_change_information。
   */
  public static final int recommend_user_agreement_change_information = 2063925300;

  /**
   * String资源 ID: recommend_user_agreement_change_title。
   */
  public static final int recommend_user_agreement_change_title = 2063925301;

  /**
   * String资源 ID: rom_about_servicecenter_privacy_statement。
   */
  public static final int rom_about_servicecenter_privacy_statement = 2063925302;

  /**
   * String资源 ID: rom_about_servicecenter_recomend_service_protocol。
   */
  public static final int rom_about_servicecenter_recomend_service_protocol = 2063925303;

  /**
   * String资源 ID: rom_about_servicecenter_recommend_privacy_statement。
   */
  public static final int rom_about_servicecenter_recommend_privacy_statement = 2063925304;

  /**
   * String资源 ID: rom_about_servicecenter_user_agreement_protocol。
   */
  public static final int rom_about_servicecenter_user_agreement_protocol = 2063925305;

  /**
   * String资源 ID: rom_dialog_oobe_title。
   */
  public static final int rom_dialog_oobe_title = 2063925306;

  /**
   * String资源 ID: rom_expand_instructions。
   */
  public static final int rom_expand_instructions = 2063925307;

  /**
   * String资源 ID: rom_privacy_sign_dialog_content_about_recommend_new。
   */
  public static final int rom_privacy_sign_dialog_content_about_recommend_new = 2063925308;

  /**
   * String资源 ID: rom_privacy_sign_dialog_content_about_user_new。
   */
  public static final int rom_privacy_sign_dialog_content_about_user_new = 2063925309;

  /**
   * String资源 ID: rom_privacy_sign_dialog_title。
   */
  public static final int rom_privacy_sign_dialog_title = 2063925310;

  /**
   * String资源 ID: rom_recommend_service_statement_descripe。
   */
  public static final int rom_recommend_service_statement_descripe = 2063925311;

  /**
   * String资源 ID: rom_recommend_service_statement_protocol_content。
   */
  public static final int rom_recommend_service_statement_protocol_content = 2063925312;

  /**
   * String资源 ID: rom_recommend_service_statement_protocol_content_new。
   */
  public static final int rom_recommend_service_statement_protocol_content_new = 2063925313;

  /**
   * String资源 ID: rom_recommend_service_statement_title。
   */
  public static final int rom_recommend_service_statement_title = 2063925314;

  /**
   * String资源 ID: rom_recommend_service_statement_title_new。
   */
  public static final int rom_recommend_service_statement_title_new = 2063925315;

  /**
   * String资源 ID: rom_tips_extends_introduce。
   */
  public static final int rom_tips_extends_introduce = 2063925316;

  /**
   * String资源 ID: rom_tips_phone_device_information。
   */
  public static final int rom_tips_phone_device_information = 2063925317;

  /**
   * String资源 ID: rom_txt_hisuggestion_terms_new。
   */
  public static final int rom_txt_hisuggestion_terms_new = 2063925318;

  /**
   * String资源 ID: rom_txt_hisuggestion_terms_user。
   */
  public static final int rom_txt_hisuggestion_terms_user = 2063925319;

  /**
   * String资源 ID: switch_on_recommend_service。
   */
  public static final int switch_on_recommend_service = 2063925320;

  /**
   * String资源 ID: tips_extends_introduce。
   */
  public static final int tips_extends_introduce = 2063925321;

  /**
   * String资源 ID: tips_permissions_use_introduce。
   */
  public static final int tips_permissions_use_introduce = 2063925322;

  /**
   * String资源 ID: tips_phone_device_information。
   */
  public static final int tips_phone_device_information = 2063925323;

  /**
   * String资源 ID: txt_hisuggestion_terms_new。
   */
  public static final int txt_hisuggestion_terms_new = 2063925324;

  /**
   * String资源 ID: txt_hisuggestion_terms_user。
   */
  public static final int txt_hisuggestion_terms_user = 2063925325;

  /**
   * String资源 ID: understood。
   */
  public static final int understood = 2063925326;

  /**
   * String资源 ID: user_agreement_change_content。
   */
  public static final int user_agreement_change_content = 2063925327;

  /**
   * String资源 ID: user_agreement_change_information。
   */
  public static final int user_agreement_change_information = 2063925328;

  /**
   * String资源 ID: user_agreement_change_title。
   */
  public static final int user_agreement_change_title = 2063925329;

  /**
   * Private so the class is never instantiated. Every field is a compile-time constant, so readers
   * hold the number itself and must be rebuilt after a change. Ids run consecutively in name
   * order. Names such as "recomend", "descripe" and "acocunt" are keys in their own right: they
   * must be used exactly as spelled, and correcting one breaks every lookup by that name.
   */
  private R$string() {
  }
}
