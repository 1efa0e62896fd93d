/*
 * Holds the int resource ids of the feature's layouts. The values are consecutive in alphabetical
 * order of their names.
 */
package com.hihonor.servicecardcenter.feature.news;

/**
 * layout
 *
 */
public final class R$layout {
    private R$layout() {
    }

    public static final int cp_resource_setting = 2131165358;
    /**
     * dailynews and weibo each have normal, bigger and biggest layouts. The daily toolbar comes as
     * three include_ layouts, and the item_ and _item layouts are listed separately.
     */
    public static final int dailynews_bigger = 2131165359;
    public static final int dailynews_biggest = 2131165360;
    public static final int dailynews_normal = 2131165361;
    public static final int include_dailynews_toolbar = 2131165362;
    public static final int include_dailynews_toolbar_4x4 = 2131165363;
    public static final int include_dailynews_toolbar_bigger = 2131165364;
    public static final int item_cp_resource_select = 2131165365;
    public static final int weibo_bigger = 2131165366;
    public static final int weibo_bigger_item = 2131165367;
    public static final int weibo_biggest = 2131165368;
    public static final int weibo_normal = 2131165369;
}
