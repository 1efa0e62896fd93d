/*
 * Integer ids for the card indicator's height and paddings, two card paddings and two corner
 * radii. The values run consecutively from 0x7f040058 to 0x7f04005e in name order.
 */
package com.hihonor.servicecardcenter.feature.servicecard;

public final class R$dimen {
  public static final int card_indicator_layout_height = 0x7f040058;

  public static final int card_indicator_padding_start_end = 0x7f040059;

  public static final int card_indicator_padding_top_bottom = 0x7f04005a;

  public static final int card_padding_l = 0x7f04005b;

  public static final int card_padding_xl = 0x7f04005c;

  public static final int corner_radius_large = 0x7f04005d;

  public static final int corner_radius_xsmall = 0x7f04005e;

  private R$dimen() {
  }
}
