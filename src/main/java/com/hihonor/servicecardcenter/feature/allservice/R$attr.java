package com.hihonor.servicecardcenter.feature.allservice;

/**
 * The three card attrs appear in this order in R$styleable.CardContainerLayout, and
 * allSearchViewType is in SearchFragmentView.
 */
public final class R$attr {
  /**
   * attr for search view type
   */
  public static final int allSearchViewType = 0x7f010006;

  /**
   * attr for card type
   */
  public static final int cardType = 0x7f01000a;

  /**
   * attr for card visible type
   */
  public static final int isVisible = 0x7f01001d;

  /**
   * attr for card size type
   */
  public static final int sizeType = 0x7f010035;

  private R$attr() {
  }
}
