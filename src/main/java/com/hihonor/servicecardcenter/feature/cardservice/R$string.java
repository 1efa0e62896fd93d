package com.hihonor.servicecardcenter.feature.cardservice;

/**
 * String
 */
public final class R$string {
    /**
     * Six strings run consecutively from 2114191360 to 2114191365.
     */
    public static final int car_service_title_sort = 2114191360;

    public static final int check_network_service_data_empty_tips = 2114191361;

    public static final int feature_card_service_ranking_actionbar_name = 2114191362;

    public static final int no_content_yet_tips = 2114191363;

    public static final int personal_floor_search_hint = 2114191364;

    public static final int rank_recommend_service_tag = 2114191365;

    /**
     * Private, so the class cannot be instantiated.
     */
    private R$string() {
    }
}
