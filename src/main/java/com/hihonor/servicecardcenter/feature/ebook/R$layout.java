package com.hihonor.servicecardcenter.feature.ebook;

/**
 * The class R.layout
 *
 */
public final class R$layout {
    /**
     * The field activity_ebook_more_page
     */
    public static final int activity_ebook_more_page = 1795424256;

    /**
     * The field activity_ebook_shelf
     */
    public static final int activity_ebook_shelf = 1795424257;

    /**
     * The field ebook_shelf_item_load_more_footer
     */
    public static final int ebook_shelf_item_load_more_footer = 1795424258;

    /**
     * The field fragment_ebook_more_page
     */
    public static final int fragment_ebook_more_page = 1795424259;

    /**
     * The field include_shelf_card_service_name_layout
     */
    public static final int include_shelf_card_service_name_layout = 1795424260;

    /**
     * The field item_ebook_more_page
     */
    public static final int item_ebook_more_page = 1795424261;

    /**
     * The field item_ebook_shelf_normal_category
     */
    public static final int item_ebook_shelf_normal_category = 1795424262;

    /**
     * The field item_ebook_shelf_normal_category_card
     */
    public static final int item_ebook_shelf_normal_category_card = 1795424263;

    /**
     * The field item_ebook_shelf_parent_child_category
     */
    public static final int item_ebook_shelf_parent_child_category = 1795424264;

    /**
     * The field item_ebook_shelf_recent_category
     */
    public static final int item_ebook_shelf_recent_category = 1795424265;

    /**
     * The field item_ebook_shelf_sub_category
     */
    public static final int item_ebook_shelf_sub_category = 1795424266;

    /**
     * The field item_ebook_shelf_sub_category_card_vp
     */
    public static final int item_ebook_shelf_sub_category_card_vp = 1795424267;

    /**
     * Private, so this constant holder is never instantiated.
     */
    private R$layout() {
    }
}
