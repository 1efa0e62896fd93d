package com.hihonor.servicecardcenter.feature.mainpage;

/**
 * Drawable IDs follow the Android 0xPPTTEEEE layout: package byte 0x7A, type byte 0x03, then a
 * 16-bit entry index. 2047016960 is 0x7A030000, and shape_subject_game_category_bac at 2047016992
 * is entry 32 (0x20).
 */
public final class R$drawable {

    /**
     * Holds only static constants, so nothing may construct it.
     */
    private R$drawable() {
    }

    /**
     * Entries run from zero with no gaps. Each value must match its entry in the packaged resource
     * table, or a lookup returns a different drawable or fails.
     */
    public static final int banner_ad_video_bg = 2047016960;

    public static final int banner_bg_place_holder = 2047016961;

    public static final int banner_default_bg = 2047016962;

    public static final int home_page_more_arrow = 2047016963;

    public static final int home_page_more_press_bg_selector = 2047016964;

    public static final int home_page_more_press_bg_shape = 2047016965;

    public static final int home_page_shape_fast_app_bg = 2047016966;

    public static final int home_page_title_layout_press_bg_seletor = 2047016967;

    public static final int home_page_title_layout_press_bg_shape = 2047016968;

    public static final int homepage_iconservice_press_bottom_bg = 2047016969;

    public static final int homepage_iconservice_press_middle_bg = 2047016970;

    public static final int homepage_iconservice_press_top_bg = 2047016971;

    public static final int homepage_list_container_bg = 2047016972;

    public static final int homepage_material_container_bg = 2047016973;

    public static final int homepage_material_content_press_bg = 2047016974;

    public static final int homepage_mute_bg = 2047016975;

    public static final int homepage_player_control_bg = 2047016976;

    public static final int homepage_selector_featured_more_press = 2047016977;

    public static final int homepage_selector_grid_card_bg = 2047016978;

    public static final int homepage_selector_recent_more_press = 2047016979;

    public static final int homepage_short_play_title_layout_bg = 2047016980;

    public static final int icon_service_border_bg = 2047016981;

    public static final int mainpage_selector = 2047016982;

    public static final int recent_fold_bg = 2047016983;

    public static final int recent_fragment_fast_app_bg = 2047016984;

    public static final int recent_icon_item_bg = 2047016985;

    public static final int recent_unfold_bg = 2047016986;

    public static final int recent_widget_bigger_stroke_bg = 2047016987;

    public static final int recent_widget_normal_stroke_bg = 2047016988;

    public static final int round_10_stroke_4_foreground = 2047016989;

    public static final int selector_list_recent_service_item_press = 2047016990;

    public static final int selector_toolbar_back = 2047016991;

    public static final int shape_subject_game_category_bac = 2047016992;
}
