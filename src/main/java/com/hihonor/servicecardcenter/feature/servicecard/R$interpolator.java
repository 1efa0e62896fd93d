/*
 * Holds the integer id of the single interpolator resource.
 */
package com.hihonor.servicecardcenter.feature.servicecard;

public final class R$interpolator {
  public static final int cubic_bezier_interpolator_type_20_80 = 0x7f060000;

  private R$interpolator() {
  }
}
