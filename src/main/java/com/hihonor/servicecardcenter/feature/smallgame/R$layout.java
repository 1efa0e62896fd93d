package com.hihonor.servicecardcenter.feature.smallgame;

/**
 * Layout ids use type byte 0x05 and follow the same gapless name ordering as the other classes.
 * The _padrecyclerview / _recyclerview layouts are separate resources, each with its own id.
 * Whichever one a caller inflates, it must find only views whose ids appear in that file.
 */
public final class R$layout {
    /**
     * Index 0. Inserting a layout name sorted before this one would move this and every later
     * value up by one.
     */
    public static final int activity_game_card_more_list = 0x6c050000;
    public static final int activity_game_more_list = 0x6c050001;
    public static final int activity_game_more_list_withbg = 0x6c050002;
    public static final int activity_recent_more_games = 0x6c050003;
    public static final int activity_wxgame_home = 0x6c050004;
    public static final int activity_wxgame_shelf = 0x6c050005;
    public static final int category_game_image_item = 0x6c050006;
    public static final int category_game_video_item = 0x6c050007;
    public static final int category_wxgame_rankinglist = 0x6c050008;
    public static final int feature_game_item_load_more_footer = 0x6c050009;
    public static final int fragment_featured_padrecyclerview = 0x6c05000a;
    public static final int fragment_featured_recyclerview = 0x6c05000b;
    public static final int fragment_game_featured = 0x6c05000c;
    public static final int fragment_game_rank_list = 0x6c05000d;
    public static final int fragment_game_rank_tab = 0x6c05000e;
    public static final int fragment_game_searchview = 0x6c05000f;
    public static final int fragment_game_sort = 0x6c050010;
    public static final int fragment_game_sort_game_list = 0x6c050011;
    public static final int fragment_game_tablayout = 0x6c050012;
    public static final int fragment_rank_padrecyclerview = 0x6c050013;
    public static final int fragment_rank_recyclerview = 0x6c050014;
    public static final int fragment_small_game = 0x6c050015;
    public static final int fragment_smallgame_viewpager = 0x6c050016;
    public static final int fragment_sort_list_padrecyclerview = 0x6c050017;
    public static final int fragment_sort_list_recyclerview = 0x6c050018;
    public static final int fragment_wx_game_shelf = 0x6c050019;
    public static final int game_floor_layout_video = 0x6c05001a;
    public static final int game_horizontal_animal_container = 0x6c05001b;
    public static final int game_sort_padrecyclerview = 0x6c05001c;
    public static final int game_sort_recyclerview = 0x6c05001d;
    public static final int game_vertical_animal_container = 0x6c05001e;
    public static final int game_video_bottom = 0x6c05001f;
    public static final int include_game_card_bottom_title = 0x6c050020;
    public static final int include_item_grid_game_info = 0x6c050021;
    public static final int include_item_listing_game_info = 0x6c050022;
    public static final int include_normal_category_game_info = 0x6c050023;
    public static final int item_card_group_category = 0x6c050024;
    public static final int item_card_group_category_m_card_container = 0x6c050025;
    public static final int item_card_group_category_s_card_container = 0x6c050026;
    public static final int item_change_batch_horizontal_category = 0x6c050027;
    public static final int item_change_batch_horizontal_game = 0x6c050028;
    public static final int item_change_batch_vertical_category = 0x6c050029;
    public static final int item_change_batch_vertical_game = 0x6c05002a;
    public static final int item_game_capsule_title_sub_category = 0x6c05002b;
    public static final int item_game_load_more = 0x6c05002c;
    public static final int item_game_rank_listing = 0x6c05002d;
    public static final int item_game_sort = 0x6c05002e;
    public static final int item_horizontal_list_category = 0x6c05002f;
    public static final int item_list_slide_category = 0x6c050030;
    public static final int item_more_game_big_picture_listing = 0x6c050031;
    public static final int item_more_game_header_pic_content = 0x6c050032;
    public static final int item_more_game_listing = 0x6c050033;
    public static final int item_more_game_service_default = 0x6c050034;
    public static final int item_more_game_service_subject_header = 0x6c050035;
    public static final int item_more_game_service_with_sort = 0x6c050036;
    public static final int item_more_game_withbg = 0x6c050037;
    public static final int item_normal_category = 0x6c050038;
    public static final int item_normal_category_game = 0x6c050039;
    public static final int item_normal_category_game_group = 0x6c05003a;
    public static final int item_rank_category = 0x6c05003b;
    public static final int item_rank_category_game_group = 0x6c05003c;
    public static final int item_recent_category = 0x6c05003d;
    public static final int item_small_game_hor_big_pic_layout = 0x6c05003e;
    public static final int item_vertical_change_batch_category = 0x6c05003f;
    public static final int item_wxgame_rankinglist_icon = 0x6c050040;
    public static final int item_wxgame_rankinglist_list = 0x6c050041;
    public static final int item_wxgame_subject_layout = 0x6c050042;
    public static final int item_wxgame_subject_layout_icon = 0x6c050043;
    public static final int small_game_hor_big_pic_layout = 0x6c050044;
    public static final int small_game_widget_card = 0x6c050045;
    /**
     * Last index 0x46 is 70, so 71 layouts are declared.
     */
    public static final int view_stub_game_sort_info = 0x6c050046;

    /**
     * Private constructor keeps this a pure constant holder.
     */
    private R$layout() {
    }
}
