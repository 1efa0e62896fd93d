/*
 * Attribute index table: the array lists attribute ids from R$attr, and each index constant gives
 * one id's position in it.
 */
package com.hihonor.servicecardcenter.feature.search;

public final class R$styleable {
  /**
   * Example: WarpLinearLayout_maxLines is 5, and element 5 of this array equals R$attr.maxLines.
   */
  public static final int[] WarpLinearLayout = { 0x7f010000, 0x7f01000e, 0x7f010012, 0x7f01001c, 0x7f010020, 0x7f010021, 0x7f010038 };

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
