/*
 * Holds integer resource ids for the module's seven layouts, for use with LayoutInflater and the
 * binding helpers.
 */
package com.hihonor.servicecardcenter.feature.cardshelf;

public final class R$layout {
    public static final int activity_card_list = 2131165339;
    public static final int ad_card_item_layout = 2131165340;
    public static final int card_item_layout = 2131165341;
    public static final int card_list_activity = 2131165342;
    public static final int city_list_activity = 2131165343;
    public static final int item_load_more_footer = 2131165344;
    public static final int title_item_layout = 2131165345;

    /**
     * Private so the holder cannot be instantiated.
     */
    private R$layout() {
    }
}
