package com.hihonor.servicecardcenter.feature.privacyprotocol;

/**
 * Style资源类。
 */
public final class R$style {
  /**
   * Style资源 ID: asb_permission_des。
   */
  public static final int asb_permission_des = 2131492864;

  /**
   * Style资源 ID: asb_permission_image_style。
   */
  public static final int asb_permission_image_style = 2131492865;

  /**
   * Style资源 ID: asb_permission_title_style。
   */
  public static final int asb_permission_title_style = 2131492866;

  /**
   * Private so the class is never instantiated. The three style ids are compile-time constants
   * copied into the classes that read them.
   */
  private R$style() {
  }
}
