package com.hihonor.servicecardcenter.feature.allservice;

/**
 * The three card attrs appear in this order in R$styleable.CardContainerLayout, and
 * allSearchViewType is in SearchFragmentView.
 */
public final class R$attr {
  /**
   * attr for search view type
   */
  public static final int allSearchViewType = 0x74010000;

  /**
   * attr for card type
   */
  public static final int cardType = 0x74010001;

  /**
   * attr for card visible type
   */
  public static final int isVisible = 0x74010002;

  /**
   * attr for card size type
   */
  public static final int sizeType = 0x74010003;

  private R$attr() {
  }
}
