/*
 * Integer ids for six layout resources. The names activity_service_card and card_item also appear
 * in DataBinderMapperImpl, but that class reads its ids from the imported R class of another
 * package.
 */
package com.hihonor.servicecardcenter.feature.servicecard;

public final class R$layout {
  public static final int activity_service_card = 0x7f07007b;

  public static final int add_card_agreement_content = 0x7f07007c;

  public static final int add_card_agreement_dialog = 0x7f07007d;

  public static final int card_item = 0x7f07007e;

  public static final int honordialog_center_title_layout = 0x7f07007f;

  public static final int layout_custom_notification = 0x7f070080;

  private R$layout() {
  }
}
