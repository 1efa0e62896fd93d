package com.hihonor.servicecardcenter.feature.smallgame;

/**
 * String ids use type byte 0x06. Resolve them through resources at run time, because the text
 * changes with locale while the id stays the same.
 */
public final class R$string {
    public static final int brief_splicing = 0x6c060000;
    public static final int change_batch_game_group = 0x6c060001;
    public static final int check_network_service_data_empty_tips = 0x6c060002;
    public static final int feature_small_game_card_played = 0x6c060003;
    public static final int feature_small_game_card_recommend = 0x6c060004;
    public static final int feature_small_game_rank = 0x6c060005;
    public static final int feature_small_game_sort = 0x6c060006;
    public static final int feature_small_game_wxgame_toolbar = 0x6c060007;
    public static final int game_love_play_category_name = 0x6c060008;
    public static final int game_love_play_icon_rec_tag = 0x6c060009;
    public static final int game_love_play_icon_recent_tag = 0x6c06000a;
    public static final int small_game_open = 0x6c06000b;
    public static final int tips_add_recently_played_to_launcher = 0x6c06000c;

    private R$string() {
    }
}
