package com.hihonor.servicecardcenter.feature.ebook;

/**
 * The class R.color
 *
 */
public final class R$color {
    /**
     * The field hwsubtab_selector_textcolor
     */
    public static final int hwsubtab_selector_textcolor = 1795227648;

    /**
     * The field selector_sub_category_text_color
     */
    public static final int selector_sub_category_text_color = 1795227649;

    /**
     * Private, so this constant holder is never instantiated.
     */
    private R$color() {
    }
}
