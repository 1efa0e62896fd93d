/*
 * Integer ids for custom view attributes. The same values appear in the arrays of R$styleable,
 * where index constants give their positions. For example, autoPlaying is 0x7f010007, which is
 * element 0 of both BannerLayout and RecyclerViewBannerBase.
 */
package com.hihonor.servicecardcenter.feature.servicecard;

public final class R$attr {
  public static final int autoPlaying = 0x7f010007;

  public static final int centerScale = 0x7f01000b;

  public static final int indicatorGravity = 0x7f010014;

  public static final int indicatorMarginBottom = 0x7f010015;

  public static final int indicatorMarginLeft = 0x7f010016;

  public static final int indicatorMarginRight = 0x7f010017;

  public static final int indicatorSelectedSrc = 0x7f010018;

  public static final int indicatorSpace = 0x7f010019;

  public static final int indicatorUnselectedSrc = 0x7f01001a;

  public static final int interval = 0x7f01001b;

  public static final int itemSpace = 0x7f01001e;

  public static final int moveSpeed = 0x7f010022;

  public static final int orientation = 0x7f010023;

  public static final int showIndicator = 0x7f010034;

  /**
   * The private constructor blocks instances, so the class only holds constants.
   */
  private R$attr() {
  }
}
