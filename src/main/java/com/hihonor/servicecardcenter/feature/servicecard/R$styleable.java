package com.hihonor.servicecardcenter.feature.servicecard;

/**
 * Each int[] lists attribute IDs in ascending order. Each Name_attr constant is the position of
 * that attribute within its own array.
 */
public final class R$styleable {
  public static final int[] BannerLayout = new int[]{
      0x76020000, 0x76020001, 0x76020009, 0x7602000a, 0x7602000b, 0x7602000c,
      0x7602000d };

  public static final int BannerLayout_autoPlaying = 0;

  public static final int BannerLayout_centerScale = 1;

  /**
   * Example: BannerLayout_interval is 2 because R$attr.interval, 0x76020009, is the third entry of
   * BannerLayout.
   */
  public static final int BannerLayout_interval = 2;

  public static final int BannerLayout_itemSpace = 3;

  public static final int BannerLayout_moveSpeed = 4;

  public static final int BannerLayout_orientation = 5;

  public static final int BannerLayout_showIndicator = 6;

  /**
   * This array shares autoPlaying, interval, orientation and showIndicator with BannerLayout, but
   * at other indexes. An index constant is valid only with its own array.
   */
  public static final int[] RecyclerViewBannerBase = new int[]{
      0x76020000, 0x76020002, 0x76020003, 0x76020004, 0x76020005, 0x76020006,
      0x76020007, 0x76020008, 0x76020009, 0x7602000c, 0x7602000d };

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
