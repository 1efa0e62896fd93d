package com.hihonor.servicecardcenter.feature.servicecard;

/**
 * Drawable resource IDs, running contiguously from 0x76050000 to 0x76050009. As constants, they
 * are inlined wherever they are read.
 */
public final class R$drawable {
  public static final int card_express = 0x76050000;

  public static final int card_flight = 0x76050001;

  public static final int card_subway_express = 0x76050002;

  public static final int card_weather = 0x76050003;

  public static final int card_weather_healthy = 0x76050004;

  public static final int card_weather_transparent = 0x76050005;

  public static final int ic_scan_app_tips = 0x76050006;

  public static final int ic_tip = 0x76050007;

  public static final int push_button_shape = 0x76050008;

  public static final int service_default_icon = 0x76050009;

  private R$drawable() {
  }
}
