package com.hihonor.servicecardcenter.feature.ebook;

/**
 * The class R.string
 *
 */
public final class R$string {
    /**
     * The field ebook_category_filter_toast
     */
    public static final int ebook_category_filter_toast = 2131821655;

    /**
     * The field ebook_check_network_service_data_empty_tips
     */
    public static final int ebook_check_network_service_data_empty_tips = 2131821656;

    /**
     * The field ebook_shelf_title
     */
    public static final int ebook_shelf_title = 2131821657;

    /**
     * Private, so this constant holder is never instantiated.
     */
    private R$string() {
    }
}
