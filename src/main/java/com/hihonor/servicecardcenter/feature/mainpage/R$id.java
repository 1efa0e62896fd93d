/*
 * Gives view identifiers for the main-page feature as static int constants listed by name, in a
 * class read only statically because of its private constructor. The values do not follow name
 * order. A run of 75 ids from 2131363178 to 2131363252 is numbered consecutively in name order,
 * while the other ids are interleaved among them by name and take lower values from 2131361914
 * upward. Code should refer to each id by its field and never compute one id from another.
 */
package com.hihonor.servicecardcenter.feature.mainpage;

public final class R$id {

    private R$id() {
    }

    /**
     * This is the lowest value in the class, 2131361914, and it lies outside the consecutive run
     * that starts with add_button at 2131363178.
     */
    public static final int ad_root_container = 2131361914;

    public static final int add_button = 2131363178;

    public static final int add_horizontal_icon = 2131363179;

    public static final int add_vertical_icon = 2131363180;

    public static final int bt_service_open = 2131361994;

    public static final int btn_add_card = 2131363181;

    public static final int btn_open = 2131362006;

    public static final int card_view_layout = 2131363182;

    public static final int category_container = 2131363183;

    public static final int content_container = 2131362079;

    public static final int cover_container = 2131362093;

    public static final int cover_view = 2131362094;

    public static final int csl_category_container = 2131363184;

    public static final int custom_player = 2131362098;

    public static final int download_icon = 2131363185;

    public static final int ecl_material_container = 2131363186;

    public static final int efl_icon_container = 2131363187;

    public static final int fl_img_container = 2131363188;

    public static final int fl_recent_service_groups = 2131363189;

    public static final int fl_root_container = 2131363190;

    public static final int game_more_toolbar_container = 2131362290;

    public static final int hn_blur_bottom = 2131362309;

    public static final int hn_blur_bottom_container = 2131362310;

    public static final int hn_blur_pattern = 2131362314;

    public static final int hn_blur_top_container = 2131362316;

    public static final int home_player_recycler_view = 2131363191;

    public static final int hwViewPager = 2131362340;

    public static final int hwsubtab_layout = 2131363117;

    public static final int icon_exposure_root = 2131363192;

    public static final int item_ag_monitor_view = 2131363193;

    public static final int item_bar_layout = 2131363194;

    public static final int item_card_layout = 2131363195;

    public static final int item_container = 2131363196;

    public static final int item_short_play_layout = 2131363197;

    public static final int iv_add_horizontal = 2131363198;

    public static final int iv_add_vertical = 2131363199;

    public static final int iv_back = 2131363200;

    public static final int iv_cover_pic = 2131363201;

    public static final int iv_exposure_root = 2131363202;

    /**
     * iv_icon is 2131362505 while iv_exposure_root just above it is 2131363202, so values drop and
     * rise between neighbouring names.
     */
    public static final int iv_icon = 2131362505;

    public static final int iv_introduce_icon = 2131363203;

    public static final int iv_loading = 2131362506;

    public static final int iv_logo = 2131362507;

    public static final int iv_material = 2131363204;

    public static final int iv_play = 2131362510;

    /**
     * The first recent-widget icon slot has no number suffix. The other slots follow at 2131363206
     * to 2131363209 in the order five, four, three, two, because they are sorted by name, so the
     * suffix word does not match the value order.
     */
    public static final int iv_recent_widget_icon = 2131363205;

    public static final int iv_recent_widget_icon_five = 2131363206;

    public static final int iv_recent_widget_icon_four = 2131363207;

    public static final int iv_recent_widget_icon_three = 2131363208;

    public static final int iv_recent_widget_icon_two = 2131363209;

    public static final int layout_play = 2131363210;

    public static final int ll_recent_container = 2131363211;

    public static final int ll_search_container = 2131363212;

    public static final int ll_search_content = 2131363126;

