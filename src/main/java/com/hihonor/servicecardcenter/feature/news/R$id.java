/*
 * Holds the int view ids used by the news feature's card layouts: toolbar and loading views, the
 * cp selection views, four numbered sets of daily rows, and the weibo views at normal, bigger and
 * biggest sizes. Most values form one consecutive run whose order follows the alphabetical order
 * of the names. Several ids sit in a lower, separate range, so no id can be worked out from
 * another by adding an offset.
 */
package com.hihonor.servicecardcenter.feature.news;

/**
 * id
 *
 */
public final class R$id {
    private R$id() {
    }

    /**
     * bottomLayout at 2131363694 is the lowest value of the main run, and each following id in
     * this run is one higher in alphabetical order.
     */
    public static final int bottomLayout = 2131363694;
    public static final int bottomLayoutArrow = 2131363695;
    public static final int content_layout = 2131363696;
    public static final int cp_select_option = 2131363697;
    public static final int hint_cp_tv = 2131363698;
    /**
     * iv_list, ly_detail, tv_source, tv_time, tv_title and tv_topic each have an unsuffixed id
     * plus _2, _3 and _4 forms. Together they make four matching sets.
     */
    public static final int iv_img = 2131363699;
    public static final int iv_list = 2131363700;
    public static final int iv_list_2 = 2131363701;
    public static final int iv_list_3 = 2131363702;
    public static final int iv_list_4 = 2131363703;
    /**
     * iv_refresh, loading_progress, ly_toolbar, progressbar and rl_item lie below the main run,
     * even though they are listed among its alphabetical neighbours.
     */
    public static final int iv_refresh = 2131362511;
    public static final int ll_cp_resource_select = 2131363704;
    public static final int ll_cp_resource_select_back = 2131363705;
    public static final int loading_progress = 2131362579;
    public static final int ly_detail = 2131363706;
    public static final int ly_detail_2 = 2131363707;
    public static final int ly_detail_3 = 2131363708;
    public static final int ly_detail_4 = 2131363709;
    public static final int ly_toolbar = 2131362590;
    /**
     * These three news_weibo ids sit in the lower range, apart from the other weibo ids.
     */
    public static final int news_weibo_big_more = 2131362682;
    public static final int news_weibo_big_title_content = 2131362683;
    public static final int news_weibo_normal_title = 2131362684;
    public static final int progressbar = 2131362746;
    public static final int rb_select = 2131363710;
    public static final int rl_item = 2131363502;
    public static final int root_framelayout = 2131363711;
    public static final int select_name = 2131363712;
    public static final int slideBottomLayout = 2131363713;
    public static final int tv_current_cp = 2131363714;
    public static final int tv_news_info = 2131363715;
    public static final int tv_source = 2131363716;
    public static final int tv_source_2 = 2131363717;
    public static final int tv_source_3 = 2131363718;
    public static final int tv_source_4 = 2131363719;
    /**
     * The unsuffixed tv_time and tv_title are in the lower range, while their _2 to _4 forms are
     * in the main run. The four sets are therefore not evenly spaced.
     */
    public static final int tv_time = 2131363031;
    public static final int tv_time_2 = 2131363720;
    public static final int tv_time_3 = 2131363721;
    public static final int tv_time_4 = 2131363722;
    public static final int tv_title = 2131363033;
    public static final int tv_title_2 = 2131363723;
    public static final int tv_title_3 = 2131363724;
    public static final int tv_title_4 = 2131363725;
    public static final int tv_toolbar = 2131363034;
    public static final int tv_toolbar_bigger = 2131363035;
    public static final int tv_topic = 2131363726;
    public static final int tv_topic_2 = 2131363727;
    public static final int tv_topic_3 = 2131363728;
    public static final int tv_topic_4 = 2131363729;
    public static final int weibo_big_ll_title = 2131363078;
    /**
     * Of the weibo_bigger ids one to eight, four, one, three and two sit together in the lower
     * range, 2131363079 to 2131363082. Five to eight lie in the main run, so the numeric order of
     * the values does not follow the number words.
     */
    public static final int weibo_bigger_eight = 2131363730;
    public static final int weibo_bigger_five = 2131363731;
    public static final int weibo_bigger_four = 2131363079;
    public static final int weibo_bigger_one = 2131363080;
    public static final int weibo_bigger_seven = 2131363732;
    public static final int weibo_bigger_six = 2131363733;
    public static final int weibo_bigger_three = 2131363081;
    public static final int weibo_bigger_two = 2131363082;
    /**
     * Each weibo_biggest number word from one to eight appears in four forms: plain, hot_num, iv
     * and rl. That gives 32 ids, all in the main run in alphabetical order of their full names.
     */
    public static final int weibo_biggest_eight = 2131363734;
    public static final int weibo_biggest_five = 2131363735;
    public static final int weibo_biggest_four = 2131363736;
    public static final int weibo_biggest_hot_num_eight = 2131363737;
    public static final int weibo_biggest_hot_num_five = 2131363738;
    public static final int weibo_biggest_hot_num_four = 2131363739;
    public static final int weibo_biggest_hot_num_one = 2131363740;
    public static final int weibo_biggest_hot_num_seven = 2131363741;
    public static final int weibo_biggest_hot_num_six = 2131363742;
    public static final int weibo_biggest_hot_num_three = 2131363743;
    public static final int weibo_biggest_hot_num_two = 2131363744;
    public static final int weibo_biggest_iv_eight = 2131363745;
    public static final int weibo_biggest_iv_five = 2131363746;
    public static final int weibo_biggest_iv_four = 2131363747;
    public static final int weibo_biggest_iv_one = 2131363748;
    public static final int weibo_biggest_iv_seven = 2131363749;
    public static final int weibo_biggest_iv_six = 2131363750;
    public static final int weibo_biggest_iv_three = 2131363751;
    public static final int weibo_biggest_iv_two = 2131363752;
    public static final int weibo_biggest_one = 2131363753;
    public static final int weibo_biggest_rl_eight = 2131363754;
    public static final int weibo_biggest_rl_five = 2131363755;
    public static final int weibo_biggest_rl_four = 2131363756;
    public static final int weibo_biggest_rl_one = 2131363757;
    public static final int weibo_biggest_rl_seven = 2131363758;
    public static final int weibo_biggest_rl_six = 2131363759;
    public static final int weibo_biggest_rl_three = 2131363760;
    public static final int weibo_biggest_rl_two = 2131363761;
    public static final int weibo_biggest_seven = 2131363762;
    public static final int weibo_biggest_six = 2131363763;
    public static final int weibo_biggest_three = 2131363764;
    public static final int weibo_biggest_two = 2131363765;
    /**
     * Only three weibo_normal ids exist, and all of them are in the lower range.
     */
    public static final int weibo_normal_one = 2131363086;
    public static final int weibo_normal_three = 2131363087;
    public static final int weibo_normal_two = 2131363088;
    /**
     * The widget_weibo_bigger_ll ids cover one to eight and end the main run, with two at its
     * highest value, 2131363773.
     */
    public static final int widget_weibo_bigger_ll_eight = 2131363766;
    public static final int widget_weibo_bigger_ll_five = 2131363767;
    public static final int widget_weibo_bigger_ll_four = 2131363768;
    public static final int widget_weibo_bigger_ll_one = 2131363769;
    public static final int widget_weibo_bigger_ll_seven = 2131363770;
    public static final int widget_weibo_bigger_ll_six = 2131363771;
    public static final int widget_weibo_bigger_ll_three = 2131363772;
    public static final int widget_weibo_bigger_ll_two = 2131363773;
}
