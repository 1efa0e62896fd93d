package com.hihonor.servicecardcenter.feature.servicecard;

/**
 * Layout IDs, running contiguously from 0x76080000 to 0x76080005. Each value is inlined wherever
 * it is read.
 */
public final class R$layout {
  public static final int activity_service_card = 0x76080000;

  public static final int add_card_agreement_content = 0x76080001;

  public static final int add_card_agreement_dialog = 0x76080002;

  public static final int card_item = 0x76080003;

  public static final int honordialog_center_title_layout = 0x76080004;

  public static final int layout_custom_notification = 0x76080005;

  private R$layout() {
  }
}
