package com.hihonor.servicecardcenter.feature.allservice;

/**
 * Each array lists attr ids in ascending order, and the *_ offset constants index into it.
 * CardContainerLayout holds cardType, isVisible and sizeType at offsets 0, 1 and 2. Reordering or
 * inserting an attr means updating every offset after it. SearchFragmentView holds only
 * allSearchViewType, at offset 0.
 */
public final class R$styleable {
  /**
   * Attributes that can be used with a CardContainerLayout.
   */
  public static final int[] CardContainerLayout = { 0x7f01000a, 0x7f01001d, 0x7f010035 };

  /**
   * The attribute CardContainerLayout_cardType. This symbol is the offset where the attribute's
   * value can be found in the {@link #CardContainerLayout} array.
   *
   * @see #CardContainerLayout
   */
  public static final int CardContainerLayout_cardType = 0x000000000;

  /**
   * The attribute CardContainerLayout_isVisible. This symbol is the offset where the attribute's
   * value can be found in the {@link #CardContainerLayout} array.
   *
   * @see #CardContainerLayout
   */
  public static final int CardContainerLayout_isVisible = 0x000000001;

  /**
   * The attribute CardContainerLayout_sizeType. This symbol is the offset where the attribute's
   * value can be found in the {@link #CardContainerLayout} array.
   *
   * @see #CardContainerLayout
   */
  public static final int CardContainerLayout_sizeType = 0x000000002;

  /**
   * Attributes that can be used with a SearchFragmentView.
   */
  public static final int[] SearchFragmentView = { 0x7f010006 };

  /**
   * The attribute SearchFragmentView_allSearchViewType. This symbol is the offset where the
   * attribute's value can be found in the {@link #SearchFragmentView} array.
   *
   * @see #SearchFragmentView
   */
  public static final int SearchFragmentView_allSearchViewType = 0x000000000;

  private R$styleable() {
  }
}
