package com.hihonor.servicecardcenter.feature.kingkong;

/**
 * Unlike the other tables, these values are not contiguous. They start at 0x6e060005 and jump from
 * 0x6e060013 to 0x6e060017, so an entry's low part is not its position in this list.
 */
public final class R$string {

    public static final int brief_splicing = 0x6e060005;
    public static final int clock_in_benefit = 0x6e060006;
    public static final int fast_service_open = 0x6e060007;
    public static final int fastapp_fragment_title = 0x6e060008;
    public static final int feature_activity_ranking_aggregation_activity_ranking_title = 0x6e060009;
    public static final int feature_activity_ranking_aggregation_card_rank = 0x6e06000a;
    public static final int feature_activity_ranking_aggregation_game_rank = 0x6e06000b;
    public static final int feature_activity_ranking_aggregation_service_rank = 0x6e06000c;
    public static final int kk_check_network_service_data_empty_tips = 0x6e06000d;
    public static final int mainpage_fragment_title = 0x6e06000e;
    public static final int no_content_yet_tips = 0x6e06000f;
    public static final int open_activity_dialog_content = 0x6e060010;
    public static final int open_activity_dialog_negtive = 0x6e060011;
    public static final int open_activity_dialog_position = 0x6e060012;
    public static final int open_activity_dialog_title = 0x6e060013;
    public static final int rom_open_activity_dialog_content = 0x6e060017;

    private R$string() {}
}
