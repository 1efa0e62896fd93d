package com.hihonor.servicecardcenter.feature.cardservice;

/**
 * Id
 */
public final class R$id {
    /**
     * Forty-nine ids run consecutively from 2114060288 to 2114060336. View lookups such as
     * findViewById compare these ints, so no two names may share a value.
     */
    public static final int bt_add = 2114060288;

    public static final int cardSearch = 2114060289;

    public static final int cardSearchBtn = 2114060290;

    public static final int cardViewPager = 2114060291;

    public static final int card_service_edit_vertical = 2114060292;

    public static final int card_tab_layout = 2114060293;

    public static final int empty_view = 2114060294;

    public static final int exposure_root = 2114060295;

    public static final int fl_root = 2114060296;

    public static final int hn_blur_bottom_container = 2114060297;

    public static final int hwViewPager = 2114060298;

    /**
     * hwsubtab_layout, subtab_layout and the subtab containers are separate ids, and each finds
     * only the view tagged with it.
     */
    public static final int hwsubtab_layout = 2114060299;

    public static final int iv_edit_horizontal = 2114060300;

    public static final int iv_edit_vertical = 2114060301;

    public static final int iv_image_horizontal = 2114060302;

    public static final int iv_image_vertical = 2114060303;

    public static final int iv_m_card_preview = 2114060304;

    public static final int iv_sort = 2114060305;

    public static final int launch_frame = 2114060306;

    public static final int layout_main = 2114060307;

    public static final int layout_parent = 2114060308;

    public static final int leaderboard_fragment = 2114060309;

    public static final int ll_desc_root = 2114060310;

    public static final int ll_search_content = 2114060311;

    public static final int ll_search_title = 2114060312;

    public static final int monitor_view_rank_operation = 2114060313;

    public static final int nest_scroll_parent = 2114060314;

    public static final int network_notice_view = 2114060315;

    public static final int notice_view = 2114060316;

    public static final int rank_blur_pattern = 2114060317;

    public static final int rank_toolbar = 2114060318;

    /**
     * This is a distinct int from any recyclerView id in another module's R class, so a view is
     * found only through the id it was inflated with.
     */
    public static final int recyclerView = 2114060319;

    public static final int recyclerViewParent = 2114060320;

    public static final int relativeSearch = 2114060321;

    public static final int rv_capsule_category = 2114060322;

    public static final int rv_service = 2114060323;

    public static final int search_icon_rl = 2114060324;

    public static final int sl_preview_container = 2114060325;

    public static final int space_preview_2_desc = 2114060326;

    public static final int subtab_container = 2114060327;

    public static final int subtab_container_head = 2114060328;

    public static final int subtab_layout = 2114060329;

    public static final int tab_notice_view = 2114060330;

    public static final int top_container = 2114060331;

    public static final int tv_brief = 2114060332;

    public static final int tv_bubble = 2114060333;

    public static final int tv_card_name = 2114060334;

    public static final int tv_sort = 2114060335;

    public static final int view_root = 2114060336;

    /**
     * Private, so the class cannot be instantiated.
     */
    private R$id() {
    }
}
