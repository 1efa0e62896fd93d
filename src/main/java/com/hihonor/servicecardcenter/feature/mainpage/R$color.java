/*
 * Holds three static int constants for color resources, numbered 2130903040 to 2130903042, in a
 * class the private constructor keeps from being instantiated.
 */
package com.hihonor.servicecardcenter.feature.mainpage;

public final class R$color {

    private R$color() {
    }

    public static final int color_about_activity = 2130903040;

    public static final int color_rank_card_cover_blur = 2130903041;

    public static final int color_recent_border_color = 2130903042;
}
