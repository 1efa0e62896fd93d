package com.hihonor.servicecardcenter.feature.kingkong;

/**
 * Twenty-five layouts with consecutive values from 0x6e050000 to 0x6e050018, assigned in ASCII
 * order of name. A value's low part is its position in this list: item_cardservice is the ninth
 * entry and has 0x6e050008.
 */
public final class R$layout {

    public static final int activity_kingkong_list_detail = 0x6e050000;
    public static final int activity_kk_mix_list = 0x6e050001;
    public static final int activity_kk_mixed_module = 0x6e050002;
    public static final int activity_kk_more_list = 0x6e050003;
    public static final int activity_kk_single_list = 0x6e050004;
    public static final int activity_rank_aggregation = 0x6e050005;
    public static final int dialog_open_activity = 0x6e050006;
    public static final int headview_card = 0x6e050007;
    public static final int item_cardservice = 0x6e050008;
    public static final int item_introduction_content = 0x6e050009;
    public static final int item_kingkong_list_service = 0x6e05000a;
    public static final int item_kk_mix_fast_app_list = 0x6e05000b;
    public static final int item_kk_mix_header_pic = 0x6e05000c;
    public static final int item_kk_mix_introduction = 0x6e05000d;
    public static final int item_kk_mix_service_card_list = 0x6e05000e;
    public static final int item_kk_mixed_module = 0x6e05000f;
    public static final int item_kk_mixed_module_header = 0x6e050010;
    public static final int item_kk_single_list = 0x6e050011;
    public static final int item_single_list_introduction = 0x6e050012;
    public static final int kingkong_clientshow_item = 0x6e050013;
    public static final int kingkong_floor_enter = 0x6e050014;
    public static final int kk_card_item_layout = 0x6e050015;
    public static final int kk_fastapp_item_layout = 0x6e050016;
    public static final int kk_item_featured_listing_service = 0x6e050017;
    public static final int kk_item_recommend_header_pic_content = 0x6e050018;

    private R$layout() {}
}
