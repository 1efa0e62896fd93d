package com.hihonor.servicecardcenter.feature.privacyprotocol;

/**
 * String资源类。
 */
public final class R$string {
  /**
   * String资源 ID: about_servicecenter_privacy_statement。
   */
  public static final int about_servicecenter_privacy_statement = 2131821265;

  /**
   * String资源 ID: about_servicecenter_recomend_service_protocol。
   */
  public static final int about_servicecenter_recomend_service_protocol = 2131821266;

  /**
   * String资源 ID: about_servicecenter_recommend_privacy_statement。
   */
  public static final int about_servicecenter_recommend_privacy_statement = 2131821267;

  /**
   * String资源 ID: about_servicecenter_user_agreement_protocol。
   */
  public static final int about_servicecenter_user_agreement_protocol = 2131821268;

  /**
   * String资源 ID: agree。
   */
  public static final int agree = 2131821269;

  /**
   * String资源 ID: agreement_change_follows。
   */
  public static final int agreement_change_follows = 2131821270;

  /**
   * String资源 ID: cancel。
   */
  public static final int cancel = 2131821271;

  /**
   * String资源 ID: dialog_oobe_deviceInfo_content。
   */
  public static final int dialog_oobe_deviceInfo_content = 2131821272;

  /**
   * String资源 ID: dialog_oobe_memory_content。
   */
  public static final int dialog_oobe_memory_content = 2131821273;

  /**
   * String资源 ID: dialog_oobe_sms_content。
   */
  public static final int dialog_oobe_sms_content = 2131821274;

  /**
   * String资源 ID: dialog_oobe_title。
   */
  public static final int dialog_oobe_title = 2131821275;

  /**
   * String资源 ID: dialog_oobe_title_deviceInfo。
   */
  public static final int dialog_oobe_title_deviceInfo = 2131821276;

  /**
   * String资源 ID: dialog_oobe_title_memory。
   */
  public static final int dialog_oobe_title_memory = 2131821277;

  /**
   * String资源 ID: dialog_oobe_title_sms。
   */
  public static final int dialog_oobe_title_sms = 2131821278;

  /**
   * String资源 ID: expand_instructions。
   */
  public static final int expand_instructions = 2131821279;

  /**
   * String资源 ID: extend_tips。
   */
  public static final int extend_tips = 2131821280;

  /**
   * String资源 ID: extend_title。
   */
  public static final int extend_title = 2131821281;

  /**
   * String资源 ID: extend_user_content。
   */
  public static final int extend_user_content = 2131821282;

  /**
   * String资源 ID: extend_user_personalized_content。
   */
  public static final int extend_user_personalized_content = 2131821283;

  /**
   * String资源 ID: extend_user_personalized_title。
   */
  public static final int extend_user_personalized_title = 2131821284;

  /**
   * String资源 ID: extend_user_title。
   */
  public static final int extend_user_title = 2131821285;

  /**
   * String资源 ID: mini_activity_welcome。
   */
  public static final int mini_activity_welcome = 2131821286;

  /**
   * String资源 ID: open_license_title。
   */
  public static final int open_license_title = 2131821287;

  /**
   * String资源 ID: privacy_sign_dialog_content_about_recommend_new。
   */
  public static final int privacy_sign_dialog_content_about_recommend_new = 2131821288;

  /**
   * String资源 ID: privacy_sign_dialog_content_about_user_new。
   */
  public static final int privacy_sign_dialog_content_about_user_new = 2131821289;

  /**
   * String资源 ID: privacy_sign_dialog_content_subTitle。
   */
  public static final int privacy_sign_dialog_content_subTitle = 2131821290;

  /**
   * String资源 ID: privacy_sign_dialog_content_title_has_acocunt_name_new。
   */
  public static final int privacy_sign_dialog_content_title_has_acocunt_name_new = 2131821291;

  /**
   * String资源 ID: privacy_sign_dialog_content_title_has_no_acocunt_name。
   */
  public static final int privacy_sign_dialog_content_title_has_no_acocunt_name = 2131821292;

