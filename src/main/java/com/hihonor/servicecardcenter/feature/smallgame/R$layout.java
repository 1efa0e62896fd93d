/*
 * Gives int ids for the small-game feature's layout files, the values code passes when it inflates
 * a view or sets an activity's content. All fields are public static final ints, so each caller
 * holds a copy fixed at compile time. The values run from 0x7f0700d3 to 0x7f070119 in the same
 * order as the names, one step apart: for example, activity_game_card_more_list is 0x7f0700d3 and
 * activity_game_more_list is 0x7f0700d4.
 */
package com.hihonor.servicecardcenter.feature.smallgame;

public final class R$layout {
    public static final int activity_game_card_more_list = 0x7f0700d3;
    public static final int activity_game_more_list = 0x7f0700d4;
    /**
     * activity_game_more_list and activity_game_more_list_withbg are separate layouts with
     * adjacent ids, 0x7f0700d4 and 0x7f0700d5. Which one is used depends only on the constant a
     * caller passes.
     */
    public static final int activity_game_more_list_withbg = 0x7f0700d5;
    public static final int activity_recent_more_games = 0x7f0700d6;
    public static final int activity_wxgame_home = 0x7f0700d7;
    public static final int activity_wxgame_shelf = 0x7f0700d8;
    public static final int category_game_image_item = 0x7f0700d9;
    public static final int category_game_video_item = 0x7f0700da;
    public static final int category_wxgame_rankinglist = 0x7f0700db;
    public static final int feature_game_item_load_more_footer = 0x7f0700dc;
    /**
     * Several layouts come in pairs whose names differ by pad, such as these two at 0x7f0700dd and
     * 0x7f0700de. The same holds for rank, sort_list and game_sort, and each member of a pair is
     * its own id.
     */
    public static final int fragment_featured_padrecyclerview = 0x7f0700dd;
    public static final int fragment_featured_recyclerview = 0x7f0700de;
    public static final int fragment_game_featured = 0x7f0700df;
    public static final int fragment_game_rank_list = 0x7f0700e0;
    public static final int fragment_game_rank_tab = 0x7f0700e1;
    public static final int fragment_game_searchview = 0x7f0700e2;
    public static final int fragment_game_sort = 0x7f0700e3;
    public static final int fragment_game_sort_game_list = 0x7f0700e4;
    public static final int fragment_game_tablayout = 0x7f0700e5;
    public static final int fragment_rank_padrecyclerview = 0x7f0700e6;
    public static final int fragment_rank_recyclerview = 0x7f0700e7;
    public static final int fragment_small_game = 0x7f0700e8;
    public static final int fragment_smallgame_viewpager = 0x7f0700e9;
    public static final int fragment_sort_list_padrecyclerview = 0x7f0700ea;
    public static final int fragment_sort_list_recyclerview = 0x7f0700eb;
    public static final int fragment_wx_game_shelf = 0x7f0700ec;
    public static final int game_floor_layout_video = 0x7f0700ed;
    public static final int game_horizontal_animal_container = 0x7f0700ee;
    public static final int game_sort_padrecyclerview = 0x7f0700ef;
    public static final int game_sort_recyclerview = 0x7f0700f0;
    public static final int game_vertical_animal_container = 0x7f0700f1;
    public static final int game_video_bottom = 0x7f0700f2;
    public static final int include_game_card_bottom_title = 0x7f0700f3;
    public static final int include_item_grid_game_info = 0x7f0700f4;
    public static final int include_item_listing_game_info = 0x7f0700f5;
    public static final int include_normal_category_game_info = 0x7f0700f6;
    public static final int item_card_group_category = 0x7f0700f7;
    /**
     * item_card_group_category and its m_card_container and s_card_container variants take
     * 0x7f0700f7 to 0x7f0700f9 as three separate layouts.
     */
    public static final int item_card_group_category_m_card_container = 0x7f0700f8;
    public static final int item_card_group_category_s_card_container = 0x7f0700f9;
    /**
     * The change-batch layouts split into horizontal and vertical, and into category and game, at
     * 0x7f0700fa to 0x7f0700fd. item_vertical_change_batch_category at 0x7f070112 has a different
     * word order and is not part of that run.
     */
    public static final int item_change_batch_horizontal_category = 0x7f0700fa;
    public static final int item_change_batch_horizontal_game = 0x7f0700fb;
    public static final int item_change_batch_vertical_category = 0x7f0700fc;
    public static final int item_change_batch_vertical_game = 0x7f0700fd;
    public static final int item_game_capsule_title_sub_category = 0x7f0700fe;
    public static final int item_game_load_more = 0x7f0700ff;
    public static final int item_game_rank_listing = 0x7f070100;
    public static final int item_game_sort = 0x7f070101;
    public static final int item_horizontal_list_category = 0x7f070102;
    public static final int item_list_slide_category = 0x7f070103;
    public static final int item_more_game_big_picture_listing = 0x7f070104;
    public static final int item_more_game_header_pic_content = 0x7f070105;
    public static final int item_more_game_listing = 0x7f070106;
    public static final int item_more_game_service_default = 0x7f070107;
    public static final int item_more_game_service_subject_header = 0x7f070108;
    public static final int item_more_game_service_with_sort = 0x7f070109;
    public static final int item_more_game_withbg = 0x7f07010a;
    public static final int item_normal_category = 0x7f07010b;
    public static final int item_normal_category_game = 0x7f07010c;
    public static final int item_normal_category_game_group = 0x7f07010d;
    public static final int item_rank_category = 0x7f07010e;
    public static final int item_rank_category_game_group = 0x7f07010f;
    public static final int item_recent_category = 0x7f070110;
    public static final int item_small_game_hor_big_pic_layout = 0x7f070111;
    public static final int item_vertical_change_batch_category = 0x7f070112;
    public static final int item_wxgame_rankinglist_icon = 0x7f070113;
    public static final int item_wxgame_rankinglist_list = 0x7f070114;
    public static final int item_wxgame_subject_layout = 0x7f070115;
    public static final int item_wxgame_subject_layout_icon = 0x7f070116;
    public static final int small_game_hor_big_pic_layout = 0x7f070117;
    public static final int small_game_widget_card = 0x7f070118;
    /**
     * view_stub_game_sort_info closes the run as the highest id, 0x7f070119.
     */
    public static final int view_stub_game_sort_info = 0x7f070119;

    private R$layout() {
    }
}
