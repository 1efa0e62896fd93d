package com.hihonor.servicecardcenter.feature.cardshelf;

/**
 * Drawable resource ids for this module. The values must match the compiled resource table, so
 * they are not edited by hand.
 */
public final class R$drawable {
    public static final int card_press_bg_selector = 1929445376;
    public static final int more_arrow = 1929445377;
    public static final int more_press_bg_selector = 1929445378;
    public static final int more_press_bg_shape = 1929445379;
    public static final int recommend_service_button_bg = 1929445380;
    public static final int recommend_service_button_bg_selector = 1929445381;
    public static final int title_layout_press_bg_seletor = 1929445382;
    public static final int title_layout_press_bg_shape = 1929445383;

    private R$drawable() {
    }
}
