/*
 * Holds integer resource ids of fifteen drawables as compile-time constants, inlined into any
 * class that reads them, with values running consecutively in name order.
 */
package com.hihonor.servicecardcenter.feature.kingkong;

public final class R$drawable {

    public static final int kingkong_floor_bg = 0x7f050108;
    public static final int kk_button_with_font_dark_selector = 0x7f050109;
    public static final int kk_button_with_font_light_selector = 0x7f05010a;
    public static final int kk_selector_item_press_under_dark_font = 0x7f05010b;
    public static final int kk_selector_item_press_under_light_font = 0x7f05010c;
    public static final int kk_selector_listing_service_item_press = 0x7f05010d;
    public static final int kk_selector_rank_service_item_press = 0x7f05010e;
    public static final int kk_selector_rank_service_item_press_corner = 0x7f05010f;
    public static final int kk_selector_toolbar_back = 0x7f050110;
    public static final int kk_shape_fast_app_bg = 0x7f050111;
    public static final int kk_shape_rank_card_place_holder = 0x7f050112;
    public static final int kk_shape_rank_service_item_press = 0x7f050113;
    public static final int kk_shape_rank_service_item_press_corner = 0x7f050114;
    /**
     * The name is spelled "seletor" here, and references must use that exact spelling to compile.
     */
    public static final int kk_title_layout_press_bg_seletor = 0x7f050115;
    public static final int kk_title_layout_press_bg_shape = 0x7f050116;

    /**
     * Private so the class only serves as a holder of constants.
     */
    private R$drawable() {}
}
