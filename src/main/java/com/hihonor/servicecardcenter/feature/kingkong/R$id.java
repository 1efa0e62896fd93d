package com.hihonor.servicecardcenter.feature.kingkong;

/**
 * Sixty-six view ids with consecutive values from 0x6e040000 to 0x6e040041. They are assigned in
 * ASCII order of name, so uppercase sorts before lowercase (hwViewPager precedes
 * hweventbadge_image_view) and an underscore sorts before lowercase letters. An id's low part is
 * its position in this list: v_divider is entry 64 and has 0x6e040040.
 */
public final class R$id {

    public static final int add_button = 0x6e040000;
    public static final int bt_add = 0x6e040001;
    public static final int bt_background = 0x6e040002;
    public static final int bt_container = 0x6e040003;
    public static final int bt_explore = 0x6e040004;
    public static final int bt_open = 0x6e040005;
    public static final int button_gradient = 0x6e040006;
    public static final int card_view_layout = 0x6e040007;
    public static final int cl_cover_container = 0x6e040008;
    public static final int cl_cover_container_fade = 0x6e040009;
    public static final int dialog_content = 0x6e04000a;
    public static final int exposure_layout = 0x6e04000b;
    public static final int exposure_root = 0x6e04000c;
    public static final int fl_iv_container = 0x6e04000d;
    public static final int fl_root = 0x6e04000e;
    public static final int fl_rv_container = 0x6e04000f;
    public static final int gradient_view = 0x6e040010;
    public static final int hn_blur_bottom = 0x6e040011;
    public static final int hwViewPager = 0x6e040012;
    public static final int hweventbadge_image_view = 0x6e040013;
    public static final int item_card_layout = 0x6e040014;
    public static final int iv_atmosphere_pic = 0x6e040015;
    public static final int iv_back = 0x6e040016;
    public static final int iv_header_pic = 0x6e040017;
    public static final int iv_header_pic_fade = 0x6e040018;
    public static final int iv_kk_client_icon = 0x6e040019;
    public static final int iv_m_card_preview = 0x6e04001a;
    public static final int iv_service_icon = 0x6e04001b;
    public static final int kk_exposure_root = 0x6e04001c;
    public static final int kk_mix_card_list_activity_rc = 0x6e04001d;
    public static final int kk_servicename = 0x6e04001e;
    public static final int ll_desc_root = 0x6e04001f;
    public static final int ll_rank_aggregation_top = 0x6e040020;
    public static final int ll_toolbar_container = 0x6e040021;
    public static final int notice_view = 0x6e040022;
    public static final int rank_aggregation_back = 0x6e040023;
    public static final int rank_blur_pattern = 0x6e040024;
    public static final int root_layout = 0x6e040025;
    public static final int rv_fast_app = 0x6e040026;
    public static final int rv_fast_app_more = 0x6e040027;
    public static final int rv_kingkong_enter = 0x6e040028;
    public static final int rv_kk_mix_content = 0x6e040029;
    public static final int rv_kk_module = 0x6e04002a;
    public static final int rv_subject_content = 0x6e04002b;
    public static final int serviceName_layout = 0x6e04002c;
    public static final int serviceName_text = 0x6e04002d;
    public static final int sl_preview_container = 0x6e04002e;
    public static final int space_preview_2_desc = 0x6e04002f;
    public static final int spring_back_view = 0x6e040030;
    public static final int subtab_widget = 0x6e040031;
    public static final int top_container = 0x6e040032;
    public static final int tv_brandName_brief = 0x6e040033;
    public static final int tv_brief = 0x6e040034;
    public static final int tv_card_name = 0x6e040035;
    public static final int tv_category_name = 0x6e040036;
    public static final int tv_content = 0x6e040037;
    public static final int tv_introduction = 0x6e040038;
    public static final int tv_leaf_category_name = 0x6e040039;
    public static final int tv_module_name = 0x6e04003a;
    /**
     * tv_service_name and tv_servicename differ only by the underscore and are separate ids, as is
     * kk_servicename. Looking up the wrong one returns a different view or none.
     */
    public static final int tv_service_name = 0x6e04003b;
    public static final int tv_servicename = 0x6e04003c;
    public static final int tv_slogan = 0x6e04003d;
    public static final int tv_text_badge = 0x6e04003e;
    public static final int tv_title = 0x6e04003f;
    public static final int v_divider = 0x6e040040;
    public static final int v_top_spacing_header_pic = 0x6e040041;

    private R$id() {}
}
