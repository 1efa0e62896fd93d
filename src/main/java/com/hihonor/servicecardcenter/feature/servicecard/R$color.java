/*
 * Integer ids for two indicator colors, focused and normal, and for a link text color selector.
 */
package com.hihonor.servicecardcenter.feature.servicecard;

public final class R$color {
  public static final int indicator_focus = 0x7f03001b;

  public static final int indicator_normal = 0x7f03001c;

  public static final int link_text_selector = 0x7f03001d;

  private R$color() {
  }
}
