/*
 * Holds the int resource ids of the feature's strings. The values are consecutive in alphabetical
 * order of their names.
 */
package com.hihonor.servicecardcenter.feature.news;

/**
 * string
 *
 */
public final class R$string {
    private R$string() {
    }

    public static final int news_daily = 2131821624;
    /**
     * The news_date_ strings for day, format, hour, just and min form one group of date-related
     * texts.
     */
    public static final int news_date_day = 2131821625;
    public static final int news_date_format = 2131821626;
    public static final int news_date_hour = 2131821627;
    public static final int news_date_just = 2131821628;
    public static final int news_date_min = 2131821629;
    public static final int news_toast_net_error_content = 2131821630;
    public static final int news_weibo_widget_more = 2131821631;
    public static final int news_weibo_widget_title = 2131821632;
    public static final int news_widget_cp_resource = 2131821633;
}
