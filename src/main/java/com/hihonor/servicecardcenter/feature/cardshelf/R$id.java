package com.hihonor.servicecardcenter.feature.cardshelf;

/**
 * View ids of this module, one constant per name. The values run consecutively in declaration
 * order and must stay in step with the resource table the layouts were compiled against.
 */
public final class R$id {
    public static final int add_button = 1929510912;
    public static final int background = 1929510913;
    public static final int btn_add_card = 1929510914;
    public static final int card_list_activity_rc = 1929510915;
    public static final int card_view_layout = 1929510916;
    public static final int img_back = 1929510917;
    public static final int img_right = 1929510918;
    public static final int item_card_layout = 1929510919;
    public static final int lp_topView = 1929510920;
    public static final int monitor_view = 1929510921;
    public static final int more_layout = 1929510922;
    public static final int network_notice_view = 1929510923;
    public static final int noticeView = 1929510924;
    public static final int pb_loading = 1929510925;
    public static final int serviceName_layout = 1929510926;
    public static final int serviceName_text = 1929510927;
    public static final int service_title = 1929510928;
    public static final int title = 1929510929;
    public static final int title_item_layout = 1929510930;
    public static final int tv_state = 1929510931;

    private R$id() {
    }
}
