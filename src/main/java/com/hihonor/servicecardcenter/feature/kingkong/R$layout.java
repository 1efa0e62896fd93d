/*
 * Holds integer resource ids for twenty-five layouts as compile-time constants, with values
 * running consecutively from 0x7f0700ba to 0x7f0700d2 in name order.
 */
package com.hihonor.servicecardcenter.feature.kingkong;

public final class R$layout {

    public static final int activity_kingkong_list_detail = 0x7f0700ba;
    public static final int activity_kk_mix_list = 0x7f0700bb;
    public static final int activity_kk_mixed_module = 0x7f0700bc;
    public static final int activity_kk_more_list = 0x7f0700bd;
    public static final int activity_kk_single_list = 0x7f0700be;
    public static final int activity_rank_aggregation = 0x7f0700bf;
    /**
     * dialog_open_activity, item_cardservice, item_kk_mixed_module_header and kk_card_item_layout
     * are the four names here with no entry in DataBinderMapperImpl's tables, so that mapper
     * builds no binding for them; the other twenty-one each have a binding class there.
     */
    public static final int dialog_open_activity = 0x7f0700c0;
    public static final int headview_card = 0x7f0700c1;
    public static final int item_cardservice = 0x7f0700c2;
    public static final int item_introduction_content = 0x7f0700c3;
    public static final int item_kingkong_list_service = 0x7f0700c4;
    public static final int item_kk_mix_fast_app_list = 0x7f0700c5;
    public static final int item_kk_mix_header_pic = 0x7f0700c6;
    public static final int item_kk_mix_introduction = 0x7f0700c7;
    public static final int item_kk_mix_service_card_list = 0x7f0700c8;
    public static final int item_kk_mixed_module = 0x7f0700c9;
    public static final int item_kk_mixed_module_header = 0x7f0700ca;
    public static final int item_kk_single_list = 0x7f0700cb;
    public static final int item_single_list_introduction = 0x7f0700cc;
    public static final int kingkong_clientshow_item = 0x7f0700cd;
    public static final int kingkong_floor_enter = 0x7f0700ce;
    public static final int kk_card_item_layout = 0x7f0700cf;
    public static final int kk_fastapp_item_layout = 0x7f0700d0;
    public static final int kk_item_featured_listing_service = 0x7f0700d1;
    public static final int kk_item_recommend_header_pic_content = 0x7f0700d2;

    /**
     * Private so the class is never instantiated.
     */
    private R$layout() {}
}
