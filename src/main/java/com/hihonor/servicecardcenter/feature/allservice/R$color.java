/*
 * Integer resource ids for colours used by the all-service screens, such as search-matching
 * backgrounds, foreground alphas and search error text.
 */
package com.hihonor.servicecardcenter.feature.allservice;

public final class R$color {
  public static final int magic_color_fg_alpha = 0x7f030014;

  public static final int magic_color_fg_alpha3 = 0x7f030015;

  public static final int search_error_text_color = 0x7f03001e;

  public static final int search_matching_bg_color = 0x7f03001f;

  public static final int search_matching_color = 0x7f030020;

  private R$color() {
  }
}
