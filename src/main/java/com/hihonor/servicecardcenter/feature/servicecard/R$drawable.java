/*
 * Integer ids for drawable resources: card backgrounds for express, flight, subway express and
 * three weather variants, two tip icons, a push button shape and a default service icon. The
 * private constructor keeps the class to constants only.
 */
package com.hihonor.servicecardcenter.feature.servicecard;

public final class R$drawable {
  public static final int card_express = 0x7f0500a4;

  public static final int card_flight = 0x7f0500a5;

  public static final int card_subway_express = 0x7f0500a6;

  public static final int card_weather = 0x7f0500a7;

  public static final int card_weather_healthy = 0x7f0500a8;

  public static final int card_weather_transparent = 0x7f0500a9;

  public static final int ic_scan_app_tips = 0x7f0500aa;

  public static final int ic_tip = 0x7f0500ab;

  public static final int push_button_shape = 0x7f0500ac;

  public static final int service_default_icon = 0x7f0500ad;

  private R$drawable() {
  }
}
