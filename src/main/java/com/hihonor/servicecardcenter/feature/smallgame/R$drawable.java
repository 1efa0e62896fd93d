/*
 * Maps the drawable names the small-game feature uses to int resource ids, for code that passes
 * them to view or resource APIs. Every field is a public static final int, so Java copies the
 * value into each caller at compile time, and a changed id only reaches code that is compiled
 * again. The private constructor keeps the class a pure holder of constants.
 */
package com.hihonor.servicecardcenter.feature.smallgame;

public final class R$drawable {
    public static final int action_bar_press_selector = 0x7f050117;
    /**
     * The two tag backgrounds differ only by the 2 suffix and have adjacent ids, 0x7f050118 and
     * 0x7f050119, but they are separate resources.
     */
    public static final int background_small_game_card_tag = 0x7f050118;
    public static final int background_small_game_card_tag2 = 0x7f050119;
    public static final int capsule_select_bg = 0x7f05011a;
    public static final int capsule_unselect_bg = 0x7f05011b;
    public static final int game_icon_placeholder = 0x7f05011c;
    public static final int game_more_arrow = 0x7f05011d;
    public static final int game_player_control_bg = 0x7f05011e;
    public static final int game_player_mute_bg = 0x7f05011f;
    public static final int game_selector = 0x7f050120;
    public static final int game_selector_featured_more_press = 0x7f050121;
    public static final int game_video_bottom_bg = 0x7f050122;
    public static final int game_video_container_bg = 0x7f050123;
    public static final int ic_edit = 0x7f050124;
    public static final int ic_game_category_more_arrow = 0x7f050125;
    public static final int ic_game_change_batch_category_more_arrow = 0x7f050126;
    public static final int ic_game_sort_first = 0x7f050127;
    public static final int ic_game_sort_second = 0x7f050128;
    public static final int ic_game_sort_third = 0x7f050129;
    /**
     * This id, selector_toolbar_back and shape_fast_app_bg sit well below the 0x7f050117 to
     * 0x7f050137 run the other drawables form. The values follow no declaration order, so code
     * must not derive one drawable id from another by adding offsets.
     */
    public static final int round_10_stroke_4_foreground = 0x7f05002c;
    public static final int selector_change_batch_bac = 0x7f05012a;
    public static final int selector_game_card_name_press = 0x7f05012b;
    public static final int selector_game_featured_more_press = 0x7f05012c;
    public static final int selector_game_list_big_pic_bg_press = 0x7f05012d;
    public static final int selector_horizontal_change_category_title_bac = 0x7f05012e;
    public static final int selector_listing_game_item_press = 0x7f05012f;
    public static final int selector_listing_game_item_press_bottom_corner = 0x7f050130;
    public static final int selector_listing_game_item_press_top_corner = 0x7f050131;
    public static final int selector_toolbar_back = 0x7f05002e;
    public static final int shape_fast_app_bg = 0x7f0500f1;
    public static final int shape_featured_game_more_press_bg = 0x7f050132;
    public static final int shape_game_category_bac = 0x7f050133;
    public static final int shape_game_detail_withbg = 0x7f050134;
    public static final int shape_listing_game_item_bigpic_bg = 0x7f050135;
    /**
     * The wxgame_ drawables close the class at 0x7f050136 and 0x7f050137 and are distinct from the
     * game_more_arrow and game_selector_featured_more_press ids above.
     */
    public static final int wxgame_more_arrow = 0x7f050136;
    public static final int wxgame_selector_featured_more_press = 0x7f050137;

    private R$drawable() {
    }
}
