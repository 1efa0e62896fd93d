/*
 * Lists the view ids that the small-game feature's layouts and code use to find views, each as a
 * public static final int. No two names share a value. Most ids from 0x7f0a07df onward rise in
 * name order, while names such as bt_open or recycler_view carry much lower values, so the numbers
 * mean nothing beyond identity. Because the fields are compile-time constants, callers hold copies
 * of the values and must be recompiled if the values change.
 */
package com.hihonor.servicecardcenter.feature.smallgame;

public final class R$id {
    public static final int atmosphere_pic_replace_view = 0x7f0a07df;
    public static final int bt_add = 0x7f0a0525;
    public static final int bt_open = 0x7f0a00c9;
    /**
     * bt_open_b, bt_open_c and bt_open_t take 0x7f0a07e0 to 0x7f0a07e2 in name order, well apart
     * from bt_open at 0x7f0a00c9. The same b, c and t letters recur for cl_root,
     * game_info_container, sort_info and v_divider, and each of these is its own id.
     */
    public static final int bt_open_b = 0x7f0a07e0;
    public static final int bt_open_c = 0x7f0a07e1;
    public static final int bt_open_t = 0x7f0a07e2;
    /**
     * btn_open (0x7f0a00d6) and bt_open (0x7f0a00c9) are different values, so a lookup with one
     * does not match a view that was given the other.
     */
    public static final int btn_open = 0x7f0a00d6;
    public static final int category_container = 0x7f0a056f;
    public static final int cl_cover_container = 0x7f0a07c2;
    public static final int cl_root_b = 0x7f0a07e3;
    public static final int cl_root_c = 0x7f0a07e4;
    public static final int cl_root_t = 0x7f0a07e5;
    public static final int content_container = 0x7f0a011f;
    public static final int cover_container = 0x7f0a012d;
    public static final int cover_view = 0x7f0a012e;
    public static final int csl_category_root = 0x7f0a07e6;
    public static final int custom_player = 0x7f0a0132;
    public static final int exposure_card_container = 0x7f0a07e7;
    /**
     * exposure_card_container, _1 and _2 run from 0x7f0a07e7 to 0x7f0a07e9 as three separate ids,
     * not one id with an index.
     */
    public static final int exposure_card_container_1 = 0x7f0a07e8;
    public static final int exposure_card_container_2 = 0x7f0a07e9;
    public static final int exposure_layout = 0x7f0a01c3;
    public static final int exposure_root = 0x7f0a01c4;
    public static final int exposure_title_root = 0x7f0a07ea;
    public static final int fl_atmosphere_pic_container = 0x7f0a07eb;
    public static final int fl_container = 0x7f0a07ec;
    public static final int fl_game_container = 0x7f0a07ed;
    public static final int fl_game_sort_container = 0x7f0a01de;
    public static final int fl_iv_container = 0x7f0a06a7;
    public static final int fl_more_game_root = 0x7f0a07ee;
    public static final int fl_polling_container = 0x7f0a01e0;
    public static final int fl_recent_services_group = 0x7f0a07ef;
    public static final int fl_root = 0x7f0a052c;
    /**
     * Camel-case names such as gamePageViewPager, gameSearch and gameSearchBtn sit among
     * snake_case ones. Callers reference the exact field name, so renaming any of them breaks
     * every place that uses it.
     */
    public static final int gamePageViewPager = 0x7f0a07f0;
    public static final int gameSearch = 0x7f0a07f1;
    public static final int gameSearchBtn = 0x7f0a07f2;
    public static final int game_card_bottom_title_1 = 0x7f0a07f3;
    public static final int game_card_bottom_title_2 = 0x7f0a07f4;
    public static final int game_card_more_list_blur_pattern = 0x7f0a07f5;
    public static final int game_category_name = 0x7f0a01ef;
    public static final int game_fl_root = 0x7f0a07f6;
    public static final int game_hn_blur_top_container = 0x7f0a07f7;
    public static final int game_info_container = 0x7f0a01f0;
    public static final int game_info_container_b = 0x7f0a07f8;
    public static final int game_info_container_c = 0x7f0a07f9;
    public static final int game_info_container_t = 0x7f0a07fa;
    public static final int game_more_back = 0x7f0a01f1;
    public static final int game_more_toolbar_container = 0x7f0a01f2;
    public static final int game_notice_view = 0x7f0a07fb;
    public static final int game_rank_notice_view = 0x7f0a07fc;
    public static final int game_rank_prevent_pass_view = 0x7f0a07fd;
    public static final int game_rank_rv = 0x7f0a07fe;
    public static final int game_service_name = 0x7f0a07ff;
    public static final int game_tab_layout = 0x7f0a0800;
    public static final int gradient_bottom_share_view = 0x7f0a0801;
    public static final int header_framelayout = 0x7f0a0802;
    /**
     * hn_blur_bottom, hn_blur_bottom_container and hn_blur_top_container hold low values from
     * 0x7f0a0205 to 0x7f0a020c, while game_hn_blur_top_container at 0x7f0a07f7 is a different id
     * from hn_blur_top_container.
     */
    public static final int hn_blur_bottom = 0x7f0a0205;
    public static final int hn_blur_bottom_container = 0x7f0a0206;
    public static final int hn_blur_top_container = 0x7f0a020c;
    public static final int hwViewPager = 0x7f0a0224;
    public static final int icon_container = 0x7f0a0803;
    public static final int icon_exposure_root = 0x7f0a0578;
    public static final int iv_atmosphere_pic = 0x7f0a07c7;
    public static final int iv_back = 0x7f0a0580;
    public static final int iv_big_pic = 0x7f0a0804;
    public static final int iv_cover_pic = 0x7f0a0581;
    public static final int iv_exposure_root = 0x7f0a0582;
    public static final int iv_header_pic = 0x7f0a07c8;
    /**
     * iv_header_pic (0x7f0a07c8) and iv_header_pic_100_43 (0x7f0a0805) are distinct ids, and
     * nothing in the class ties the suffix to a number.
     */
    public static final int iv_header_pic_100_43 = 0x7f0a0805;
    public static final int iv_icon = 0x7f0a02c9;
    public static final int iv_icon_container = 0x7f0a0806;
    public static final int iv_logo = 0x7f0a02cb;
    public static final int iv_pic_container = 0x7f0a0807;
    public static final int iv_service_icon = 0x7f0a02d1;
    /**
     * The widget ids for icon, tag, card tag, game name and game type each come as four names:
     * unsuffixed, _four, _three and _two. They are sorted by name, not by slot. For example, the
     * icon is 0x7f0a0808, and icon plus 1 is 0x7f0a0809, the _four id, so no slot's id can be
     * computed by adding its index.
     */
    public static final int iv_small_game_widget_game_icon = 0x7f0a0808;
    public static final int iv_small_game_widget_game_icon_four = 0x7f0a0809;
    public static final int iv_small_game_widget_game_icon_three = 0x7f0a080a;
    public static final int iv_small_game_widget_game_icon_two = 0x7f0a080b;
    public static final int iv_small_game_widget_game_tag = 0x7f0a080c;
    public static final int iv_small_game_widget_game_tag_four = 0x7f0a080d;
    public static final int iv_small_game_widget_game_tag_three = 0x7f0a080e;
    public static final int iv_small_game_widget_game_tag_two = 0x7f0a080f;
    public static final int iv_sort = 0x7f0a02d3;
    public static final int ll_category_name_container = 0x7f0a0810;
    public static final int ll_category_title_container = 0x7f0a0811;
    public static final int ll_change_batch = 0x7f0a0812;
    public static final int ll_desc_root = 0x7f0a02fd;
    public static final int ll_real_root = 0x7f0a0300;
    public static final int ll_search_container = 0x7f0a058c;
    public static final int ll_search_content = 0x7f0a0536;
    public static final int ll_search_title = 0x7f0a0537;
    public static final int ll_sort = 0x7f0a0813;
    public static final int ll_text_container = 0x7f0a0305;
    public static final int ll_title_container = 0x7f0a0814;
    public static final int load_failure_view = 0x7f0a030c;
    public static final int loading_view = 0x7f0a0315;
    public static final int more_game_gradient = 0x7f0a0815;
    public static final int more_game_list_blur_pattern = 0x7f0a0816;
    public static final int nest_scroll_parent = 0x7f0a0539;
    public static final int no_more_view = 0x7f0a0381;
    public static final int notice_view = 0x7f0a0387;
    public static final int pattern = 0x7f0a0817;
    public static final int pb_loading = 0x7f0a06e3;
    public static final int pic_container = 0x7f0a0818;
    public static final int player_recycler_view = 0x7f0a0819;
    public static final int polling_background_root = 0x7f0a03b0;
    public static final int polling_foreground_root = 0x7f0a03b1;
    public static final int rankRecycler = 0x7f0a081a;
    public static final int rank_pic = 0x7f0a081b;
    public static final int ranking_icon = 0x7f0a081c;
    public static final int recycler_view = 0x7f0a03c7;
    public static final int relativeSearch = 0x7f0a053f;
    public static final int root_container = 0x7f0a03da;
    /**
     * rv_Game (0x7f0a081d) and rv_games (0x7f0a0822) are different fields, because Java names are
     * case-sensitive, and they carry different ids.
     */
    public static final int rv_Game = 0x7f0a081d;
    public static final int rv_categories = 0x7f0a081e;
    public static final int rv_featured = 0x7f0a081f;
    public static final int rv_game_category = 0x7f0a0820;
    public static final int rv_game_more = 0x7f0a0821;
    public static final int rv_games = 0x7f0a0822;
    public static final int rv_hor_list_games = 0x7f0a0823;
    public static final int rv_icons = 0x7f0a0824;
    /**
     * rv_more_services (0x7f0a03e7) and rv_service (0x7f0a0541) break the rising run of rv_ ids
     * around them, another case where code cannot rely on value order.
     */
    public static final int rv_more_services = 0x7f0a03e7;
    public static final int rv_ranks = 0x7f0a0825;
    public static final int rv_service = 0x7f0a0541;
    public static final int rv_service_groups = 0x7f0a0826;
    public static final int rv_wxgames = 0x7f0a0827;
    public static final int search_icon_rl = 0x7f0a0542;
    public static final int shelf_container = 0x7f0a05a1;
    /**
     * The card game ids follow name order, not count: four is 0x7f0a0828, one is 0x7f0a0829, three
     * is 0x7f0a082a and two is 0x7f0a082b, so one is not the lowest value.
     */
    public static final int small_game_card_game_four = 0x7f0a0828;
    public static final int small_game_card_game_one = 0x7f0a0829;
    public static final int small_game_card_game_three = 0x7f0a082a;
    public static final int small_game_card_game_two = 0x7f0a082b;
    /**
     * sortListRecyclerView (0x7f0a082c) and sortRecyclerView (0x7f0a082d) are adjacent but
     * separate ids, and each lookup must use the one its layout declares.
     */
    public static final int sortListRecyclerView = 0x7f0a082c;
    public static final int sortRecyclerView = 0x7f0a082d;
    public static final int sort_info_b = 0x7f0a082e;
    public static final int sort_info_c = 0x7f0a082f;
    public static final int sort_info_t = 0x7f0a0830;
    public static final int space_bottom_spacing = 0x7f0a0831;
    public static final int space_center_line = 0x7f0a0832;
    public static final int spring_back_view = 0x7f0a07d7;
    public static final int sub_category_exposure_layout = 0x7f0a0833;
    public static final int sub_tab_layout = 0x7f0a0834;
    public static final int sub_title_layout = 0x7f0a0835;
    public static final int subtab_container = 0x7f0a0545;
    public static final int subtab_container_head = 0x7f0a0546;
    public static final int subtab_layout = 0x7f0a0547;
    public static final int text_container = 0x7f0a0836;
    public static final int toolbar = 0x7f0a04aa;
    public static final int top_container = 0x7f0a04b1;
    public static final int tv_brief = 0x7f0a04bf;
    public static final int tv_category = 0x7f0a04c0;
    public static final int tv_category_name = 0x7f0a05a6;
    public static final int tv_category_name_content = 0x7f0a0837;
    public static final int tv_desc = 0x7f0a04c3;
    public static final int tv_game_slogan = 0x7f0a0838;
    public static final int tv_icon_name = 0x7f0a05a7;
    public static final int tv_leaf_category_name = 0x7f0a04ca;
    /**
     * tv_leaf_category_name (0x7f0a04ca) and tv_leafcategoryname (0x7f0a0839) differ only by
     * underscores, yet a lookup with one does not match a view that was given the other.
     */
    public static final int tv_leafcategoryname = 0x7f0a0839;
    public static final int tv_more = 0x7f0a04cc;
    public static final int tv_more_game_category_name = 0x7f0a083a;
    public static final int tv_more_game_slogan = 0x7f0a083b;
    public static final int tv_service_name = 0x7f0a04d1;
    public static final int tv_slogan = 0x7f0a05b2;
    public static final int tv_small_game_widget_card_tag = 0x7f0a083c;
    public static final int tv_small_game_widget_card_tag_four = 0x7f0a083d;
    public static final int tv_small_game_widget_card_tag_three = 0x7f0a083e;
    public static final int tv_small_game_widget_card_tag_two = 0x7f0a083f;
    public static final int tv_small_game_widget_game_name = 0x7f0a0840;
    public static final int tv_small_game_widget_game_name_four = 0x7f0a0841;
    public static final int tv_small_game_widget_game_name_three = 0x7f0a0842;
    public static final int tv_small_game_widget_game_name_two = 0x7f0a0843;
    public static final int tv_small_game_widget_game_type = 0x7f0a0844;
    public static final int tv_small_game_widget_game_type_four = 0x7f0a0845;
    public static final int tv_small_game_widget_game_type_three = 0x7f0a0846;
    public static final int tv_small_game_widget_game_type_two = 0x7f0a0847;
    public static final int tv_sort = 0x7f0a04d3;
    public static final int tv_state = 0x7f0a06ec;
    public static final int tv_sub_category = 0x7f0a0848;
    public static final int tv_tag = 0x7f0a0849;
    public static final int tv_title = 0x7f0a04d9;
    public static final int v_divider = 0x7f0a04ee;
    public static final int v_divider_b = 0x7f0a084a;
    public static final int v_divider_c = 0x7f0a084b;
    public static final int v_divider_t = 0x7f0a084c;
    public static final int view_pager = 0x7f0a084d;
    public static final int view_root = 0x7f0a054b;
    public static final int vp_card_group_category = 0x7f0a084e;
    public static final int vp_game_category = 0x7f0a084f;
    public static final int vp_normal_category_game_group = 0x7f0a0850;
    public static final int vp_rank_category_game_group = 0x7f0a0851;
    /**
     * wx_game_bottom_container is the last name but has 0x7f0a0520, lower than most ids above it,
     * so the final field does not hold the largest value.
     */
    public static final int wx_game_bottom_container = 0x7f0a0520;

    /**
     * The empty private constructor means no instance is ever made, and only the static fields are
     * used.
     */
    private R$id() {
    }
}
