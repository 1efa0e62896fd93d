/*
 * Attribute resource ids. Each value also appears, in the same order, in the WarpLinearLayout
 * array of R$styleable, where the index constants pick them out.
 */
package com.hihonor.servicecardcenter.feature.search;

public final class R$attr {
  /** 水平方向对齐方式
         */
  public static final int SCgravity = 0x7f010000;

  public static final int equalPolicy = 0x7f01000e;

  /** 水平方向间距
         */
  public static final int horizontal_Space = 0x7f010012;

  /**
   * 是否通过撑满一行的方式解决对齐的问题
   */
  public static final int isFull = 0x7f01001c;

  /** 最大的列数
         */
  public static final int maxColumns = 0x7f010020;

  /** 最大的行数
         */
  public static final int maxLines = 0x7f010021;

  /** 垂直方向间距
         */
  public static final int vertical_Space = 0x7f010038;

  private R$attr() {
  }
}
