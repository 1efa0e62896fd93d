package com.hihonor.servicecardcenter.feature.mainpage;

/**
 * Layout IDs use type byte 0x05. They run from 2047148032 (0x7A050000) to
 * wxgame_floor_layout_subject at 2047148074, which is entry 42 (0x2A). These are the values handed
 * to LayoutInflater.inflate, and an ID missing from the table throws Resources.NotFoundException.
 */
public final class R$layout {

    /**
     * Holds only static constants, so nothing may construct it.
     */
    private R$layout() {
    }

    public static final int activity_home_recent_more_services = 2047148032;

    public static final int card_shelf_type_item_layout = 2047148033;

    public static final int category_item_grid = 2047148034;

    public static final int category_item_list = 2047148035;

    /**
     * Each list-item variant (plain, _ads, _ag, and their _top/_bottom forms) is a separate layout
     * with its own ID. The caller picks among them, since nothing here links them.
     */
    public static final int category_item_list_ads = 2047148036;

    public static final int category_item_list_ads_bottom = 2047148037;

    public static final int category_item_list_ads_top = 2047148038;

    public static final int category_item_list_ag = 2047148039;

    public static final int category_item_list_ag_bottom = 2047148040;

    public static final int category_item_list_ag_top = 2047148041;

    public static final int category_item_list_bottom = 2047148042;

    public static final int category_item_list_top = 2047148043;

    public static final int category_item_material_hor = 2047148044;

    public static final int category_item_recent = 2047148045;

    public static final int category_item_subject_icon = 2047148046;

    public static final int category_layout_grid = 2047148047;

    public static final int category_layout_list = 2047148048;

    public static final int category_layout_material_hor = 2047148049;

    public static final int category_wx_game_image_item = 2047148050;

    public static final int category_wx_game_video_item = 2047148051;

    public static final int fragment_mainpage = 2047148052;

    public static final int fragment_mainpage_recyclerview = 2047148053;

    public static final int fragment_mainpage_searchview = 2047148054;

    public static final int fragment_recommend_category = 2047148055;

    public static final int fragment_recommend_category_recyclerview = 2047148056;

    public static final int home_page_ad_card_item_layout = 2047148057;

    public static final int home_page_default_card_item_layout = 2047148058;

    public static final int homepage_category_short_play_video_item = 2047148059;

    public static final int homepage_category_wx_yyb_video_item = 2047148060;

    public static final int homepage_short_player_view_layout = 2047148061;

    public static final int icon_service_floor_layout_grid = 2047148062;

    public static final int icon_service_floor_layout_list = 2047148063;

    public static final int icon_service_floor_layout_material_hor = 2047148064;

    public static final int layout_main_viewpager = 2047148065;

    public static final int recent_service_bigger_widget_card_expand = 2047148066;

    public static final int recent_service_bigger_widget_card_normal = 2047148067;

    public static final int recent_service_normal_widget_card = 2047148068;

    public static final int recyclerview_empty = 2047148069;

    public static final int recyclerview_title_recent = 2047148070;

    public static final int skit_item_with_bar = 2047148071;

    public static final int wx_game_bottom = 2047148072;

    /**
     * wx_game_floor_layout_video and wxgame_floor_layout_subject use different prefixes and are
     * referenced exactly as named here. '_' sorts before 'g', which is why the underscore form
     * comes first.
     */
    public static final int wx_game_floor_layout_video = 2047148073;

    public static final int wxgame_floor_layout_subject = 2047148074;
}
