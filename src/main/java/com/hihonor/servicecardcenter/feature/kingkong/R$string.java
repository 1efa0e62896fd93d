/*
 * Holds integer resource ids for sixteen strings as compile-time constants; unlike the layout and
 * drawable ids, these values are neither consecutive nor in name order.
 */
package com.hihonor.servicecardcenter.feature.kingkong;

public final class R$string {

    public static final int brief_splicing = 0x7f11032c;
    public static final int clock_in_benefit = 0x7f110442;
    /**
     * Example: fast_service_open is 0x7f11013d, below brief_splicing at 0x7f11032c listed before
     * it, so the order of names says nothing about values.
     */
    public static final int fast_service_open = 0x7f11013d;
    public static final int fastapp_fragment_title = 0x7f110331;
    public static final int feature_activity_ranking_aggregation_activity_ranking_title = 0x7f110443;
    public static final int feature_activity_ranking_aggregation_card_rank = 0x7f110444;
    public static final int feature_activity_ranking_aggregation_game_rank = 0x7f110445;
    public static final int feature_activity_ranking_aggregation_service_rank = 0x7f110446;
    public static final int kk_check_network_service_data_empty_tips = 0x7f110447;
    public static final int mainpage_fragment_title = 0x7f11033b;
    public static final int no_content_yet_tips = 0x7f1102ce;
    public static final int open_activity_dialog_content = 0x7f110448;
    /**
     * Names such as open_activity_dialog_negtive are spelled as they stand, and references must
     * use the exact spelling.
     */
    public static final int open_activity_dialog_negtive = 0x7f110449;
    public static final int open_activity_dialog_position = 0x7f11044a;
    public static final int open_activity_dialog_title = 0x7f11044b;
    public static final int rom_open_activity_dialog_content = 0x7f11044c;

    private R$string() {}
}
