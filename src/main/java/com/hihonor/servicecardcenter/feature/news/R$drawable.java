package com.hihonor.servicecardcenter.feature.news;

/**
 * drawable
 *
 */
public final class R$drawable {
    private R$drawable() {
    }

    /**
     * Values start at 1879244804 and rise by one per entry in name order, ending at 1879244825.
     * Adding a name shifts every later value, so refer to the fields, not to copied numbers.
     */
    public static final int bg_cp_resource_card = 1879244804;
    public static final int bg_daily_cover_2x2 = 1879244805;
    public static final int bg_daily_img_press = 1879244806;
    public static final int bg_daily_press = 1879244807;
    public static final int bg_daily_topic = 1879244808;
    public static final int bg_daily_transparent_2x2 = 1879244809;
    public static final int bg_transprarent = 1879244810;
    public static final int bg_weibo_item_press = 1879244811;
    public static final int bg_weibo_title_press = 1879244812;
    public static final int cp_select_selector = 1879244813;
    public static final int cpsetting_bg = 1879244814;
    public static final int ic_news_back = 1879244815;
    public static final int ic_sour_news = 1879244816;
    public static final int ic_weibo_boil = 1879244817;
    public static final int ic_weibo_burst = 1879244818;
    public static final int ic_weibo_hot = 1879244819;
    public static final int ic_weibo_new = 1879244820;
    public static final int selector_daily_img_press = 1879244821;
    public static final int selector_daily_list_press = 1879244822;
    public static final int selector_daily_toolbar_press = 1879244823;
    public static final int selector_weibo_item_press = 1879244824;
    public static final int selector_weibo_title_press = 1879244825;
}
