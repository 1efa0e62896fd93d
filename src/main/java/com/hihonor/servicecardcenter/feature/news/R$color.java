package com.hihonor.servicecardcenter.feature.news;

/**
 * color
 *
 */
public final class R$color {
    private R$color() {
    }

    /**
     * Ids rise by one in name order, from 1879179264 to 1879179275 across twelve entries. Each
     * start and end pair is two separate ids.
     */
    public static final int daily_single_press_color = 1879179264;
    public static final int ic_weibo_boil_color_end = 1879179265;
    public static final int ic_weibo_boil_color_start = 1879179266;
    public static final int ic_weibo_burst_color_end = 1879179267;
    public static final int ic_weibo_burst_color_start = 1879179268;
    public static final int ic_weibo_hot_color_end = 1879179269;
    public static final int ic_weibo_hot_color_start = 1879179270;
    public static final int ic_weibo_new_color_end = 1879179271;
    public static final int ic_weibo_new_color_start = 1879179272;
    public static final int magic_color_bottom_arrow = 1879179273;
    public static final int magic_color_cp_dialog_bg = 1879179274;
    public static final int single_color_cover = 1879179275;
}
