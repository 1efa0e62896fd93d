package com.hihonor.express;

/**
 * String ids run from 2013986816 to 2013986958, one per name. Values follow byte order of the
 * names, so the declaration order in this file is not the id order.
 */
public final class R$string {
    public static final int androidx_camera_default_config_provider = 2013986816;
    public static final int appupdate_toast_no_network = 2013986817;
    public static final int capture_title = 2013986818;
    /**
     * change_another_honor_account and hiboard_service_change_another_honor_account are distinct
     * ids. Choosing between them is left to callers.
     */
    public static final int change_another_honor_account = 2013986819;
    /**
     * child_dialog_content and child_dialog_content_new coexist as separate ids. Neither replaces
     * the other at this level.
     */
    public static final int child_dialog_content = 2013986820;
    public static final int child_dialog_content_new = 2013986821;
    public static final int child_dialog_parent_control_hint_new = 2013986822;
    public static final int child_dialog_positive_button_content = 2013986823;
    public static final int close = 2013986824;
    public static final int close_light = 2013986825;
    public static final int common_empty_data_error_text = 2013986826;
    public static final int common_loading = 2013986827;
    public static final int common_network_connect_unstable = 2013986828;
    public static final int common_network_disconnected = 2013986829;
    public static final int common_network_setting = 2013986830;
    public static final int common_server_disconnected = 2013986831;
    public static final int common_set_network = 2013986832;
    public static final int decode_failed = 2013986833;
    public static final int express_accept = 2013986834;
    public static final int express_agent = 2013986835;
    public static final int express_bind = 2013986836;
    public static final int express_bind_failed_toast = 2013986837;
    public static final int express_bind_other_phone = 2013986838;
    public static final int express_bind_phone = 2013986839;
    public static final int express_bind_phone_title = 2013986840;
    public static final int express_binding = 2013986841;
    public static final int express_button_bind_phone_loading_content = 2013986842;
    public static final int express_button_unbind_phone_loading_content = 2013986843;
    public static final int express_cancel = 2013986844;
    public static final int express_cancel_agent = 2013986845;
    public static final int express_check = 2013986846;
    public static final int express_consign = 2013986847;
    public static final int express_data_source = 2013986848;
    public static final int express_data_source_dialog_ok = 2013986849;
    public static final int express_data_source_failtoast = 2013986850;
    public static final int express_data_source_moretxt = 2013986851;
    public static final int express_delivering = 2013986852;
    public static final int express_dialog_choose_phone = 2013986853;
    public static final int express_dialog_notification_phone = 2013986854;
    public static final int express_failed = 2013986855;
    public static final int express_finish = 2013986856;
    public static final int express_fx_box_members = 2013986857;
    public static final int express_info = 2013986858;
    public static final int express_learn_more = 2013986859;
    public static final int express_max_limit = 2013986860;
    public static final int express_my_phone = 2013986861;
    public static final int express_my_phone_add_manually = 2013986862;
    public static final int express_my_phone_add_other = 2013986863;
    public static final int express_my_phone_list = 2013986864;
    public static final int express_name = 2013986865;
    /**
     * Declared before express_no_bind_big_tips but holds the larger id (867 vs 866), because
     * "tips" sorts before "title". Never infer an id from a field's position.
     */
    public static final int express_no_bind_big_title = 2013986867;
    public static final int express_no_bind_big_tips = 2013986866;
    public static final int express_no_bind_normal_tips = 2013986868;
    public static final int express_no_data = 2013986869;
    public static final int express_nologin_tips = 2013986870;
    public static final int express_permission_content = 2013986871;
    public static final int express_permission_title = 2013986872;
    public static final int express_phone_length_error = 2013986873;
    public static final int express_phone_manage_title_content = 2013986874;
    public static final int express_phone_same_error = 2013986875;
    public static final int express_phone_tail_number = 2013986876;
    public static final int express_phone_title_bottom_content = 2013986877;
    public static final int express_phone_title_content = 2013986878;
    public static final int express_putin = 2013986879;
    public static final int express_quick_bind_phone = 2013986880;
    public static final int express_reacquire_verification = 2013986881;
    public static final int express_reject = 2013986882;
    public static final int express_remind_description = 2013986883;
    public static final int express_remind_phone = 2013986884;
    public static final int express_remind_tips = 2013986885;
    public static final int express_return = 2013986886;
    public static final int express_search = 2013986887;
    public static final int express_send = 2013986888;
    public static final int express_tail_number = 2013986889;
    public static final int express_toast_install_app = 2013986890;
    public static final int express_toast_install_wechat = 2013986891;
    public static final int express_toast_my_phone_net_data_empty = 2013986892;
    public static final int express_toast_net_error_content = 2013986893;
    public static final int express_toast_service_error_content = 2013986894;
    public static final int express_toast_unbind_phone_content = 2013986895;
    public static final int express_toast_verification_error_content = 2013986896;
    public static final int express_toast_verification_send_error_frequently = 2013986897;
    public static final int express_toast_verification_send_success = 2013986898;
    public static final int express_toast_verify_unbind_error = 2013986899;
    public static final int express_transit = 2013986900;
    public static final int express_unbind_phone_dialog_content = 2013986901;
    public static final int express_unbind_phone_dialog_title = 2013986902;
    public static final int express_unbind_phone_title = 2013986903;
    /**
     * express_understood, express_learn_more and express_send each have a str_f_express_
     * counterpart with a different id. The two names in each pair are separate resources.
     */
    public static final int express_understood = 2013986904;
    public static final int express_unsign = 2013986905;
    public static final int express_verification_error = 2013986906;
    public static final int hiboard_service_change_another_honor_account = 2013986907;
    public static final int hint_get_verification = 2013986908;
    public static final int hint_phone = 2013986909;
    public static final int hint_verification = 2013986910;
    public static final int no_more_services = 2013986911;
    public static final int notice_view_empty_error_desc = 2013986912;
    public static final int notice_view_loading = 2013986913;
    public static final int notice_view_network_connect_unstable = 2013986914;
    public static final int notice_view_network_disconnected = 2013986915;
    public static final int notice_view_server_error_desc = 2013986916;
    public static final int notice_view_wifi_error_btn_setting = 2013986917;
    public static final int notice_view_wifi_error_desc = 2013986918;
    public static final int open_light = 2013986919;
    public static final int permission_content = 2013986920;
    public static final int permission_title = 2013986921;
    public static final int return_back = 2013986922;
    public static final int rom_child_dialog_content = 2013986923;
    public static final int scan_tips = 2013986924;
    public static final int setting = 2013986925;
    public static final int str_f_express_check_delivery_time = 2013986926;
    public static final int str_f_express_detail_empty = 2013986927;
    public static final int str_f_express_detail_search = 2013986928;
    public static final int str_f_express_detail_title = 2013986929;
    public static final int str_f_express_dialog_action = 2013986930;
    /**
     * The trailing underscore in this name and in str_f_express_dialog_tips_ is part of the
     * identifier and must be kept.
     */
    public static final int str_f_express_dialog_desc_ = 2013986931;
    public static final int str_f_express_dialog_stress = 2013986932;
    public static final int str_f_express_dialog_tips_ = 2013986933;
    public static final int str_f_express_dialog_title = 2013986934;
    public static final int str_f_express_empty_no_logistics = 2013986935;
    public static final int str_f_express_empty_no_search = 2013986936;
    public static final int str_f_express_empty_no_services = 2013986937;
    public static final int str_f_express_end = 2013986938;
    public static final int str_f_express_from = 2013986939;
    public static final int str_f_express_learn_more = 2013986940;
    public static final int str_f_express_move = 2013986941;
    public static final int str_f_express_phone = 2013986942;
    public static final int str_f_express_phone_tail = 2013986943;
    public static final int str_f_express_phone_tail_number = 2013986944;
    public static final int str_f_express_pickup = 2013986945;
    public static final int str_f_express_remind_tips = 2013986946;
    public static final int str_f_express_send = 2013986947;
    public static final int str_f_express_send_tip = 2013986948;
    public static final int str_f_express_share = 2013986949;
    public static final int str_f_express_state = 2013986950;
    public static final int str_f_express_take_code = 2013986951;
    public static final int str_f_express_tick = 2013986952;
    public static final int str_f_express_title = 2013986953;
    public static final int str_f_express_track_fail_tips = 2013986954;
    public static final int str_f_express_tracking_tips = 2013986955;
    public static final int str_f_express_understood = 2013986956;
    public static final int unbind_my_phone = 2013986957;
    public static final int unbind_my_phone_number = 2013986958;

    /**
     * Private so the class is never instantiated.
     */
    private R$string() {
    }
}
