package com.hihonor.servicecardcenter.feature.news;

/**
 * id
 *
 */
public final class R$id {
    private R$id() {
    }

    /**
     * Values rise by one in name order from 1879310336. A new name shifts every value after it, so
     * only the fields stay stable.
     */
    public static final int bottomLayout = 1879310336;
    public static final int bottomLayoutArrow = 1879310337;
    public static final int content_layout = 1879310338;
    public static final int cp_select_option = 1879310339;
    public static final int hint_cp_tv = 1879310340;
    /**
     * The unsuffixed name sits with _2 to _4 as a set of four. The same pattern holds for
     * ly_detail, tv_source, tv_time, tv_title and tv_topic.
     */
    public static final int iv_img = 1879310341;
    public static final int iv_list = 1879310342;
    public static final int iv_list_2 = 1879310343;
    public static final int iv_list_3 = 1879310344;
    public static final int iv_list_4 = 1879310345;
    public static final int iv_refresh = 1879310346;
    public static final int ll_cp_resource_select = 1879310347;
    public static final int ll_cp_resource_select_back = 1879310348;
    public static final int loading_progress = 1879310349;
    public static final int ly_detail = 1879310350;
    public static final int ly_detail_2 = 1879310351;
    public static final int ly_detail_3 = 1879310352;
    public static final int ly_detail_4 = 1879310353;
    public static final int ly_toolbar = 1879310354;
    public static final int news_weibo_big_more = 1879310355;
    public static final int news_weibo_big_title_content = 1879310356;
    public static final int news_weibo_normal_title = 1879310357;
    public static final int progressbar = 1879310358;
    public static final int rb_select = 1879310359;
    public static final int rl_item = 1879310360;
    public static final int root_framelayout = 1879310361;
    public static final int select_name = 1879310362;
    public static final int slideBottomLayout = 1879310363;
    public static final int tv_current_cp = 1879310364;
    public static final int tv_news_info = 1879310365;
    public static final int tv_source = 1879310366;
    public static final int tv_source_2 = 1879310367;
    public static final int tv_source_3 = 1879310368;
    public static final int tv_source_4 = 1879310369;
    public static final int tv_time = 1879310370;
    public static final int tv_time_2 = 1879310371;
    public static final int tv_time_3 = 1879310372;
    public static final int tv_time_4 = 1879310373;
    public static final int tv_title = 1879310374;
    public static final int tv_title_2 = 1879310375;
    public static final int tv_title_3 = 1879310376;
    public static final int tv_title_4 = 1879310377;
    public static final int tv_toolbar = 1879310378;
    public static final int tv_toolbar_bigger = 1879310379;
    public static final int tv_topic = 1879310380;
    public static final int tv_topic_2 = 1879310381;
    public static final int tv_topic_3 = 1879310382;
    public static final int tv_topic_4 = 1879310383;
    public static final int weibo_big_ll_title = 1879310384;
    /**
     * Values follow the spelling, not the number word. weibo_bigger_eight is 1879310385 while
     * weibo_bigger_two is 1879310392, so sorting by value does not give one-to-eight order.
     */
    public static final int weibo_bigger_eight = 1879310385;
    public static final int weibo_bigger_five = 1879310386;
    public static final int weibo_bigger_four = 1879310387;
    public static final int weibo_bigger_one = 1879310388;
    public static final int weibo_bigger_seven = 1879310389;
    public static final int weibo_bigger_six = 1879310390;
    public static final int weibo_bigger_three = 1879310391;
    public static final int weibo_bigger_two = 1879310392;
    public static final int weibo_biggest_eight = 1879310393;
    public static final int weibo_biggest_five = 1879310394;
    public static final int weibo_biggest_four = 1879310395;
    /**
     * The hot_num entries sort the same way, with eight first at 1879310396 and two last at
     * 1879310403.
     */
    public static final int weibo_biggest_hot_num_eight = 1879310396;
    public static final int weibo_biggest_hot_num_five = 1879310397;
    public static final int weibo_biggest_hot_num_four = 1879310398;
    public static final int weibo_biggest_hot_num_one = 1879310399;
    public static final int weibo_biggest_hot_num_seven = 1879310400;
    public static final int weibo_biggest_hot_num_six = 1879310401;
    public static final int weibo_biggest_hot_num_three = 1879310402;
    public static final int weibo_biggest_hot_num_two = 1879310403;
    public static final int weibo_biggest_iv_eight = 1879310404;
    public static final int weibo_biggest_iv_five = 1879310405;
    public static final int weibo_biggest_iv_four = 1879310406;
    public static final int weibo_biggest_iv_one = 1879310407;
    public static final int weibo_biggest_iv_seven = 1879310408;
    public static final int weibo_biggest_iv_six = 1879310409;
    public static final int weibo_biggest_iv_three = 1879310410;
    public static final int weibo_biggest_iv_two = 1879310411;
    /**
     * weibo_biggest_one is 1879310412, placed between the iv_ and rl_ groups, because names are
     * compared as whole strings.
     */
    public static final int weibo_biggest_one = 1879310412;
    public static final int weibo_biggest_rl_eight = 1879310413;
    public static final int weibo_biggest_rl_five = 1879310414;
    public static final int weibo_biggest_rl_four = 1879310415;
    public static final int weibo_biggest_rl_one = 1879310416;
    public static final int weibo_biggest_rl_seven = 1879310417;
    public static final int weibo_biggest_rl_six = 1879310418;
    public static final int weibo_biggest_rl_three = 1879310419;
    public static final int weibo_biggest_rl_two = 1879310420;
    public static final int weibo_biggest_seven = 1879310421;
    public static final int weibo_biggest_six = 1879310422;
    public static final int weibo_biggest_three = 1879310423;
    public static final int weibo_biggest_two = 1879310424;
    /**
     * Only one to three exist for the normal size, unlike the eight entries for the larger sizes.
     */
    public static final int weibo_normal_one = 1879310425;
    public static final int weibo_normal_three = 1879310426;
    public static final int weibo_normal_two = 1879310427;
    /**
     * These ids are distinct from the weibo_bigger_ ids with the same number word. For example,
     * widget_weibo_bigger_ll_one is 1879310431 and weibo_bigger_one is 1879310388.
     */
    public static final int widget_weibo_bigger_ll_eight = 1879310428;
    public static final int widget_weibo_bigger_ll_five = 1879310429;
    public static final int widget_weibo_bigger_ll_four = 1879310430;
    public static final int widget_weibo_bigger_ll_one = 1879310431;
    public static final int widget_weibo_bigger_ll_seven = 1879310432;
    public static final int widget_weibo_bigger_ll_six = 1879310433;
    public static final int widget_weibo_bigger_ll_three = 1879310434;
    public static final int widget_weibo_bigger_ll_two = 1879310435;
}
