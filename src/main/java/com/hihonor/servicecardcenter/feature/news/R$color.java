/*
 * Holds the int resource ids of the news feature's colors, for use wherever a color resource id is
 * expected.
 */
package com.hihonor.servicecardcenter.feature.news;

/**
 * color
 *
 */
public final class R$color {
    private R$color() {
    }

    public static final int daily_single_press_color = 2130903074;
    /**
     * The weibo colors come in end/start pairs for boil, burst, hot and new, matching the names of
     * the four ic_weibo drawables.
     */
    public static final int ic_weibo_boil_color_end = 2130903075;
    public static final int ic_weibo_boil_color_start = 2130903076;
    public static final int ic_weibo_burst_color_end = 2130903077;
    public static final int ic_weibo_burst_color_start = 2130903078;
    public static final int ic_weibo_hot_color_end = 2130903079;
    public static final int ic_weibo_hot_color_start = 2130903080;
    public static final int ic_weibo_new_color_end = 2130903081;
    public static final int ic_weibo_new_color_start = 2130903082;
    public static final int magic_color_bottom_arrow = 2130903083;
    public static final int magic_color_cp_dialog_bg = 2130903084;
    public static final int single_color_cover = 2130903085;
}
