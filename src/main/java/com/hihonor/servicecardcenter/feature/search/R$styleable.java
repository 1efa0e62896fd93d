package com.hihonor.servicecardcenter.feature.search;

public final class R$styleable {
  /**
   * Holds the R$attr ids in order. Each WarpLinearLayout_* constant indexes this array; for
   * example, index 2 gives 0x75010002, horizontal_Space.
   */
  public static final int[] WarpLinearLayout = { 0x75010000, 0x75010001, 0x75010002, 0x75010003, 0x75010004, 0x75010005, 0x75010006 };

  public static final int WarpLinearLayout_SCgravity = 0;

  public static final int WarpLinearLayout_equalPolicy = 1;

  public static final int WarpLinearLayout_horizontal_Space = 2;

  public static final int WarpLinearLayout_isFull = 3;

  public static final int WarpLinearLayout_maxColumns = 4;

  public static final int WarpLinearLayout_maxLines = 5;

  public static final int WarpLinearLayout_vertical_Space = 6;

  private R$styleable() {
  }
}
