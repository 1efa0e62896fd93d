/*
 * Holds one style resource id as an int constant and cannot be instantiated.
 */
package com.hihonor.servicecardcenter.feature.search;

public final class R$style {
  public static final int serviceCenter_search = 0x7f0c0014;

  private R$style() {
  }
}
