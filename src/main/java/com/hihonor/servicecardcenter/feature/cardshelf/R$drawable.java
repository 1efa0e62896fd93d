/*
 * Holds integer constants naming the module's drawable resources, one per drawable, for lookups
 * through Android's resource system.
 */
package com.hihonor.servicecardcenter.feature.cardshelf;

public final class R$drawable {
    public static final int card_press_bg_selector = 2131034326;
    public static final int more_arrow = 2131034327;
    public static final int more_press_bg_selector = 2131034328;
    public static final int more_press_bg_shape = 2131034329;
    public static final int recommend_service_button_bg = 2131034330;
    public static final int recommend_service_button_bg_selector = 2131034331;
    public static final int title_layout_press_bg_seletor = 2131034332;
    public static final int title_layout_press_bg_shape = 2131034333;

    /**
     * Private so the holder cannot be instantiated.
     */
    private R$drawable() {
    }
}
