package com.hihonor.servicecardcenter.feature.smallgame;

/**
 * View ids use type byte 0x04. Each field name must match an android:id in the layout XML
 * character for character, including the mixed case in names like rv_Game or gameSearch. Renaming
 * a field without renaming the XML id breaks lookups. The values are compile-time constants, so
 * Java inlines them into calling classes. After any resource change, every class that reads them
 * must be recompiled together with this one, or it keeps the old number.
 */
public final class R$id {
    /**
     * Index 0. Entries count up by one in strict name order, so a new id renumbers everything
     * after it. Persist only the names, never these numbers.
     */
    public static final int atmosphere_pic_replace_view = 0x6c040000;
    public static final int bt_add = 0x6c040001;
    public static final int bt_open = 0x6c040002;
    public static final int bt_open_b = 0x6c040003;
    public static final int bt_open_c = 0x6c040004;
    public static final int bt_open_t = 0x6c040005;
    public static final int btn_open = 0x6c040006;
    public static final int category_container = 0x6c040007;
    public static final int cl_cover_container = 0x6c040008;
    public static final int cl_root_b = 0x6c040009;
    public static final int cl_root_c = 0x6c04000a;
    public static final int cl_root_t = 0x6c04000b;
    public static final int content_container = 0x6c04000c;
    public static final int cover_container = 0x6c04000d;
    public static final int cover_view = 0x6c04000e;
    public static final int csl_category_root = 0x6c04000f;
    public static final int custom_player = 0x6c040010;
    public static final int exposure_card_container = 0x6c040011;
    public static final int exposure_card_container_1 = 0x6c040012;
    public static final int exposure_card_container_2 = 0x6c040013;
    public static final int exposure_layout = 0x6c040014;
    public static final int exposure_root = 0x6c040015;
    public static final int exposure_title_root = 0x6c040016;
    public static final int fl_atmosphere_pic_container = 0x6c040017;
    public static final int fl_container = 0x6c040018;
    public static final int fl_game_container = 0x6c040019;
    public static final int fl_game_sort_container = 0x6c04001a;
    public static final int fl_iv_container = 0x6c04001b;
    public static final int fl_more_game_root = 0x6c04001c;
    public static final int fl_polling_container = 0x6c04001d;
    public static final int fl_recent_services_group = 0x6c04001e;
    public static final int fl_root = 0x6c04001f;
    /**
     * The ordering is by character code, not case-insensitive. Uppercase 'P' sorts before '_',
     * which is why gamePageViewPager comes before game_card_bottom_title_1. Likewise rv_Game
     * (0x70) comes before rv_categories (0x71).
     */
    public static final int gamePageViewPager = 0x6c040020;
    public static final int gameSearch = 0x6c040021;
    public static final int gameSearchBtn = 0x6c040022;
    public static final int game_card_bottom_title_1 = 0x6c040023;
    public static final int game_card_bottom_title_2 = 0x6c040024;
    public static final int game_card_more_list_blur_pattern = 0x6c040025;
    public static final int game_category_name = 0x6c040026;
    public static final int game_fl_root = 0x6c040027;
    public static final int game_hn_blur_top_container = 0x6c040028;
    public static final int game_info_container = 0x6c040029;
    public static final int game_info_container_b = 0x6c04002a;
    public static final int game_info_container_c = 0x6c04002b;
    public static final int game_info_container_t = 0x6c04002c;
    public static final int game_more_back = 0x6c04002d;
    public static final int game_more_toolbar_container = 0x6c04002e;
    public static final int game_notice_view = 0x6c04002f;
    public static final int game_rank_notice_view = 0x6c040030;
    public static final int game_rank_prevent_pass_view = 0x6c040031;
    public static final int game_rank_rv = 0x6c040032;
    public static final int game_service_name = 0x6c040033;
    public static final int game_tab_layout = 0x6c040034;
    public static final int gradient_bottom_share_view = 0x6c040035;
    public static final int header_framelayout = 0x6c040036;
    public static final int hn_blur_bottom = 0x6c040037;
    public static final int hn_blur_bottom_container = 0x6c040038;
    public static final int hn_blur_top_container = 0x6c040039;
    public static final int hwViewPager = 0x6c04003a;
    public static final int icon_container = 0x6c04003b;
    public static final int icon_exposure_root = 0x6c04003c;
    public static final int iv_atmosphere_pic = 0x6c04003d;
    public static final int iv_back = 0x6c04003e;
    public static final int iv_big_pic = 0x6c04003f;
    public static final int iv_cover_pic = 0x6c040040;
    public static final int iv_exposure_root = 0x6c040041;
    public static final int iv_header_pic = 0x6c040042;
    public static final int iv_header_pic_100_43 = 0x6c040043;
    public static final int iv_icon = 0x6c040044;
    public static final int iv_icon_container = 0x6c040045;
    public static final int iv_logo = 0x6c040046;
    public static final int iv_pic_container = 0x6c040047;
    public static final int iv_service_icon = 0x6c040048;
    /**
     * The first card slot's icon, tag, name and type ids carry no suffix. The other slots end in
     * _two, _three and _four. Code that picks a slot by position must map slot one to these
     * unsuffixed names.
     */
    public static final int iv_small_game_widget_game_icon = 0x6c040049;
    public static final int iv_small_game_widget_game_icon_four = 0x6c04004a;
    public static final int iv_small_game_widget_game_icon_three = 0x6c04004b;
    public static final int iv_small_game_widget_game_icon_two = 0x6c04004c;
    public static final int iv_small_game_widget_game_tag = 0x6c04004d;
    public static final int iv_small_game_widget_game_tag_four = 0x6c04004e;
    public static final int iv_small_game_widget_game_tag_three = 0x6c04004f;
    public static final int iv_small_game_widget_game_tag_two = 0x6c040050;
    public static final int iv_sort = 0x6c040051;
    public static final int ll_category_name_container = 0x6c040052;
    public static final int ll_category_title_container = 0x6c040053;
    public static final int ll_change_batch = 0x6c040054;
    public static final int ll_desc_root = 0x6c040055;
    public static final int ll_real_root = 0x6c040056;
    public static final int ll_search_container = 0x6c040057;
    public static final int ll_search_content = 0x6c040058;
    public static final int ll_search_title = 0x6c040059;
    public static final int ll_sort = 0x6c04005a;
    public static final int ll_text_container = 0x6c04005b;
    public static final int ll_title_container = 0x6c04005c;
    public static final int load_failure_view = 0x6c04005d;
    public static final int loading_view = 0x6c04005e;
    public static final int more_game_gradient = 0x6c04005f;
    public static final int more_game_list_blur_pattern = 0x6c040060;
    public static final int nest_scroll_parent = 0x6c040061;
    public static final int no_more_view = 0x6c040062;
    public static final int notice_view = 0x6c040063;
    public static final int pattern = 0x6c040064;
    public static final int pb_loading = 0x6c040065;
    public static final int pic_container = 0x6c040066;
    public static final int player_recycler_view = 0x6c040067;
    public static final int polling_background_root = 0x6c040068;
    public static final int polling_foreground_root = 0x6c040069;
    public static final int rankRecycler = 0x6c04006a;
    public static final int rank_pic = 0x6c04006b;
    public static final int ranking_icon = 0x6c04006c;
    public static final int recycler_view = 0x6c04006d;
    public static final int relativeSearch = 0x6c04006e;
    public static final int root_container = 0x6c04006f;
    public static final int rv_Game = 0x6c040070;
    public static final int rv_categories = 0x6c040071;
    public static final int rv_featured = 0x6c040072;
    public static final int rv_game_category = 0x6c040073;
    public static final int rv_game_more = 0x6c040074;
    public static final int rv_games = 0x6c040075;
    public static final int rv_hor_list_games = 0x6c040076;
    public static final int rv_icons = 0x6c040077;
    public static final int rv_more_services = 0x6c040078;
    public static final int rv_ranks = 0x6c040079;
    public static final int rv_service = 0x6c04007a;
    public static final int rv_service_groups = 0x6c04007b;
    public static final int rv_wxgames = 0x6c04007c;
    public static final int search_icon_rl = 0x6c04007d;
    public static final int shelf_container = 0x6c04007e;
    public static final int small_game_card_game_four = 0x6c04007f;
    /**
     * These four slot ids spell out one to four. Sorted by name, that gives the order four, one,
     * three, two. Numeric order here does not follow slot order, so do not derive a slot from the
     * id value.
     */
    public static final int small_game_card_game_one = 0x6c040080;
    public static final int small_game_card_game_three = 0x6c040081;
    public static final int small_game_card_game_two = 0x6c040082;
    public static final int sortListRecyclerView = 0x6c040083;
    public static final int sortRecyclerView = 0x6c040084;
    public static final int sort_info_b = 0x6c040085;
    public static final int sort_info_c = 0x6c040086;
    public static final int sort_info_t = 0x6c040087;
    public static final int space_bottom_spacing = 0x6c040088;
    public static final int space_center_line = 0x6c040089;
    public static final int spring_back_view = 0x6c04008a;
    public static final int sub_category_exposure_layout = 0x6c04008b;
    public static final int sub_tab_layout = 0x6c04008c;
    public static final int sub_title_layout = 0x6c04008d;
    public static final int subtab_container = 0x6c04008e;
    public static final int subtab_container_head = 0x6c04008f;
    public static final int subtab_layout = 0x6c040090;
    public static final int text_container = 0x6c040091;
    public static final int toolbar = 0x6c040092;
    public static final int top_container = 0x6c040093;
    public static final int tv_brief = 0x6c040094;
    public static final int tv_category = 0x6c040095;
    public static final int tv_category_name = 0x6c040096;
    public static final int tv_category_name_content = 0x6c040097;
    public static final int tv_desc = 0x6c040098;
    public static final int tv_game_slogan = 0x6c040099;
    public static final int tv_icon_name = 0x6c04009a;
    public static final int tv_leaf_category_name = 0x6c04009b;
    public static final int tv_leafcategoryname = 0x6c04009c;
    public static final int tv_more = 0x6c04009d;
    public static final int tv_more_game_category_name = 0x6c04009e;
    public static final int tv_more_game_slogan = 0x6c04009f;
    public static final int tv_service_name = 0x6c0400a0;
    public static final int tv_slogan = 0x6c0400a1;
    public static final int tv_small_game_widget_card_tag = 0x6c0400a2;
    public static final int tv_small_game_widget_card_tag_four = 0x6c0400a3;
    public static final int tv_small_game_widget_card_tag_three = 0x6c0400a4;
    public static final int tv_small_game_widget_card_tag_two = 0x6c0400a5;
    public static final int tv_small_game_widget_game_name = 0x6c0400a6;
    public static final int tv_small_game_widget_game_name_four = 0x6c0400a7;
    public static final int tv_small_game_widget_game_name_three = 0x6c0400a8;
    public static final int tv_small_game_widget_game_name_two = 0x6c0400a9;
    public static final int tv_small_game_widget_game_type = 0x6c0400aa;
    public static final int tv_small_game_widget_game_type_four = 0x6c0400ab;
    public static final int tv_small_game_widget_game_type_three = 0x6c0400ac;
    public static final int tv_small_game_widget_game_type_two = 0x6c0400ad;
    public static final int tv_sort = 0x6c0400ae;
    public static final int tv_state = 0x6c0400af;
    public static final int tv_sub_category = 0x6c0400b0;
    public static final int tv_tag = 0x6c0400b1;
    public static final int tv_title = 0x6c0400b2;
    public static final int v_divider = 0x6c0400b3;
    public static final int v_divider_b = 0x6c0400b4;
    public static final int v_divider_c = 0x6c0400b5;
    public static final int v_divider_t = 0x6c0400b6;
    public static final int view_pager = 0x6c0400b7;
    public static final int view_root = 0x6c0400b8;
    public static final int vp_card_group_category = 0x6c0400b9;
    public static final int vp_game_category = 0x6c0400ba;
    public static final int vp_normal_category_game_group = 0x6c0400bb;
    public static final int vp_rank_category_game_group = 0x6c0400bc;
    /**
     * Last index 0xbd is 189, so 190 view ids are declared.
     */
    public static final int wx_game_bottom_container = 0x6c0400bd;

    /**
     * Not meant to be instantiated.
     */
    private R$id() {
    }
}
