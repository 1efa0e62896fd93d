/*
 * Holds 71 string resource identifiers for the main-page feature as static int constants listed by
 * name, with a private constructor so the class is only read statically. Most values form one
 * consecutive run of 56 entries, 2131821347 to 2131821402, in name order. The other 15 sit in
 * small groups at lower values between 2131820583 and 2131821313. Each field should be used by
 * name, since neither its position nor a neighbour's value predicts its number.
 */
package com.hihonor.servicecardcenter.feature.mainpage;

public final class R$string {

    private R$string() {
    }

    /**
     * The four about_servicecenter entries run from 2131821265 to 2131821268, below the main run
     * that resumes at about_title with 2131821347.
     */
    public static final int about_servicecenter_privacy_statement = 2131821265;

    public static final int about_servicecenter_recomend_service_protocol = 2131821266;

    public static final int about_servicecenter_recommend_privacy_statement = 2131821267;

    public static final int about_servicecenter_user_agreement_protocol = 2131821268;

    public static final int about_title = 2131821347;

    public static final int about_version_text = 2131821348;

    /**
     * The three account_bind login strings have the lowest values here, 2131820583 to 2131820585,
     * while account_bind_detail_content continues the main run at 2131821349.
     */
    public static final int account_bind_cancel_login = 2131820583;

    public static final int account_bind_comfirm_login = 2131820584;

    public static final int account_bind_detail_content = 2131821349;

    public static final int account_bind_has_no_content_tips = 2131821350;

    public static final int account_bind_login_content = 2131820585;

    public static final int account_bind_toast_about_network_error = 2131821351;

    public static final int account_bind_toast_about_server_error = 2131821352;

    public static final int account_unbind_toast_about_server_error = 2131821353;

    public static final int and = 2131821354;

    public static final int boutique_services = 2131821355;

    public static final int brief_splicing = 2131821356;

    /**
     * car_service_title_sort and check_network_service_data_empty_tips take 2131821259 and
     * 2131821260. They are followed by no_content_yet_tips at 2131821262 and
     * personal_floor_search_hint at 2131821263, and no field here holds 2131821261.
     */
    public static final int car_service_title_sort = 2131821259;

    public static final int check_network_service_data_empty_tips = 2131821260;

    public static final int click_to_add_desktop = 2131821357;

    public static final int copyright_label = 2131821358;

    public static final int copyright_label_new = 2131821359;

    public static final int extra_service_title = 2131821360;

    public static final int fastapp_fragment_title = 2131821361;

    /**
     * feature_mainpage_boutique_services (2131821362) and boutique_services (2131821355) are
     * distinct ids. The same holds for feature_mainpage_recently_used, front_page_title_recent and
     * in_use_recently.
     */
    public static final int feature_mainpage_boutique_services = 2131821362;

    public static final int feature_mainpage_recently_used = 2131821363;

    public static final int front_page_title = 2131821364;

    public static final int front_page_title_explore = 2131821365;

    public static final int front_page_title_recent = 2131821366;

    public static final int front_page_title_recommend = 2131821367;

    public static final int game_fragment_title = 2131821368;

    public static final int home_page_grid_item_title_template = 2131821369;

    public static final int in_use_recently = 2131821370;

    public static final int mainpage_fragment_title = 2131821371;

    public static final int mine_fragment_title = 2131821372;

    public static final int no_content_yet_tips = 2131821262;

    public static final int no_recommend_service_prompts = 2131821373;

    public static final int personal_about_item_name = 2131821374;

    /**
     * personal_account_Unbind, with a capital U, is 2131821375. Java names are case-sensitive, so
     * it is a different field from personal_account_unbind_state at 2131821381.
     */
    public static final int personal_account_Unbind = 2131821375;

    public static final int personal_account_Unbind_dialog_content = 2131821376;

    public static final int personal_account_Unbind_loading_content = 2131821377;

    public static final int personal_account_bind_detail_name = 2131821378;

    public static final int personal_account_bind_item_name = 2131821379;

    public static final int personal_account_bind_state = 2131821380;

    public static final int personal_account_unbind_state = 2131821381;

    public static final int personal_floor_search_hint = 2131821263;

    public static final int personal_quick_engine_item_name = 2131821382;

    public static final int personal_service_authorization_management_name = 2131821383;

    public static final int personal_setting_improvement_plan_switch = 2131821384;

    public static final int personal_setting_improvement_plan_switch_description = 2131821385;

    public static final int personal_setting_item_name = 2131821386;

    public static final int personal_setting_personalized_recommendation_switch = 2131821387;

    public static final int personal_setting_personalized_recommendation_switch_description = 2131821388;

    public static final int personal_update_item_name = 2131821389;

    public static final int personal_user_nick_name = 2131821390;

    public static final int pull_down_use_recently = 2131821391;

    /**
     * The recommend_service_statement entries take 2131821309 to 2131821311 and then 2131821313.
     * Their two button strings join the main run at 2131821392 and 2131821393.
     */
    public static final int recommend_service_statement_content = 2131821309;

    public static final int recommend_service_statement_descripe = 2131821310;

    public static final int recommend_service_statement_protocol_content = 2131821311;

    public static final int recommend_service_statement_title = 2131821313;

    public static final int recommend_service_statement_title_negative_button = 2131821392;

    public static final int recommend_service_statement_title_positive_button = 2131821393;

    public static final int recommend_service_title = 2131821394;

    public static final int return_back = 2131821395;

    public static final int service_does_not_exist = 2131821396;

    public static final int service_has_been_discontinued = 2131821397;

    public static final int servicecenter_open_code_label = 2131821398;

    public static final int stop_service = 2131821399;

    public static final int stop_service_dialog_content = 2131821400;

    public static final int view_other_services = 2131821401;

    /**
     * widget_recent_brand_other closes the main run with its highest value, 2131821402.
     */
    public static final int widget_recent_brand_other = 2131821402;
}
