package com.hihonor.servicecardcenter.feature.cardservice;

/**
 * Drawable
 */
public final class R$drawable {
    /**
     * Eleven values run consecutively from 2113994752 to 2113994762. Each must stay distinct
     * because lookups compare these ints.
     */
    public static final int allservice_selector = 2113994752;

    public static final int ic_sort_first = 2113994753;

    public static final int ic_sort_second = 2113994754;

    public static final int ic_sort_third = 2113994755;

    public static final int selector_cardservice_aggregation_capsule_ranktab_bac = 2113994756;

    public static final int selector_rank_service_item_press = 2113994757;

    public static final int selector_rank_service_item_press_corner = 2113994758;

    public static final int shape_rank_card_place_holder = 2113994759;

    public static final int shape_rank_operation_recommend_bg = 2113994760;

    public static final int shape_rank_service_item_press = 2113994761;

    public static final int shape_rank_service_item_press_corner = 2113994762;

    /**
     * Private, so the class cannot be instantiated.
     */
    private R$drawable() {
    }
}
