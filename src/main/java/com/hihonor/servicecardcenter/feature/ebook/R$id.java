package com.hihonor.servicecardcenter.feature.ebook;

/**
 * The class R.id
 *
 */
public final class R$id {
    /**
     * The field add_button
     */
    public static final int add_button = 2131363178;

    /**
     * The field background
     */
    public static final int background = 2131363467;

    /**
     * The field bt_add
     */
    public static final int bt_add = 2131363109;

    /**
     * The field btn_add_card
     */
    public static final int btn_add_card = 2131363181;

    /**
     * The field card_view_layout
     */
    public static final int card_view_layout = 2131363182;

    /**
     * The field ebook_hn_base_blur
     */
    public static final int ebook_hn_base_blur = 2131363922;

    /**
     * The field ebook_hn_bottom_blur
     */
    public static final int ebook_hn_bottom_blur = 2131363923;

    /**
     * The field ebook_hn_top_blur
     */
    public static final int ebook_hn_top_blur = 2131363924;

    /**
     * The field ebook_list_recycler
     */
    public static final int ebook_list_recycler = 2131363925;

    /**
     * The field ebook_shelf_back
     */
    public static final int ebook_shelf_back = 2131363926;

    /**
     * The field ebook_shelf_fl_root
     */
    public static final int ebook_shelf_fl_root = 2131363927;

    /**
     * The field ebook_shelf_notice_view
     */
    public static final int ebook_shelf_notice_view = 2131363928;

    /**
     * The field ebook_shelf_toolbar_container
     */
    public static final int ebook_shelf_toolbar_container = 2131363929;

    /**
     * The field exposure_card_container
     */
    public static final int exposure_card_container = 2131363815;

    /**
     * The field fl_ebook_parent_child_category_cards_container
     */
    public static final int fl_ebook_parent_child_category_cards_container = 2131363930;

    /**
     * The field fl_root
     */
    public static final int fl_root = 2131363116;

    /**
     * The field hwViewPager
     */
    public static final int hwViewPager = 2131362340;

    /**
     * The field img_back
     */
    public static final int img_back = 2131362477;

    /**
     * The field img_right
     */
    public static final int img_right = 2131362478;

    /**
     * The field item_card_layout
     */
    public static final int item_card_layout = 2131363195;

    /**
     * The field iv_loading_replace_1
     */
    public static final int iv_loading_replace_1 = 2131363931;

    /**
     * The field iv_loading_replace_2
     */
    public static final int iv_loading_replace_2 = 2131363932;

    /**
     * The field ll_ebook_parent_child_category_loading_layout
     */
    public static final int ll_ebook_parent_child_category_loading_layout = 2131363933;

    /**
     * The field ll_real_root
     */
    public static final int ll_real_root = 2131362560;

    /**
     * The field ll_title_container
     */
    public static final int ll_title_container = 2131363860;

    /**
     * The field load_failure_view
     */
    public static final int load_failure_view = 2131362572;

    /**
     * The field loading_view
     */
    public static final int loading_view = 2131362581;

    /**
     * The field lp_topView
     */
    public static final int lp_topView = 2131362589;

    /**
     * The field no_more_view
     */
    public static final int no_more_view = 2131362689;

    /**
     * The field normal_content_container
     */
    public static final int normal_content_container = 2131363934;

    /**
     * The field notice_view
     */
    public static final int notice_view = 2131362695;

    /**
     * The field rv_ebook_normal_category_cards
     */
    public static final int rv_ebook_normal_category_cards = 2131363935;

    /**
     * The field rv_ebook_parent_child_category_cards
     */
    public static final int rv_ebook_parent_child_category_cards = 2131363936;

    /**
     * The field rv_ebook_parent_child_category_sub_categories
     */
    public static final int rv_ebook_parent_child_category_sub_categories = 2131363937;

    /**
     * The field rv_ebook_read_record
     */
    public static final int rv_ebook_read_record = 2131363938;

    /**
     * The field rv_ebook_shelf_more
     */
    public static final int rv_ebook_shelf_more = 2131363939;

    /**
     * The field serviceName_layout
     */
    public static final int serviceName_layout = 2131363226;

    /**
     * The field serviceName_text
     */
    public static final int serviceName_text = 2131363227;

    /**
     * The field space_bottom_spacing
     */
    public static final int space_bottom_spacing = 2131363889;

    /**
     * The field sub_category_exposure_layout
     */
    public static final int sub_category_exposure_layout = 2131363891;

    /**
     * The field subtab_container
     */
    public static final int subtab_container = 2131363141;

    /**
     * The field subtab_content_container
     */
    public static final int subtab_content_container = 2131363940;

    /**
     * The field subtab_layout
     */
    public static final int subtab_layout = 2131363143;

    /**
     * The field title
     */
    public static final int title = 2131362975;

    /**
     * The field tv_service_name
     */
    public static final int tv_service_name = 2131363025;

    /**
     * The field tv_sub_category
     */
    public static final int tv_sub_category = 2131363912;

    /**
     * The field vp_sub_category_cards
     */
    public static final int vp_sub_category_cards = 2131363941;

    /**
     * Private, so this constant holder is never instantiated. All members are compile-time int
     * constants.
     */
    private R$id() {
    }
}
