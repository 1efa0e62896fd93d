/*
 * Holds int constants, one per named id entry. As static final primitives they are inlined into
 * reading classes at compile time, so editing a value here does not reach already compiled readers
 * until they are recompiled.
 */
package com.hihonor.servicecardcenter.feature.cardservice;

/**
 * Id
 */
public final class R$id {
    /**
     * Most values form a run of consecutive integers, from bt_add at 2131363109 up to view_root at
     * 2131363147, taken in name order.
     */
    public static final int bt_add = 2131363109;

    public static final int cardSearch = 2131363110;

    public static final int cardSearchBtn = 2131363111;

    public static final int cardViewPager = 2131363112;

    public static final int card_service_edit_vertical = 2131363113;

    public static final int card_tab_layout = 2131363114;

    public static final int empty_view = 2131363115;

    /**
     * exposure_root and several others, such as hwViewPager, iv_sort and notice_view, fall outside
     * that run, so a new value cannot be worked out by counting from neighbours.
     */
    public static final int exposure_root = 2131362244;

    public static final int fl_root = 2131363116;

    public static final int hn_blur_bottom_container = 2131362310;

    public static final int hwViewPager = 2131362340;

    public static final int hwsubtab_layout = 2131363117;

    public static final int iv_edit_horizontal = 2131363118;

    public static final int iv_edit_vertical = 2131363119;

    public static final int iv_image_horizontal = 2131363120;

    public static final int iv_image_vertical = 2131363121;

    public static final int iv_m_card_preview = 2131363122;

    public static final int iv_sort = 2131362515;

    public static final int launch_frame = 2131362530;

    public static final int layout_main = 2131363123;

    public static final int layout_parent = 2131363124;

    public static final int leaderboard_fragment = 2131363125;

    public static final int ll_desc_root = 2131362557;

    public static final int ll_search_content = 2131363126;

    public static final int ll_search_title = 2131363127;

    public static final int monitor_view_rank_operation = 2131363128;

    public static final int nest_scroll_parent = 2131363129;

    public static final int network_notice_view = 2131363130;

    public static final int notice_view = 2131362695;

    public static final int rank_blur_pattern = 2131363131;

    public static final int rank_toolbar = 2131363132;

    public static final int recyclerView = 2131363133;

    public static final int recyclerViewParent = 2131363134;

    public static final int relativeSearch = 2131363135;

    public static final int rv_capsule_category = 2131363136;

    public static final int rv_service = 2131363137;

    public static final int search_icon_rl = 2131363138;

    public static final int sl_preview_container = 2131363139;

    public static final int space_preview_2_desc = 2131363140;

    public static final int subtab_container = 2131363141;

    public static final int subtab_container_head = 2131363142;

    public static final int subtab_layout = 2131363143;

    public static final int tab_notice_view = 2131363144;

    public static final int top_container = 2131362993;

    public static final int tv_brief = 2131363007;

    public static final int tv_bubble = 2131363145;

    public static final int tv_card_name = 2131363146;

    public static final int tv_sort = 2131363027;

    public static final int view_root = 2131363147;

    /**
     * Private so no instance can exist.
     */
    private R$id() {
    }
}