  /**
   * String资源 ID: privacy_sign_dialog_title。
   */
  public static final int privacy_sign_dialog_title = 2131821293;

  /**
   * String资源 ID: privacy_statement_change_content。
   */
  public static final int privacy_statement_change_content = 2131821294;

  /**
   * String资源 ID: privacy_statement_change_follows。
   */
  public static final int privacy_statement_change_follows = 2131821295;

  /**
   * String资源 ID: privacy_statement_change_information。
   */
  public static final int privacy_statement_change_information = 2131821296;

  /**
   * String资源 ID: privacy_statement_change_title。
   */
  public static final int privacy_statement_change_title = 2131821297;

  /**
   * String资源 ID: privacy_summary_title。
   */
  public static final int privacy_summary_title = 2131821298;

  /**
   * String资源 ID: protocol_change_content。
   */
  public static final int protocol_change_content = 2131821299;

  /**
   * String资源 ID: protocol_change_information。
   */
  public static final int protocol_change_information = 2131821300;

  /**
   * String资源 ID: protocol_change_title。
   */
  public static final int protocol_change_title = 2131821301;

  /**
   * String资源 ID: recommend_agreement_follows。
   */
  public static final int recommend_agreement_follows = 2131821302;

  /**
   * String资源 ID: recommend_privacy_statement_change_content。
   */
  public static final int recommend_privacy_statement_change_content = 2131821303;

  /**
   * String资源 ID: recommend_privacy_statement_change_information。
   */
  public static final int recommend_privacy_statement_change_information = 2131821304;

  /**
   * String资源 ID: recommend_privacy_statement_change_title。
   */
  public static final int recommend_privacy_statement_change_title = 2131821305;

  /**
   * String资源 ID: recommend_privacy_statement_follows。
   */
  public static final int recommend_privacy_statement_follows = 2131821306;

  /**
   * String资源 ID: recommend_protocol_change_content。
   */
  public static final int recommend_protocol_change_content = 2131821307;

  /**
   * String资源 ID: recommend_protocol_change_information。
   */
  public static final int recommend_protocol_change_information = 2131821308;

  /**
   * String资源 ID: recommend_service_statement_content。
   */
  public static final int recommend_service_statement_content = 2131821309;

  /**
   * String资源 ID: recommend_service_statement_descripe。
   */
  public static final int recommend_service_statement_descripe = 2131821310;

  /**
   * String资源 ID: recommend_service_statement_protocol_content。
   */
  public static final int recommend_service_statement_protocol_content = 2131821311;

  /**
   * String资源 ID: recommend_service_statement_protocol_content_new。
   */
  public static final int recommend_service_statement_protocol_content_new = 2131821312;

  /**
   * String资源 ID: recommend_service_statement_title。
   */
  public static final int recommend_service_statement_title = 2131821313;

  /**
   * String资源 ID: recommend_service_statement_title_new。
   */
  public static final int recommend_service_statement_title_new = 2131821314;

  /**
   * String资源 ID: recommend_service_switch_turn_on_failed。
   */
  public static final int recommend_service_switch_turn_on_failed = 2131821315;

  /**
   * String资源 ID: recommend_user_agreement_change_content。
   */
  public static final int recommend_user_agreement_change_content = 2131821316;

  /**
   * String资源 ID: recommend_user_agreement_change_information。
   */
  public static final int recommend_user_agreement_change_information = 2131821317;

  /**
   * String资源 ID: recommend_user_agreement_change_title。
   */
  public static final int recommend_user_agreement_change_title = 2131821318;

  /**
   * String资源 ID: rom_about_servicecenter_privacy_statement。
   */
  public static final int rom_about_servicecenter_privacy_statement = 2131821319;

  /**
   * String资源 ID: rom_about_servicecenter_recomend_service_protocol。
   */
  public static final int rom_about_servicecenter_recomend_service_protocol = 2131821320;

  /**
   * String资源 ID: rom_about_servicecenter_recommend_privacy_statement。
   */
  public static final int rom_about_servicecenter_recommend_privacy_statement = 2131821321;

