package com.hihonor.servicecardcenter.feature.cardservice;

/**
 * Layout
 */
public final class R$layout {
    /**
     * Sixteen layouts run consecutively from 2114125824 to 2114125839. Each must stay distinct
     * because inflation compares these ints.
     */
    public static final int activity_ranking_list = 2114125824;

    public static final int fragment_card_choice = 2114125825;

    public static final int fragment_card_rank_padrecyclerview = 2114125826;

    public static final int fragment_card_rank_recyclerview = 2114125827;

    public static final int fragment_card_service = 2114125828;

    public static final int fragment_cardservice_searchview = 2114125829;

    public static final int fragment_cardservice_tablayout = 2114125830;

    public static final int fragment_cardservice_viewpager = 2114125831;

    public static final int fragment_rank_service_list = 2114125832;

    public static final int fragment_rank_tab = 2114125833;

    public static final int item_cardservice_rank_aggregation_tab_capsule = 2114125834;

    public static final int item_rank_operation_service = 2114125835;

    public static final int item_rank_service = 2114125836;

    public static final int layout_card_service = 2114125837;

    public static final int layout_emptyfloor = 2114125838;

    public static final int layout_notice_view = 2114125839;

    /**
     * Private, so the class cannot be instantiated.
     */
    private R$layout() {
    }
}
