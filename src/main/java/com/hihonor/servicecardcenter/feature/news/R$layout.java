package com.hihonor.servicecardcenter.feature.news;

/**
 * layout
 *
 */
public final class R$layout {
    private R$layout() {
    }

    /**
     * Values are consecutive from 1879375872 in name order. include_dailynews_toolbar_4x4 comes
     * before include_dailynews_toolbar_bigger because the digit sorts before the letter.
     */
    public static final int cp_resource_setting = 1879375872;
    public static final int dailynews_bigger = 1879375873;
    public static final int dailynews_biggest = 1879375874;
    public static final int dailynews_normal = 1879375875;
    public static final int include_dailynews_toolbar = 1879375876;
    public static final int include_dailynews_toolbar_4x4 = 1879375877;
    public static final int include_dailynews_toolbar_bigger = 1879375878;
    public static final int item_cp_resource_select = 1879375879;
    public static final int weibo_bigger = 1879375880;
    public static final int weibo_bigger_item = 1879375881;
    public static final int weibo_biggest = 1879375882;
    public static final int weibo_normal = 1879375883;
}
