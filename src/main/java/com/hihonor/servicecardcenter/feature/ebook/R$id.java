package com.hihonor.servicecardcenter.feature.ebook;

/**
 * The class R.id
 *
 */
public final class R$id {
    /**
     * The field add_button
     */
    public static final int add_button = 1795358720;

    /**
     * The field background
     */
    public static final int background = 1795358721;

    /**
     * The field bt_add
     */
    public static final int bt_add = 1795358722;

    /**
     * The field btn_add_card
     */
    public static final int btn_add_card = 1795358723;

    /**
     * The field card_view_layout
     */
    public static final int card_view_layout = 1795358724;

    /**
     * The field ebook_hn_base_blur
     */
    public static final int ebook_hn_base_blur = 1795358725;

    /**
     * The field ebook_hn_bottom_blur
     */
    public static final int ebook_hn_bottom_blur = 1795358726;

    /**
     * The field ebook_hn_top_blur
     */
    public static final int ebook_hn_top_blur = 1795358727;

    /**
     * The field ebook_list_recycler
     */
    public static final int ebook_list_recycler = 1795358728;

    /**
     * The field ebook_shelf_back
     */
    public static final int ebook_shelf_back = 1795358729;

    /**
     * The field ebook_shelf_fl_root
     */
    public static final int ebook_shelf_fl_root = 1795358730;

    /**
     * The field ebook_shelf_notice_view
     */
    public static final int ebook_shelf_notice_view = 1795358731;

    /**
     * The field ebook_shelf_toolbar_container
     */
    public static final int ebook_shelf_toolbar_container = 1795358732;

    /**
     * The field exposure_card_container
     */
    public static final int exposure_card_container = 1795358733;

    /**
     * The field fl_ebook_parent_child_category_cards_container
     */
    public static final int fl_ebook_parent_child_category_cards_container = 1795358734;

    /**
     * The field fl_root
     */
    public static final int fl_root = 1795358735;

    /**
     * The field hwViewPager
     */
    public static final int hwViewPager = 1795358736;

    /**
     * The field img_back
     */
    public static final int img_back = 1795358737;

    /**
     * The field img_right
     */
    public static final int img_right = 1795358738;

    /**
     * The field item_card_layout
     */
    public static final int item_card_layout = 1795358739;

    /**
     * The field iv_loading_replace_1
     */
    public static final int iv_loading_replace_1 = 1795358740;

    /**
     * The field iv_loading_replace_2
     */
    public static final int iv_loading_replace_2 = 1795358741;

    /**
     * The field ll_ebook_parent_child_category_loading_layout
     */
    public static final int ll_ebook_parent_child_category_loading_layout = 1795358742;

    /**
     * The field ll_real_root
     */
    public static final int ll_real_root = 1795358743;

    /**
     * The field ll_title_container
     */
    public static final int ll_title_container = 1795358744;

    /**
     * The field load_failure_view
     */
    public static final int load_failure_view = 1795358745;

    /**
     * The field loading_view
     */
    public static final int loading_view = 1795358746;

    /**
     * The field lp_topView
     */
    public static final int lp_topView = 1795358747;

    /**
     * The field no_more_view
     */
    public static final int no_more_view = 1795358748;

    /**
     * The field normal_content_container
     */
    public static final int normal_content_container = 1795358749;

    /**
     * The field notice_view
     */
    public static final int notice_view = 1795358750;

    /**
     * The field rv_ebook_normal_category_cards
     */
    public static final int rv_ebook_normal_category_cards = 1795358751;

    /**
     * The field rv_ebook_parent_child_category_cards
     */
    public static final int rv_ebook_parent_child_category_cards = 1795358752;

    /**
     * The field rv_ebook_parent_child_category_sub_categories
     */
    public static final int rv_ebook_parent_child_category_sub_categories = 1795358753;

    /**
     * The field rv_ebook_read_record
     */
    public static final int rv_ebook_read_record = 1795358754;

    /**
     * The field rv_ebook_shelf_more
     */
    public static final int rv_ebook_shelf_more = 1795358755;

    /**
     * The field serviceName_layout
     */
    public static final int serviceName_layout = 1795358756;

    /**
     * The field serviceName_text
     */
    public static final int serviceName_text = 1795358757;

    /**
     * The field space_bottom_spacing
     */
    public static final int space_bottom_spacing = 1795358758;

    /**
     * The field sub_category_exposure_layout
     */
    public static final int sub_category_exposure_layout = 1795358759;

    /**
     * The field subtab_container
     */
    public static final int subtab_container = 1795358760;

    /**
     * The field subtab_content_container
     */
    public static final int subtab_content_container = 1795358761;

    /**
     * The field subtab_layout
     */
    public static final int subtab_layout = 1795358762;

    /**
     * The field title
     */
    public static final int title = 1795358763;

    /**
     * The field tv_service_name
     */
    public static final int tv_service_name = 1795358764;

    /**
     * The field tv_sub_category
     */
    public static final int tv_sub_category = 1795358765;

    /**
     * The field vp_sub_category_cards
     */
    public static final int vp_sub_category_cards = 1795358766;

    /**
     * Private, so this constant holder is never instantiated. All members are compile-time int
     * constants.
     */
    private R$id() {
    }
}
