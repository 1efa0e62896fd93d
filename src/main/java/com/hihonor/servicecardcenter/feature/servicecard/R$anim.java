package com.hihonor.servicecardcenter.feature.servicecard;

/**
 * Animation IDs. Like all fields here, they are constants inlined into every class that reads
 * them.
 */
public final class R$anim {
  public static final int yoyo_card_anim_in = 0x76010000;

  public static final int yoyo_card_anim_out = 0x76010001;

  private R$anim() {
  }
}
