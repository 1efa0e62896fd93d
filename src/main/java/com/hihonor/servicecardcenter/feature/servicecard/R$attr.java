package com.hihonor.servicecardcenter.feature.servicecard;

/**
 * Attribute IDs that the R$styleable arrays reference by value. Changing one here means changing
 * those arrays and their index constants too.
 */
public final class R$attr {
  public static final int autoPlaying = 0x76020000;

  public static final int centerScale = 0x76020001;

  public static final int indicatorGravity = 0x76020002;

  public static final int indicatorMarginBottom = 0x76020003;

  public static final int indicatorMarginLeft = 0x76020004;

  public static final int indicatorMarginRight = 0x76020005;

  public static final int indicatorSelectedSrc = 0x76020006;

  public static final int indicatorSpace = 0x76020007;

  public static final int indicatorUnselectedSrc = 0x76020008;

  public static final int interval = 0x76020009;

  public static final int itemSpace = 0x7602000a;

  public static final int moveSpeed = 0x7602000b;

  public static final int orientation = 0x7602000c;

  public static final int showIndicator = 0x7602000d;

  private R$attr() {
  }
}
