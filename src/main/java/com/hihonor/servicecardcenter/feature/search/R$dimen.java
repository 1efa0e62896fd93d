/*
 * Holds one dimension resource id as a constant and cannot be instantiated.
 */
package com.hihonor.servicecardcenter.feature.search;

public final class R$dimen {
  public static final int corner_radius_small = 0x7f04005f;

  private R$dimen() {
  }
}
