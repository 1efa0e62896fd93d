/*
 * Holds int constants, one per named layout entry. They are compile-time constants and are inlined
 * into readers, so changing a value needs those readers recompiled.
 */
package com.hihonor.servicecardcenter.feature.cardservice;

/**
 * Layout
 */
public final class R$layout {
    /**
     * Values rise by one in name order from 2131165184; for example, fragment_card_choice is
     * 2131165185.
     */
    public static final int activity_ranking_list = 2131165184;

    public static final int fragment_card_choice = 2131165185;

    public static final int fragment_card_rank_padrecyclerview = 2131165186;

    public static final int fragment_card_rank_recyclerview = 2131165187;

    public static final int fragment_card_service = 2131165188;

    public static final int fragment_cardservice_searchview = 2131165189;

    public static final int fragment_cardservice_tablayout = 2131165190;

    public static final int fragment_cardservice_viewpager = 2131165191;

    public static final int fragment_rank_service_list = 2131165192;

    public static final int fragment_rank_tab = 2131165193;

    public static final int item_cardservice_rank_aggregation_tab_capsule = 2131165194;

    public static final int item_rank_operation_service = 2131165195;

    public static final int item_rank_service = 2131165196;

    public static final int layout_card_service = 2131165197;

    public static final int layout_emptyfloor = 2131165198;

    public static final int layout_notice_view = 2131165199;

    /**
     * Private constructor blocks instantiation.
     */
    private R$layout() {
    }
}
