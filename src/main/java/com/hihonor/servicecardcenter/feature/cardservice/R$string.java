/*
 * Holds int constants, one per named string entry. They are inlined into readers at compile time,
 * and the private constructor prevents instances.
 */
package com.hihonor.servicecardcenter.feature.cardservice;

/**
 * String
 */
public final class R$string {
    public static final int car_service_title_sort = 2131821259;

    public static final int check_network_service_data_empty_tips = 2131821260;

    public static final int feature_card_service_ranking_actionbar_name = 2131821261;

    public static final int no_content_yet_tips = 2131821262;

    public static final int personal_floor_search_hint = 2131821263;

    public static final int rank_recommend_service_tag = 2131821264;

    private R$string() {
    }
}
