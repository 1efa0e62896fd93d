/*
 * Maps each drawable resource name of the main-page feature to an int identifier through static
 * constants. The private constructor prevents any instance, so code reads the fields directly.
 * Each field is a static final int set from a literal, so Java copies its value into every class
 * that reads it when that class is compiled. A changed value therefore reaches a caller only after
 * the caller is rebuilt.
 */
package com.hihonor.servicecardcenter.feature.mainpage;

public final class R$drawable {

    private R$drawable() {
    }

    /**
     * The 33 drawable values run without gaps from 2131034127 here to 2131034159 on the last
     * field, one value per field in name order.
     */
    public static final int banner_ad_video_bg = 2131034127;

    public static final int banner_bg_place_holder = 2131034128;

    public static final int banner_default_bg = 2131034129;

    public static final int home_page_more_arrow = 2131034130;

    /**
     * The press-background selector and shape are distinct identifiers, 2131034131 and 2131034132,
     * so swapping one for the other changes which drawable is loaded.
     */
    public static final int home_page_more_press_bg_selector = 2131034131;

    public static final int home_page_more_press_bg_shape = 2131034132;

    public static final int home_page_shape_fast_app_bg = 2131034133;

    public static final int home_page_title_layout_press_bg_seletor = 2131034134;

    public static final int home_page_title_layout_press_bg_shape = 2131034135;

    public static final int homepage_iconservice_press_bottom_bg = 2131034136;

    public static final int homepage_iconservice_press_middle_bg = 2131034137;

    public static final int homepage_iconservice_press_top_bg = 2131034138;

    public static final int homepage_list_container_bg = 2131034139;

    public static final int homepage_material_container_bg = 2131034140;

    public static final int homepage_material_content_press_bg = 2131034141;

    public static final int homepage_mute_bg = 2131034142;

    public static final int homepage_player_control_bg = 2131034143;

    public static final int homepage_selector_featured_more_press = 2131034144;

    public static final int homepage_selector_grid_card_bg = 2131034145;

    public static final int homepage_selector_recent_more_press = 2131034146;

    public static final int homepage_short_play_title_layout_bg = 2131034147;

    public static final int icon_service_border_bg = 2131034148;

    public static final int mainpage_selector = 2131034149;

    public static final int recent_fold_bg = 2131034150;

    public static final int recent_fragment_fast_app_bg = 2131034151;

    public static final int recent_icon_item_bg = 2131034152;

    public static final int recent_unfold_bg = 2131034153;

    public static final int recent_widget_bigger_stroke_bg = 2131034154;

    public static final int recent_widget_normal_stroke_bg = 2131034155;

    public static final int round_10_stroke_4_foreground = 2131034156;

    public static final int selector_list_recent_service_item_press = 2131034157;

    public static final int selector_toolbar_back = 2131034158;

    public static final int shape_subject_game_category_bac = 2131034159;
}
