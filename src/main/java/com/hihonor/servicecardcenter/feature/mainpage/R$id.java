package com.hihonor.servicecardcenter.feature.mainpage;

/**
 * View IDs use type byte 0x04. They run from ad_root_container at 0x7A040000 (entry 0) to
 * wx_game_bottom_container at 2047082606, which is 0x7A04006E (entry 110), giving 111 IDs. Because
 * these are compile-time constants, changing a value here does not change callers that were
 * already compiled against the old number.
 */
public final class R$id {

    /**
     * Holds only static constants, so nothing may construct it.
     */
    private R$id() {
    }

    public static final int ad_root_container = 2047082496;

    public static final int add_button = 2047082497;

    public static final int add_horizontal_icon = 2047082498;

    public static final int add_vertical_icon = 2047082499;

    public static final int bt_service_open = 2047082500;

    public static final int btn_add_card = 2047082501;

    public static final int btn_open = 2047082502;

    public static final int card_view_layout = 2047082503;

    public static final int category_container = 2047082504;

    public static final int content_container = 2047082505;

    public static final int cover_container = 2047082506;

    public static final int cover_view = 2047082507;

    public static final int csl_category_container = 2047082508;

    public static final int custom_player = 2047082509;

    public static final int download_icon = 2047082510;

    public static final int ecl_material_container = 2047082511;

    public static final int efl_icon_container = 2047082512;

    public static final int fl_img_container = 2047082513;

    public static final int fl_recent_service_groups = 2047082514;

    public static final int fl_root_container = 2047082515;

    public static final int game_more_toolbar_container = 2047082516;

    public static final int hn_blur_bottom = 2047082517;

    public static final int hn_blur_bottom_container = 2047082518;

    public static final int hn_blur_pattern = 2047082519;

    public static final int hn_blur_top_container = 2047082520;

    public static final int home_player_recycler_view = 2047082521;

    /**
     * Entries are ordered by raw character code, so uppercase letters sort before lowercase. That
     * places hwViewPager after home_player_recycler_view, and mainPageSearch before
     * mainpage_recyclerview ('P' is 0x50, 'p' is 0x70).
     */
    public static final int hwViewPager = 2047082522;

    public static final int hwsubtab_layout = 2047082523;

    public static final int icon_exposure_root = 2047082524;

    public static final int item_ag_monitor_view = 2047082525;

    public static final int item_bar_layout = 2047082526;

    public static final int item_card_layout = 2047082527;

    public static final int item_container = 2047082528;

    public static final int item_short_play_layout = 2047082529;

    public static final int iv_add_horizontal = 2047082530;

    public static final int iv_add_vertical = 2047082531;

    public static final int iv_back = 2047082532;

    public static final int iv_cover_pic = 2047082533;

    public static final int iv_exposure_root = 2047082534;

    public static final int iv_icon = 2047082535;

    public static final int iv_introduce_icon = 2047082536;

    public static final int iv_loading = 2047082537;

    public static final int iv_logo = 2047082538;

    public static final int iv_material = 2047082539;

    public static final int iv_play = 2047082540;

    /**
     * The unsuffixed icon is a separate ID from the _two to _five variants. Its number sits before
     * theirs only because of name order, so no slot position can be derived from ID arithmetic.
     */
    public static final int iv_recent_widget_icon = 2047082541;

    public static final int iv_recent_widget_icon_five = 2047082542;

    public static final int iv_recent_widget_icon_four = 2047082543;

    public static final int iv_recent_widget_icon_three = 2047082544;

    public static final int iv_recent_widget_icon_two = 2047082545;

    public static final int layout_play = 2047082546;

    public static final int ll_recent_container = 2047082547;

    public static final int ll_search_container = 2047082548;

    public static final int ll_search_content = 2047082549;

    public static final int ll_search_title = 2047082550;

    public static final int ll_text_container = 2047082551;

    public static final int mainPageSearch = 2047082552;

    public static final int mainPageSearchBtn = 2047082553;

    public static final int mainpage_recyclerview = 2047082554;

    public static final int mainpage_recyclerview_parent = 2047082555;

    public static final int monitor_view = 2047082556;

    public static final int more_layout = 2047082557;

    public static final int nest_scroll_parent = 2047082558;

    public static final int notice_view = 2047082559;

    public static final int player_view = 2047082560;

    public static final int player_view_container = 2047082561;

    /**
     * Numeric order here follows the spelled names, not the card order. recent_card_five
     * (2047082562) is lower than recent_card_one (2047082564), so adding an offset to one card's
     * ID never yields the next card.
     */
    public static final int recent_card_five = 2047082562;

    public static final int recent_card_four = 2047082563;

    public static final int recent_card_one = 2047082564;

    public static final int recent_card_three = 2047082565;

    public static final int recent_card_two = 2047082566;

    /**
     * recycler_view and recyclerview are distinct IDs, 2047082567 and 2047082568, with '_' sorting
     * before 'v'. findViewById with the wrong one returns null or a different view.
     */
    public static final int recycler_view = 2047082567;

    public static final int recyclerview = 2047082568;

    public static final int relativeSearch = 2047082569;

    public static final int root_container = 2047082570;

    public static final int rv_list = 2047082571;

    public static final int rv_more_services = 2047082572;

    public static final int search_icon_rl = 2047082573;

    /**
     * serviceName_layout and serviceName_text sort before service_category because 'N' (0x4E)
     * comes before '_' (0x5F).
     */
    public static final int serviceName_layout = 2047082574;

    public static final int serviceName_text = 2047082575;

    public static final int service_category = 2047082576;

    public static final int service_icon = 2047082577;

    public static final int service_name = 2047082578;

    public static final int service_name_text = 2047082579;

    public static final int service_title = 2047082580;

    public static final int shelf_container = 2047082581;

    public static final int short_player_view = 2047082582;

    public static final int title_and_play_layout = 2047082583;

    public static final int title_item_layout = 2047082584;

    public static final int title_left = 2047082585;

    public static final int top_container = 2047082586;

    public static final int tv_category = 2047082587;

    public static final int tv_category_name = 2047082588;

    public static final int tv_desc = 2047082589;

    public static final int tv_icon_name = 2047082590;

    public static final int tv_more = 2047082591;

    public static final int tv_recent_widget_name = 2047082592;

    public static final int tv_recent_widget_name_five = 2047082593;

    public static final int tv_recent_widget_name_four = 2047082594;

    public static final int tv_recent_widget_name_three = 2047082595;

    public static final int tv_recent_widget_name_two = 2047082596;

    public static final int tv_recent_widget_type = 2047082597;

    public static final int tv_recent_widget_type_five = 2047082598;

    public static final int tv_recent_widget_type_four = 2047082599;

    public static final int tv_recent_widget_type_three = 2047082600;

    public static final int tv_recent_widget_type_two = 2047082601;

    public static final int tv_slogan = 2047082602;

    public static final int tv_title = 2047082603;

    public static final int video_player_view = 2047082604;

    public static final int view_divider = 2047082605;

    public static final int wx_game_bottom_container = 2047082606;
}
