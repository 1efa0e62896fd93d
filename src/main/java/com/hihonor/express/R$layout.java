/*
 * Supplies integer IDs for the express module's layout resources, which code passes to an inflater
 * or a content-view call to build a view tree. The IDs of views inside an inflated tree come from
 * R$id; this class only says which layout to use. Values are compile-time constants copied into
 * callers.
 */
package com.hihonor.express;

public final class R$layout {
    /**
     * Values run one apart in name order from 2131165259 to 2131165306; still reference each by
     * name and treat it as its own value.
     */
    public static final int activity_bind_phone = 2131165259;
    public static final int activity_capture = 2131165260;
    public static final int activity_express_detail = 2131165261;
    public static final int activity_f_express_detail = 2131165262;
    public static final int activity_f_express_list = 2131165263;
    public static final int activity_f_express_search = 2131165264;
    public static final int activity_f_express_send = 2131165265;
    public static final int activity_my_phone = 2131165266;
    public static final int activity_quick_bind_phone = 2131165267;
    public static final int activity_unbind_phone = 2131165268;
    public static final int all_express_search_view_accessory = 2131165269;
    public static final int dialog_f_express_phone_tips = 2131165270;
    public static final int dialog_phone_select_view = 2131165271;
    /**
     * The bigger and normal families each include no_bind, no_data and no_login entries, such as
     * express_bigger_no_login and express_normal_no_login; the families hold separate IDs, and
     * picking the wrong family inflates the other variant.
     */
    public static final int express_bigger = 2131165272;
    public static final int express_bigger_more_data = 2131165273;
    public static final int express_bigger_no_bind = 2131165274;
    public static final int express_bigger_no_data = 2131165275;
    public static final int express_bigger_no_login = 2131165276;
    public static final int express_bigger_one_data = 2131165277;
    public static final int express_layout_activity_dialog = 2131165278;
    public static final int express_normal = 2131165279;
    public static final int express_normal_exist_data = 2131165280;
    public static final int express_normal_no_bind = 2131165281;
    public static final int express_normal_no_data = 2131165282;
    public static final int express_normal_no_login = 2131165283;
    /**
     * express_source_dialog here (2131165284) is a layout; R$id has a view of the same name with a
     * different value, so the qualifier decides which resource a call gets.
     */
    public static final int express_source_dialog = 2131165284;
    public static final int fragment_capture = 2131165285;
    public static final int item_f_express_banner = 2131165286;
    public static final int item_f_express_detail = 2131165287;
    public static final int item_f_express_end = 2131165288;
    public static final int item_f_express_head = 2131165289;
    public static final int item_f_express_list = 2131165290;
    public static final int item_f_express_search = 2131165291;
    public static final int item_f_express_send = 2131165292;
    public static final int item_f_express_source = 2131165293;
    public static final int item_f_express_source_dialog = 2131165294;
    public static final int item_f_express_source_pagemorestr = 2131165295;
    public static final int l_banner_indicator = 2131165296;
    public static final int list_my_phone_item = 2131165297;
    public static final int notification_text = 2131165298;
    public static final int phone_select_adapter = 2131165299;
    public static final int pop_f_express_recycler = 2131165300;
    public static final int view_custom_express_action_bar = 2131165301;
    public static final int view_f_express_search = 2131165302;
    public static final int view_scan_bar = 2131165303;
    public static final int view_scan_layout = 2131165304;
    public static final int widget_notice_in_top_view_hos = 2131165305;
    public static final int widget_notice_view_hos = 2131165306;

    private R$layout() {
    }
}
