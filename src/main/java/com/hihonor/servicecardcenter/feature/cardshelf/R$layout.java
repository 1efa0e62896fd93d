package com.hihonor.servicecardcenter.feature.cardshelf;

/**
 * Layout ids. activity_card_list, item_load_more_footer and title_item_layout are the ones
 * DataBinderMapperImpl binds.
 */
public final class R$layout {
    public static final int activity_card_list = 1929576448;
    public static final int ad_card_item_layout = 1929576449;
    public static final int card_item_layout = 1929576450;
    public static final int card_list_activity = 1929576451;
    public static final int city_list_activity = 1929576452;
    public static final int item_load_more_footer = 1929576453;
    public static final int title_item_layout = 1929576454;

    private R$layout() {
    }
}
