/*
 * Integer resource ids for two card animations, one for entering and one for leaving.
 */
package com.hihonor.servicecardcenter.feature.servicecard;

public final class R$anim {
  public static final int yoyo_card_anim_in = 0x7f02001b;

  public static final int yoyo_card_anim_out = 0x7f02001c;

  private R$anim() {
  }
}
