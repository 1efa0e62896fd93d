package com.hihonor.servicecardcenter.feature.servicecard;

/**
 * Dimension resource IDs. The actual size always comes from resources at runtime, not from these
 * numbers.
 */
public final class R$dimen {
  public static final int card_indicator_layout_height = 0x76040000;

  public static final int card_indicator_padding_start_end = 0x76040001;

  public static final int card_indicator_padding_top_bottom = 0x76040002;

  public static final int card_padding_l = 0x76040003;

  public static final int card_padding_xl = 0x76040004;

  public static final int corner_radius_large = 0x76040005;

  public static final int corner_radius_xsmall = 0x76040006;

  private R$dimen() {
  }
}
