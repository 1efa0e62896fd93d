/*
 * Attribute arrays for two custom views, each with index constants into it. Every element is one
 * of the R$attr ids, in ascending order, and each index constant gives the position of the id it
 * is named after.
 */
package com.hihonor.servicecardcenter.feature.servicecard;

public final class R$styleable {
  /**
   * For example, BannerLayout_interval is 2 and element 2 is 0x7f01001b, the value of
   * R$attr.interval. Inserting an element would shift every index after it.
   */
  public static final int[] BannerLayout = new int[]{
      0x7f010007, 0x7f01000b, 0x7f01001b, 0x7f01001e, 0x7f010022, 0x7f010023,
      0x7f010034 };

  public static final int BannerLayout_autoPlaying = 0;

  public static final int BannerLayout_centerScale = 1;

  public static final int BannerLayout_interval = 2;

  public static final int BannerLayout_itemSpace = 3;

  public static final int BannerLayout_moveSpeed = 4;

  public static final int BannerLayout_orientation = 5;

  public static final int BannerLayout_showIndicator = 6;

  /**
   * Both arrays start with autoPlaying at index 0. Shared attributes such as interval sit at index
   * 2 in BannerLayout and at 8 here, so an index from one array must not be used with the other.
   */
  public static final int[] RecyclerViewBannerBase = new int[]{
      0x7f010007, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018,
      0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f010023, 0x7f010034 };

  public static final int RecyclerViewBannerBase_autoPlaying = 0;

  public static final int RecyclerViewBannerBase_indicatorGravity = 1;

  public static final int RecyclerViewBannerBase_indicatorMarginBottom = 2;

  public static final int RecyclerViewBannerBase_indicatorMarginLeft = 3;

  public static final int RecyclerViewBannerBase_indicatorMarginRight = 4;

  public static final int RecyclerViewBannerBase_indicatorSelectedSrc = 5;

  public static final int RecyclerViewBannerBase_indicatorSpace = 6;

  public static final int RecyclerViewBannerBase_indicatorUnselectedSrc = 7;

  public static final int RecyclerViewBannerBase_interval = 8;

  public static final int RecyclerViewBannerBase_orientation = 9;

  public static final int RecyclerViewBannerBase_showIndicator = 10;

  private R$styleable() {
  }
}
