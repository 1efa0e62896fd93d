package com.hihonor.servicecardcenter.feature.ebook;

/**
 * The class R.drawable
 *
 */
public final class R$drawable {
    /**
     * The field ebook_selector_toolbar_back
     */
    public static final int ebook_selector_toolbar_back = 2131034424;

    /**
     * The field ebook_title_layout_press_bg_seletor
     */
    public static final int ebook_title_layout_press_bg_seletor = 2131034425;

    /**
     * The field ebook_title_layout_press_bg_shape
     */
    public static final int ebook_title_layout_press_bg_shape = 2131034426;

    /**
     * The field selector_shelf_card_name_press
     */
    public static final int selector_shelf_card_name_press = 2131034427;

    /**
     * The field selector_sub_category_bac
     */
    public static final int selector_sub_category_bac = 2131034428;

    /**
     * Private, so this constant holder is never instantiated.
     */
    private R$drawable() {
    }
}
