/*
 * Lists layout resource identifiers for the main-page feature as static int constants. There are
 * 43 of them, numbered without gaps from 2131165216 to 2131165258 in name order. The class holds
 * only constants and a private constructor, so it is read statically. Code should use the fields
 * rather than their numbers.
 */
package com.hihonor.servicecardcenter.feature.mainpage;

public final class R$layout {

    private R$layout() {
    }

    public static final int activity_home_recent_more_services = 2131165216;

    public static final int card_shelf_type_item_layout = 2131165217;

    public static final int category_item_grid = 2131165218;

    public static final int category_item_list = 2131165219;

    /**
     * The nine category_item_list variants take 2131165219 to 2131165227 sorted by name: plain
     * list, ads, ads_bottom, ads_top, ag, ag_bottom, ag_top, bottom, top. As a result each bottom
     * variant sits before its top variant.
     */
    public static final int category_item_list_ads = 2131165220;

    public static final int category_item_list_ads_bottom = 2131165221;

    public static final int category_item_list_ads_top = 2131165222;

    public static final int category_item_list_ag = 2131165223;

    public static final int category_item_list_ag_bottom = 2131165224;

    public static final int category_item_list_ag_top = 2131165225;

    public static final int category_item_list_bottom = 2131165226;

    public static final int category_item_list_top = 2131165227;

    public static final int category_item_material_hor = 2131165228;

    public static final int category_item_recent = 2131165229;

    public static final int category_item_subject_icon = 2131165230;

    /**
     * category_layout_grid, _list and _material_hor (2131165231 to 2131165233) are separate from
     * the icon_service_floor_layout trio at 2131165246 to 2131165248, even though their suffixes
     * match.
     */
    public static final int category_layout_grid = 2131165231;

    public static final int category_layout_list = 2131165232;

    public static final int category_layout_material_hor = 2131165233;

    public static final int category_wx_game_image_item = 2131165234;

    public static final int category_wx_game_video_item = 2131165235;

    public static final int fragment_mainpage = 2131165236;

    public static final int fragment_mainpage_recyclerview = 2131165237;

    public static final int fragment_mainpage_searchview = 2131165238;

    public static final int fragment_recommend_category = 2131165239;

    public static final int fragment_recommend_category_recyclerview = 2131165240;

    public static final int home_page_ad_card_item_layout = 2131165241;

    public static final int home_page_default_card_item_layout = 2131165242;

    public static final int homepage_category_short_play_video_item = 2131165243;

    public static final int homepage_category_wx_yyb_video_item = 2131165244;

    public static final int homepage_short_player_view_layout = 2131165245;

    public static final int icon_service_floor_layout_grid = 2131165246;

    public static final int icon_service_floor_layout_list = 2131165247;

    public static final int icon_service_floor_layout_material_hor = 2131165248;

    public static final int layout_main_viewpager = 2131165249;

    /**
     * The bigger recent-service widget has expand and normal layouts, 2131165250 and 2131165251,
     * beside one normal-widget layout at 2131165252.
     */
    public static final int recent_service_bigger_widget_card_expand = 2131165250;

    public static final int recent_service_bigger_widget_card_normal = 2131165251;

    public static final int recent_service_normal_widget_card = 2131165252;

    public static final int recyclerview_empty = 2131165253;

    public static final int recyclerview_title_recent = 2131165254;

    public static final int skit_item_with_bar = 2131165255;

    public static final int wx_game_bottom = 2131165256;

    public static final int wx_game_floor_layout_video = 2131165257;

    public static final int wxgame_floor_layout_subject = 2131165258;
}
