package com.hihonor.servicecardcenter.feature.ebook;

/**
 * The class R.string
 *
 */
public final class R$string {
    /**
     * The field ebook_category_filter_toast
     */
    public static final int ebook_category_filter_toast = 1795489792;

    /**
     * The field ebook_check_network_service_data_empty_tips
     */
    public static final int ebook_check_network_service_data_empty_tips = 1795489793;

    /**
     * The field ebook_shelf_title
     */
    public static final int ebook_shelf_title = 1795489794;

    /**
     * Private, so this constant holder is never instantiated.
     */
    private R$string() {
    }
}
