package com.hihonor.servicecardcenter.feature.news;

/**
 * string
 *
 */
public final class R$string {
    private R$string() {
    }

    /**
     * These ten values, from 1879441408 to 1879441417, are ids, not text. The wording lives in the
     * resources they name.
     */
    public static final int news_daily = 1879441408;
    public static final int news_date_day = 1879441409;
    public static final int news_date_format = 1879441410;
    public static final int news_date_hour = 1879441411;
    public static final int news_date_just = 1879441412;
    public static final int news_date_min = 1879441413;
    public static final int news_toast_net_error_content = 1879441414;
    public static final int news_weibo_widget_more = 1879441415;
    public static final int news_weibo_widget_title = 1879441416;
    public static final int news_widget_cp_resource = 1879441417;
}
