package com.hihonor.servicecardcenter.feature.ebook;

/**
 * The class R.color
 *
 */
public final class R$color {
    /**
     * The field hwsubtab_selector_textcolor
     */
    public static final int hwsubtab_selector_textcolor = 2130903096;

    /**
     * The field selector_sub_category_text_color
     */
    public static final int selector_sub_category_text_color = 2130903099;

    /**
     * Private, so this constant holder is never instantiated.
     */
    private R$color() {
    }
}
