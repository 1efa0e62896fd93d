package com.hihonor.servicecardcenter.feature.ebook;

/**
 * The class R.layout
 *
 */
public final class R$layout {
    /**
     * The field activity_ebook_more_page
     */
    public static final int activity_ebook_more_page = 2131165466;

    /**
     * The field activity_ebook_shelf
     */
    public static final int activity_ebook_shelf = 2131165467;

    /**
     * The field ebook_shelf_item_load_more_footer
     */
    public static final int ebook_shelf_item_load_more_footer = 2131165468;

    /**
     * The field fragment_ebook_more_page
     */
    public static final int fragment_ebook_more_page = 2131165469;

    /**
     * The field include_shelf_card_service_name_layout
     */
    public static final int include_shelf_card_service_name_layout = 2131165470;

    /**
     * The field item_ebook_more_page
     */
    public static final int item_ebook_more_page = 2131165471;

    /**
     * The field item_ebook_shelf_normal_category
     */
    public static final int item_ebook_shelf_normal_category = 2131165472;

    /**
     * The field item_ebook_shelf_normal_category_card
     */
    public static final int item_ebook_shelf_normal_category_card = 2131165473;

    /**
     * The field item_ebook_shelf_parent_child_category
     */
    public static final int item_ebook_shelf_parent_child_category = 2131165474;

    /**
     * The field item_ebook_shelf_recent_category
     */
    public static final int item_ebook_shelf_recent_category = 2131165475;

    /**
     * The field item_ebook_shelf_sub_category
     */
    public static final int item_ebook_shelf_sub_category = 2131165476;

    /**
     * The field item_ebook_shelf_sub_category_card_vp
     */
    public static final int item_ebook_shelf_sub_category_card_vp = 2131165477;

    /**
     * Private, so this constant holder is never instantiated.
     */
    private R$layout() {
    }
}
