/*
 * Holds integer view ids as compile-time constants, one per name, usable for lookups such as
 * findViewById and as case labels in switch statements. Unlike the layout and drawable classes,
 * these values are not in name order: add_button is 0x7f0a056a while the later bt_add is
 * 0x7f0a0525, so nothing should rely on adjacent names having adjacent ids.
 */
package com.hihonor.servicecardcenter.feature.kingkong;

public final class R$id {

    public static final int add_button = 0x7f0a056a;
    public static final int bt_add = 0x7f0a0525;
    public static final int bt_background = 0x7f0a07be;
    public static final int bt_container = 0x7f0a07bf;
    public static final int bt_explore = 0x7f0a07c0;
    public static final int bt_open = 0x7f0a00c9;
    public static final int button_gradient = 0x7f0a07c1;
    public static final int card_view_layout = 0x7f0a056e;
    /**
     * Each _fade id, here and for iv_header_pic_fade, is a separate id one above its base name's
     * value, not a variant of it.
     */
    public static final int cl_cover_container = 0x7f0a07c2;
    public static final int cl_cover_container_fade = 0x7f0a07c3;
    public static final int dialog_content = 0x7f0a014c;
    public static final int exposure_layout = 0x7f0a01c3;
    public static final int exposure_root = 0x7f0a01c4;
    public static final int fl_iv_container = 0x7f0a06a7;
    public static final int fl_root = 0x7f0a052c;
    public static final int fl_rv_container = 0x7f0a07c4;
    public static final int gradient_view = 0x7f0a07c5;
    public static final int hn_blur_bottom = 0x7f0a0205;
    /**
     * Names mix snake case with camel case, as in hwViewPager and serviceName_layout, and Java
     * field names are case-sensitive, so references must match exactly.
     */
    public static final int hwViewPager = 0x7f0a0224;
    public static final int hweventbadge_image_view = 0x7f0a07c6;
    public static final int item_card_layout = 0x7f0a057b;
    public static final int iv_atmosphere_pic = 0x7f0a07c7;
    public static final int iv_back = 0x7f0a0580;
    public static final int iv_header_pic = 0x7f0a07c8;
    public static final int iv_header_pic_fade = 0x7f0a07c9;
    public static final int iv_kk_client_icon = 0x7f0a07ca;
    public static final int iv_m_card_preview = 0x7f0a0532;
    public static final int iv_service_icon = 0x7f0a02d1;
    /**
     * kk_exposure_root, exposure_root and exposure_layout are three distinct ids, 0x7f0a07cb,
     * 0x7f0a01c4 and 0x7f0a01c3.
     */
    public static final int kk_exposure_root = 0x7f0a07cb;
    public static final int kk_mix_card_list_activity_rc = 0x7f0a07cc;
    /**
     * kk_servicename, tv_service_name and tv_servicename are three separate ids with different
     * values; findViewById with the wrong near-match returns another view or null.
     */
    public static final int kk_servicename = 0x7f0a07cd;
    public static final int ll_desc_root = 0x7f0a02fd;
    public static final int ll_rank_aggregation_top = 0x7f0a07ce;
    public static final int ll_toolbar_container = 0x7f0a07cf;
    public static final int notice_view = 0x7f0a0387;
    public static final int rank_aggregation_back = 0x7f0a07d0;
    public static final int rank_blur_pattern = 0x7f0a053b;
    public static final int root_layout = 0x7f0a0653;
    public static final int rv_fast_app = 0x7f0a07d1;
    public static final int rv_fast_app_more = 0x7f0a07d2;
    public static final int rv_kingkong_enter = 0x7f0a07d3;
    public static final int rv_kk_mix_content = 0x7f0a07d4;
    public static final int rv_kk_module = 0x7f0a07d5;
    public static final int rv_subject_content = 0x7f0a07d6;
    public static final int serviceName_layout = 0x7f0a059a;
    public static final int serviceName_text = 0x7f0a059b;
    public static final int sl_preview_container = 0x7f0a0543;
    public static final int space_preview_2_desc = 0x7f0a0544;
    public static final int spring_back_view = 0x7f0a07d7;
    public static final int subtab_widget = 0x7f0a07d8;
    public static final int top_container = 0x7f0a04b1;
    public static final int tv_brandName_brief = 0x7f0a06cf;
    public static final int tv_brief = 0x7f0a04bf;
    public static final int tv_card_name = 0x7f0a054a;
    public static final int tv_category_name = 0x7f0a05a6;
    public static final int tv_content = 0x7f0a07d9;
    public static final int tv_introduction = 0x7f0a07da;
    /**
     * tv_leaf_category_name and tv_category_name are separate ids, so one cannot stand in for the
     * other.
     */
    public static final int tv_leaf_category_name = 0x7f0a04ca;
    public static final int tv_module_name = 0x7f0a07db;
    public static final int tv_service_name = 0x7f0a04d1;
    public static final int tv_servicename = 0x7f0a07dc;
    public static final int tv_slogan = 0x7f0a05b2;
    public static final int tv_text_badge = 0x7f0a07dd;
    public static final int tv_title = 0x7f0a04d9;
    public static final int v_divider = 0x7f0a04ee;
    public static final int v_top_spacing_header_pic = 0x7f0a07de;

    /**
     * Private constructor, since the class exists only for its constants.
     */
    private R$id() {}
}
