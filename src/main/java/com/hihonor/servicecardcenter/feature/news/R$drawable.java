/*
 * Holds the int resource ids of the feature's drawables. The values run consecutively from
 * bg_cp_resource_card in the order listed, which is also alphabetical order.
 */
package com.hihonor.servicecardcenter.feature.news;

/**
 * drawable
 *
 */
public final class R$drawable {
    private R$drawable() {
    }

    public static final int bg_cp_resource_card = 2131034354;
    public static final int bg_daily_cover_2x2 = 2131034355;
    public static final int bg_daily_img_press = 2131034356;
    public static final int bg_daily_press = 2131034357;
    public static final int bg_daily_topic = 2131034358;
    public static final int bg_daily_transparent_2x2 = 2131034359;
    public static final int bg_transprarent = 2131034360;
    public static final int bg_weibo_item_press = 2131034361;
    public static final int bg_weibo_title_press = 2131034362;
    public static final int cp_select_selector = 2131034363;
    public static final int cpsetting_bg = 2131034364;
    public static final int ic_news_back = 2131034365;
    public static final int ic_sour_news = 2131034366;
    /**
     * The boil, burst, hot and new suffixes here match the start/end color pairs in R$color.
     */
    public static final int ic_weibo_boil = 2131034367;
    public static final int ic_weibo_burst = 2131034368;
    public static final int ic_weibo_hot = 2131034369;
    public static final int ic_weibo_new = 2131034370;
    /**
     * The selector_ entries for daily_img_press, weibo_item_press and weibo_title_press each have
     * a bg_ entry with the same suffix. selector_daily_list_press and selector_daily_toolbar_press
     * have no such partner.
     */
    public static final int selector_daily_img_press = 2131034371;
    public static final int selector_daily_list_press = 2131034372;
    public static final int selector_daily_toolbar_press = 2131034373;
    public static final int selector_weibo_item_press = 2131034374;
    public static final int selector_weibo_title_press = 2131034375;
}
