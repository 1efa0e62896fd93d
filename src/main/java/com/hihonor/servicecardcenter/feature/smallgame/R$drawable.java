package com.hihonor.servicecardcenter.feature.smallgame;

/**
 * Drawable ids use type byte 0x03. Entry indexes run without gaps in name order, so adding or
 * removing a name shifts every later value.
 */
public final class R$drawable {
    public static final int action_bar_press_selector = 0x6c030000;
    public static final int background_small_game_card_tag = 0x6c030001;
    public static final int background_small_game_card_tag2 = 0x6c030002;
    public static final int capsule_select_bg = 0x6c030003;
    public static final int capsule_unselect_bg = 0x6c030004;
    public static final int game_icon_placeholder = 0x6c030005;
    public static final int game_more_arrow = 0x6c030006;
    public static final int game_player_control_bg = 0x6c030007;
    public static final int game_player_mute_bg = 0x6c030008;
    public static final int game_selector = 0x6c030009;
    public static final int game_selector_featured_more_press = 0x6c03000a;
    public static final int game_video_bottom_bg = 0x6c03000b;
    public static final int game_video_container_bg = 0x6c03000c;
    public static final int ic_edit = 0x6c03000d;
    public static final int ic_game_category_more_arrow = 0x6c03000e;
    public static final int ic_game_change_batch_category_more_arrow = 0x6c03000f;
    public static final int ic_game_sort_first = 0x6c030010;
    public static final int ic_game_sort_second = 0x6c030011;
    public static final int ic_game_sort_third = 0x6c030012;
    public static final int round_10_stroke_4_foreground = 0x6c030013;
    public static final int selector_change_batch_bac = 0x6c030014;
    public static final int selector_game_card_name_press = 0x6c030015;
    public static final int selector_game_featured_more_press = 0x6c030016;
    public static final int selector_game_list_big_pic_bg_press = 0x6c030017;
    public static final int selector_horizontal_change_category_title_bac = 0x6c030018;
    public static final int selector_listing_game_item_press = 0x6c030019;
    public static final int selector_listing_game_item_press_bottom_corner = 0x6c03001a;
    public static final int selector_listing_game_item_press_top_corner = 0x6c03001b;
    public static final int selector_toolbar_back = 0x6c03001c;
    public static final int shape_fast_app_bg = 0x6c03001d;
    public static final int shape_featured_game_more_press_bg = 0x6c03001e;
    public static final int shape_game_category_bac = 0x6c03001f;
    public static final int shape_game_detail_withbg = 0x6c030020;
    public static final int shape_listing_game_item_bigpic_bg = 0x6c030021;
    public static final int wxgame_more_arrow = 0x6c030022;
    /**
     * Last index 0x23 is 35, so this class holds 36 drawables.
     */
    public static final int wxgame_selector_featured_more_press = 0x6c030023;

    /**
     * Only static constants live here, so the constructor is private to block instances.
     */
    private R$drawable() {
    }
}
