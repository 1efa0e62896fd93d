/*
 * Holds the generated resource id for the card_app_widget_info XML resource.
 */
package com.hihonor.assistant.cardmgrsdk;

public final class R$xml {
  public static final int card_app_widget_info = 2132017159;

  private R$xml() {
  }
}