  /**
   * String资源 ID: rom_about_servicecenter_user_agreement_protocol。
   */
  public static final int rom_about_servicecenter_user_agreement_protocol = 2131821322;

  /**
   * String资源 ID: rom_dialog_oobe_title。
   */
  public static final int rom_dialog_oobe_title = 2131821323;

  /**
   * String资源 ID: rom_expand_instructions。
   */
  public static final int rom_expand_instructions = 2131821324;

  /**
   * String资源 ID: rom_privacy_sign_dialog_content_about_recommend_new。
   */
  public static final int rom_privacy_sign_dialog_content_about_recommend_new = 2131821325;

  /**
   * String资源 ID: rom_privacy_sign_dialog_content_about_user_new。
   */
  public static final int rom_privacy_sign_dialog_content_about_user_new = 2131821326;

  /**
   * String资源 ID: rom_privacy_sign_dialog_title。
   */
  public static final int rom_privacy_sign_dialog_title = 2131821327;

  /**
   * String资源 ID: rom_recommend_service_statement_descripe。
   */
  public static final int rom_recommend_service_statement_descripe = 2131821328;

  /**
   * String资源 ID: rom_recommend_service_statement_protocol_content。
   */
  public static final int rom_recommend_service_statement_protocol_content = 2131821329;

  /**
   * String资源 ID: rom_recommend_service_statement_protocol_content_new。
   */
  public static final int rom_recommend_service_statement_protocol_content_new = 2131821330;

  /**
   * String资源 ID: rom_recommend_service_statement_title。
   */
  public static final int rom_recommend_service_statement_title = 2131821331;

  /**
   * String资源 ID: rom_recommend_service_statement_title_new。
   */
  public static final int rom_recommend_service_statement_title_new = 2131821332;

  /**
   * String资源 ID: rom_tips_extends_introduce。
   */
  public static final int rom_tips_extends_introduce = 2131821333;

  /**
   * String资源 ID: rom_tips_phone_device_information。
   */
  public static final int rom_tips_phone_device_information = 2131821334;

  /**
   * String资源 ID: rom_txt_hisuggestion_terms_new。
   */
  public static final int rom_txt_hisuggestion_terms_new = 2131821335;

  /**
   * String资源 ID: rom_txt_hisuggestion_terms_user。
   */
  public static final int rom_txt_hisuggestion_terms_user = 2131821336;

  /**
   * String资源 ID: switch_on_recommend_service。
   */
  public static final int switch_on_recommend_service = 2131821337;

  /**
   * String资源 ID: tips_extends_introduce。
   */
  public static final int tips_extends_introduce = 2131821338;

  /**
   * String资源 ID: tips_permissions_use_introduce。
   */
  public static final int tips_permissions_use_introduce = 2131821339;

  /**
   * String资源 ID: tips_phone_device_information。
   */
  public static final int tips_phone_device_information = 2131821340;

  /**
   * String资源 ID: txt_hisuggestion_terms_new。
   */
  public static final int txt_hisuggestion_terms_new = 2131821341;

  /**
   * String资源 ID: txt_hisuggestion_terms_user。
   */
  public static final int txt_hisuggestion_terms_user = 2131821342;

  /**
   * String资源 ID: understood。
   */
  public static final int understood = 2131821343;

  /**
   * String资源 ID: user_agreement_change_content。
   */
  public static final int user_agreement_change_content = 2131821344;

  /**
   * String资源 ID: user_agreement_change_information。
   */
  public static final int user_agreement_change_information = 2131821345;

  /**
   * String资源 ID: user_agreement_change_title。
   */
  public static final int user_agreement_change_title = 2131821346;

  /**
   * Private so the class is never instantiated. Every field is a compile-time constant, so readers
   * hold the number itself and must be rebuilt after a change. Ids run consecutively in name
   * order. Names such as "recomend", "descripe" and "acocunt" are keys in their own right: they
   * must be used exactly as spelled, and correcting one breaks every lookup by that name.
   */
  private R$string() {
  }
}
