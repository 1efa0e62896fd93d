/*
 * Holds int ids for the small-game feature's string resources, for code that looks up text by id;
 * the private constructor leaves only the constants usable.
 */
package com.hihonor.servicecardcenter.feature.smallgame;

public final class R$string {
    /**
     * brief_splicing, check_network_service_data_empty_tips and small_game_open have values below
     * the 0x7f11044d to 0x7f110456 run that the other strings share.
     */
    public static final int brief_splicing = 0x7f11032c;
    public static final int change_batch_game_group = 0x7f11044d;
    public static final int check_network_service_data_empty_tips = 0x7f1102cc;
    public static final int feature_small_game_card_played = 0x7f11044e;
    public static final int feature_small_game_card_recommend = 0x7f11044f;
    public static final int feature_small_game_rank = 0x7f110450;
    public static final int feature_small_game_sort = 0x7f110451;
    public static final int feature_small_game_wxgame_toolbar = 0x7f110452;
    public static final int game_love_play_category_name = 0x7f110453;
    public static final int game_love_play_icon_rec_tag = 0x7f110454;
    public static final int game_love_play_icon_recent_tag = 0x7f110455;
    public static final int small_game_open = 0x7f11040b;
    public static final int tips_add_recently_played_to_launcher = 0x7f110456;

    private R$string() {
    }
}
