package com.hihonor.servicecardcenter.feature.privacyprotocol;

/**
 * Drawable资源类。
 */
public final class R$drawable {
  /**
   * Drawable资源 ID: cancel_button_bg_selector。
   */
  public static final int cancel_button_bg_selector = 2131034123;

  /**
   * Drawable资源 ID: ic_asb_dot。
   */
  public static final int ic_asb_dot = 2131034124;

  /**
   * Drawable资源 ID: ic_point。
   */
  public static final int ic_point = 2131034125;

  /**
   * Drawable资源 ID: ic_privacy。
   */
  public static final int ic_privacy = 2131034126;

  /**
   * Private so the class is never instantiated; it only holds static int ids. These are
   * compile-time constants, so callers keep their own copy of each value and must be rebuilt if
   * one changes.
   */
  private R$drawable() {
  }
}