    public static final int ll_search_title = 2131363127;

    public static final int ll_text_container = 2131362565;

    /**
     * mainPageSearch and mainPageSearchBtn take 2131363213 and 2131363214, separate from the
     * ll_search ids at 2131363126 and 2131363127.
     */
    public static final int mainPageSearch = 2131363213;

    public static final int mainPageSearchBtn = 2131363214;

    public static final int mainpage_recyclerview = 2131363215;

    public static final int mainpage_recyclerview_parent = 2131363216;

    public static final int monitor_view = 2131363217;

    public static final int more_layout = 2131363218;

    public static final int nest_scroll_parent = 2131363129;

    public static final int notice_view = 2131362695;

    public static final int player_view = 2131362734;

    public static final int player_view_container = 2131362735;

    /**
     * The five recent_card ids go five 2131363219, four 2131363220, one 2131363221, three
     * 2131363222 and two 2131363223. A slot's id therefore cannot be found by adding its position
     * to a base value.
     */
    public static final int recent_card_five = 2131363219;

    public static final int recent_card_four = 2131363220;

    public static final int recent_card_one = 2131363221;

    public static final int recent_card_three = 2131363222;

    public static final int recent_card_two = 2131363223;

    /**
     * recycler_view (2131362759), recyclerview (2131363224) and rv_list (2131363225) are three
     * different ids, and exchanging one for another targets a different view.
     */
    public static final int recycler_view = 2131362759;

    public static final int recyclerview = 2131363224;

    public static final int relativeSearch = 2131363135;

    public static final int root_container = 2131362778;

    public static final int rv_list = 2131363225;

    public static final int rv_more_services = 2131362791;

    public static final int search_icon_rl = 2131363138;

    /**
     * serviceName_text (2131363227) and service_name_text (2131363231) differ only in spelling yet
     * are distinct ids.
     */
    public static final int serviceName_layout = 2131363226;

    public static final int serviceName_text = 2131363227;

    public static final int service_category = 2131363228;

    public static final int service_icon = 2131363229;

    public static final int service_name = 2131363230;

    public static final int service_name_text = 2131363231;

    public static final int service_title = 2131363232;

    public static final int shelf_container = 2131363233;

    public static final int short_player_view = 2131363234;

    public static final int title_and_play_layout = 2131363235;

    public static final int title_item_layout = 2131363236;

    public static final int title_left = 2131363237;

    public static final int top_container = 2131362993;

    public static final int tv_category = 2131363008;

    public static final int tv_category_name = 2131363238;

    public static final int tv_desc = 2131363011;

    public static final int tv_icon_name = 2131363239;

    public static final int tv_more = 2131363020;

    /**
     * The recent-widget name and type ids follow the icon slot pattern: the unsuffixed field is
     * the first slot, and the five-to-two suffixes follow in name order, spanning 2131363240 to
     * 2131363249 across both groups.
     */
    public static final int tv_recent_widget_name = 2131363240;

    public static final int tv_recent_widget_name_five = 2131363241;

    public static final int tv_recent_widget_name_four = 2131363242;

    public static final int tv_recent_widget_name_three = 2131363243;

    public static final int tv_recent_widget_name_two = 2131363244;

    public static final int tv_recent_widget_type = 2131363245;

    public static final int tv_recent_widget_type_five = 2131363246;

    public static final int tv_recent_widget_type_four = 2131363247;

    public static final int tv_recent_widget_type_three = 2131363248;

    public static final int tv_recent_widget_type_two = 2131363249;

    public static final int tv_slogan = 2131363250;

    public static final int tv_title = 2131363033;

    public static final int video_player_view = 2131363251;

    public static final int view_divider = 2131363252;

    /**
     * wx_game_bottom_container, at 2131363104, is the last field by name but not the highest
     * value, which belongs to view_divider at 2131363252.
     */
    public static final int wx_game_bottom_container = 2131363104;
}
