package com.hihonor.servicecardcenter.feature.servicecard;

/**
 * These are resource IDs, not color values. Resolve them through resources before using them as
 * colors.
 */
public final class R$color {
  public static final int indicator_focus = 0x76030000;

  public static final int indicator_normal = 0x76030001;

  public static final int link_text_selector = 0x76030002;

  private R$color() {
  }
}
