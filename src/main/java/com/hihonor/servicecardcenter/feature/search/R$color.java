/*
 * Color resource ids held as int constants; the private constructor keeps the class from being
 * instantiated.
 */
package com.hihonor.servicecardcenter.feature.search;

public final class R$color {
  public static final int magic_color_fg_alpha = 0x7f030014;

  public static final int magic_color_fg_alpha3 = 0x7f030015;

  /** 搜索界面异常的颜色
         */
  public static final int search_error_text_color = 0x7f03001e;

  public static final int search_matching_bg_color = 0x7f03001f;

  public static final int search_matching_color = 0x7f030020;

  private R$color() {
  }
}
