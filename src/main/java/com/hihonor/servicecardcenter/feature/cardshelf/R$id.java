/*
 * Holds integer ids for the module's views, one constant per id name, to pass to calls such as
 * findViewById. Each name has its own distinct value, so ids can be compared directly with ==.
 */
package com.hihonor.servicecardcenter.feature.cardshelf;

public final class R$id {
    public static final int add_button = 2131363178;
    public static final int background = 2131363467;
    public static final int btn_add_card = 2131363181;
    public static final int card_list_activity_rc = 2131363568;
    public static final int card_view_layout = 2131363182;
    public static final int img_back = 2131362477;
    public static final int img_right = 2131362478;
    public static final int item_card_layout = 2131363195;
    public static final int lp_topView = 2131362589;
    public static final int monitor_view = 2131363217;
    public static final int more_layout = 2131363218;
    public static final int network_notice_view = 2131363130;
    public static final int noticeView = 2131363168;
    public static final int pb_loading = 2131363555;
    public static final int serviceName_layout = 2131363226;
    public static final int serviceName_text = 2131363227;
    public static final int service_title = 2131363232;
    public static final int title = 2131362975;
    public static final int title_item_layout = 2131363236;
    public static final int tv_state = 2131363564;

    /**
     * Private constructor; only the static fields are used.
     */
    private R$id() {
    }
}
