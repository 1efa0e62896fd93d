package com.hihonor.express;

/**
 * Layout ids run from 2013724672 to 2013724719 with no gaps. Names come in families such as
 * express_bigger_* and express_normal_*, but each is its own id; nothing in this class links a
 * pair or picks between them.
 */
public final class R$layout {
    public static final int activity_bind_phone = 2013724672;
    public static final int activity_capture = 2013724673;
    public static final int activity_express_detail = 2013724674;
    public static final int activity_f_express_detail = 2013724675;
    public static final int activity_f_express_list = 2013724676;
    public static final int activity_f_express_search = 2013724677;
    public static final int activity_f_express_send = 2013724678;
    public static final int activity_my_phone = 2013724679;
    public static final int activity_quick_bind_phone = 2013724680;
    public static final int activity_unbind_phone = 2013724681;
    public static final int all_express_search_view_accessory = 2013724682;
    public static final int dialog_f_express_phone_tips = 2013724683;
    public static final int dialog_phone_select_view = 2013724684;
    public static final int express_bigger = 2013724685;
    public static final int express_bigger_more_data = 2013724686;
    public static final int express_bigger_no_bind = 2013724687;
    public static final int express_bigger_no_data = 2013724688;
    public static final int express_bigger_no_login = 2013724689;
    public static final int express_bigger_one_data = 2013724690;
    public static final int express_layout_activity_dialog = 2013724691;
    public static final int express_normal = 2013724692;
    public static final int express_normal_exist_data = 2013724693;
    public static final int express_normal_no_bind = 2013724694;
    public static final int express_normal_no_data = 2013724695;
    public static final int express_normal_no_login = 2013724696;
    public static final int express_source_dialog = 2013724697;
    public static final int fragment_capture = 2013724698;
    public static final int item_f_express_banner = 2013724699;
    public static final int item_f_express_detail = 2013724700;
    public static final int item_f_express_end = 2013724701;
    public static final int item_f_express_head = 2013724702;
    public static final int item_f_express_list = 2013724703;
    public static final int item_f_express_search = 2013724704;
    public static final int item_f_express_send = 2013724705;
    public static final int item_f_express_source = 2013724706;
    public static final int item_f_express_source_dialog = 2013724707;
    public static final int item_f_express_source_pagemorestr = 2013724708;
    public static final int l_banner_indicator = 2013724709;
    public static final int list_my_phone_item = 2013724710;
    /**
     * notification_text here is a layout id (2013724711), not R$id.notification_text (2013659288).
     * Passing one where the other is expected still compiles, because both are plain int.
     */
    public static final int notification_text = 2013724711;
    public static final int phone_select_adapter = 2013724712;
    public static final int pop_f_express_recycler = 2013724713;
    public static final int view_custom_express_action_bar = 2013724714;
    public static final int view_f_express_search = 2013724715;
    public static final int view_scan_bar = 2013724716;
    public static final int view_scan_layout = 2013724717;
    public static final int widget_notice_in_top_view_hos = 2013724718;
    public static final int widget_notice_view_hos = 2013724719;

    /**
     * Private so the class is never instantiated.
     */
    private R$layout() {
    }
}
