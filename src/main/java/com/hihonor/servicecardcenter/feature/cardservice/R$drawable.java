/*
 * Holds int constants, one per named drawable entry. Because they are static final primitives,
 * javac inlines their values into classes that read them, so a changed value only takes effect
 * after those readers are recompiled.
 */
package com.hihonor.servicecardcenter.feature.cardservice;

/**
 * Drawable
 */
public final class R$drawable {
    public static final int allservice_selector = 2131034112;

    public static final int ic_sort_first = 2131034113;

    public static final int ic_sort_second = 2131034114;

    public static final int ic_sort_third = 2131034115;

    public static final int selector_cardservice_aggregation_capsule_ranktab_bac = 2131034116;

    public static final int selector_rank_service_item_press = 2131034117;

    public static final int selector_rank_service_item_press_corner = 2131034118;

    public static final int shape_rank_card_place_holder = 2131034119;

    public static final int shape_rank_operation_recommend_bg = 2131034120;

    public static final int shape_rank_service_item_press = 2131034121;

    public static final int shape_rank_service_item_press_corner = 2131034122;

    /**
     * Private so the class cannot be instantiated; only its static fields are used.
     */
    private R$drawable() {
    }
}
