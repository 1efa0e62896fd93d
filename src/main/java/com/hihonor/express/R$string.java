/*
 * Provides integer IDs for the text shown by the express module: titles, hints, dialog text,
 * toasts and error notices. Code hands an ID to the resources or to a view or toast that accepts
 * one, and the text for the current locale is looked up at run time, so translations change the
 * shown text without changing these values. Every field is a compile-time constant copied into
 * callers when they are compiled.
 */
package com.hihonor.express;

public final class R$string {
    /**
     * The IDs fall into two value groups: entries such as appupdate_toast_no_network (2131820684)
     * and the common_ ones lie far below most express entries (from 2131821403), and the groups
     * interleave in this name-sorted list.
     */
    public static final int androidx_camera_default_config_provider = 2131821403;
    public static final int appupdate_toast_no_network = 2131820684;
    public static final int capture_title = 2131821404;
    public static final int change_another_honor_account = 2131821405;
    /**
     * child_dialog_content and child_dialog_content_new are distinct IDs (2131820703 and
     * 2131821406); replacing one with its _new form changes which text is shown.
     */
    public static final int child_dialog_content = 2131820703;
    public static final int child_dialog_content_new = 2131821406;
    public static final int child_dialog_parent_control_hint_new = 2131821407;
    public static final int child_dialog_positive_button_content = 2131820704;
    /**
     * close and close_light are separate strings with IDs 2131821408 and 2131821409; one does not
     * stand in for the other.
     */
    public static final int close = 2131821408;
    public static final int close_light = 2131821409;
    public static final int common_empty_data_error_text = 2131820709;
    /**
     * The common_ and notice_view_ groups both include network_disconnected and
     * network_connect_unstable entries, yet each pair holds different IDs (2131820727 against
     * 2131821009 for disconnected), so code must pick the group it means.
     */
    public static final int common_loading = 2131820725;
    public static final int common_network_connect_unstable = 2131820726;
    public static final int common_network_disconnected = 2131820727;
    public static final int common_network_setting = 2131820728;
    public static final int common_server_disconnected = 2131820730;
    public static final int common_set_network = 2131820731;
    public static final int decode_failed = 2131821410;
    public static final int express_accept = 2131821411;
    public static final int express_agent = 2131821412;
    public static final int express_bind = 2131821413;
    public static final int express_bind_failed_toast = 2131821414;
    public static final int express_bind_other_phone = 2131821415;
    public static final int express_bind_phone = 2131821416;
    public static final int express_bind_phone_title = 2131821417;
    public static final int express_binding = 2131821418;
    public static final int express_button_bind_phone_loading_content = 2131821419;
    public static final int express_button_unbind_phone_loading_content = 2131821420;
    public static final int express_cancel = 2131821421;
    public static final int express_cancel_agent = 2131821422;
    public static final int express_check = 2131821423;
    public static final int express_consign = 2131821424;
    public static final int express_data_source = 2131821425;
    /**
     * express_data_source, express_data_source_dialog_ok, express_data_source_failtoast and
     * express_data_source_moretxt are four separate IDs, 2131821425 to 2131821428.
     */
    public static final int express_data_source_dialog_ok = 2131821426;
    public static final int express_data_source_failtoast = 2131821427;
    public static final int express_data_source_moretxt = 2131821428;
    public static final int express_delivering = 2131821429;
    public static final int express_dialog_choose_phone = 2131821430;
    public static final int express_dialog_notification_phone = 2131821431;
    public static final int express_failed = 2131821432;
    public static final int express_finish = 2131821433;
    public static final int express_fx_box_members = 2131821434;
    public static final int express_info = 2131821435;
    public static final int express_learn_more = 2131821436;
    public static final int express_max_limit = 2131821437;
    public static final int express_my_phone = 2131821438;
    public static final int express_my_phone_add_manually = 2131821439;
    public static final int express_my_phone_add_other = 2131821440;
    public static final int express_my_phone_list = 2131821441;
    public static final int express_name = 2131821442;
    /**
     * express_no_bind_big_title (2131821444) is listed before express_no_bind_big_tips
     * (2131821443) yet has the larger value, so list order is not value order even within one
     * group.
     */
    public static final int express_no_bind_big_title = 2131821444;
    public static final int express_no_bind_big_tips = 2131821443;
    public static final int express_no_bind_normal_tips = 2131821445;
    public static final int express_no_data = 2131821446;
    public static final int express_nologin_tips = 2131821447;
    public static final int express_permission_content = 2131821448;
    public static final int express_permission_title = 2131821449;
    /**
     * The phone length, same phone and verification error strings are distinct IDs; each branch
     * that reports a failure must pass the one matching its case, or the wrong message is shown.
     */
    public static final int express_phone_length_error = 2131821450;
    public static final int express_phone_manage_title_content = 2131821451;
    public static final int express_phone_same_error = 2131821452;
    public static final int express_phone_tail_number = 2131821453;
    public static final int express_phone_title_bottom_content = 2131821454;
    public static final int express_phone_title_content = 2131821455;
    public static final int express_putin = 2131821456;
    public static final int express_quick_bind_phone = 2131821457;
    public static final int express_reacquire_verification = 2131821458;
    public static final int express_reject = 2131821459;
    public static final int express_remind_description = 2131821460;
    public static final int express_remind_phone = 2131821461;
    public static final int express_remind_tips = 2131821462;
    public static final int express_return = 2131821463;
    public static final int express_search = 2131821464;
    public static final int express_send = 2131821465;
    public static final int express_tail_number = 2131821466;
    /**
     * The toast entries share the express_toast prefix but each holds its own ID, from 2131821467
     * to 2131821476, one value apart in name order.
     */
    public static final int express_toast_install_app = 2131821467;
    public static final int express_toast_install_wechat = 2131821468;
    public static final int express_toast_my_phone_net_data_empty = 2131821469;
    public static final int express_toast_net_error_content = 2131821470;
    public static final int express_toast_service_error_content = 2131821471;
    public static final int express_toast_unbind_phone_content = 2131821472;
    public static final int express_toast_verification_error_content = 2131821473;
    public static final int express_toast_verification_send_error_frequently = 2131821474;
    public static final int express_toast_verification_send_success = 2131821475;
    public static final int express_toast_verify_unbind_error = 2131821476;
    public static final int express_transit = 2131821477;
    public static final int express_unbind_phone_dialog_content = 2131821478;
    public static final int express_unbind_phone_dialog_title = 2131821479;
    public static final int express_unbind_phone_title = 2131821480;
    public static final int express_understood = 2131821481;
    public static final int express_unsign = 2131821482;
    public static final int express_verification_error = 2131821483;
    public static final int hiboard_service_change_another_honor_account = 2131821484;
    public static final int hint_get_verification = 2131821485;
    public static final int hint_phone = 2131821486;
    public static final int hint_verification = 2131821487;
    /**
     * no_more_services and the notice_view_ entries belong to the lower group (2131821004 to
     * 2131821012), so their values do not follow the express entries around them.
     */
    public static final int no_more_services = 2131821004;
    public static final int notice_view_empty_error_desc = 2131821006;
    public static final int notice_view_loading = 2131821007;
    public static final int notice_view_network_connect_unstable = 2131821008;
    public static final int notice_view_network_disconnected = 2131821009;
    public static final int notice_view_server_error_desc = 2131821010;
    public static final int notice_view_wifi_error_btn_setting = 2131821011;
    public static final int notice_view_wifi_error_desc = 2131821012;
    public static final int open_light = 2131821488;
    public static final int permission_content = 2131821489;
    public static final int permission_title = 2131821490;
    /**
     * return_back (2131821395) and rom_child_dialog_content (2131821061) also sit outside the main
     * run, while scan_tips and setting return to it.
     */
    public static final int return_back = 2131821395;
    public static final int rom_child_dialog_content = 2131821061;
    public static final int scan_tips = 2131821491;
    public static final int setting = 2131821492;
    public static final int str_f_express_check_delivery_time = 2131821493;
    public static final int str_f_express_detail_empty = 2131821494;
    public static final int str_f_express_detail_search = 2131821495;
    public static final int str_f_express_detail_title = 2131821496;
    public static final int str_f_express_dialog_action = 2131821497;
    /**
     * str_f_express_dialog_desc_ and str_f_express_dialog_tips_ end with an underscore that is
     * part of the field name; dropping it names no field and fails to compile.
     */
    public static final int str_f_express_dialog_desc_ = 2131821498;
    public static final int str_f_express_dialog_stress = 2131821499;
    public static final int str_f_express_dialog_tips_ = 2131821500;
    public static final int str_f_express_dialog_title = 2131821501;
    public static final int str_f_express_empty_no_logistics = 2131821502;
    public static final int str_f_express_empty_no_search = 2131821503;
    public static final int str_f_express_empty_no_services = 2131821504;
    public static final int str_f_express_end = 2131821505;
    public static final int str_f_express_from = 2131821506;
    public static final int str_f_express_learn_more = 2131821507;
    public static final int str_f_express_move = 2131821508;
    public static final int str_f_express_phone = 2131821509;
    public static final int str_f_express_phone_tail = 2131821510;
    /**
     * str_f_express_phone_tail and str_f_express_phone_tail_number are two IDs, and
     * express_phone_tail_number and express_tail_number are two more; each refers to its own text.
     */
    public static final int str_f_express_phone_tail_number = 2131821511;
    public static final int str_f_express_pickup = 2131821512;
    public static final int str_f_express_remind_tips = 2131821513;
    public static final int str_f_express_send = 2131821514;
    public static final int str_f_express_send_tip = 2131821515;
    public static final int str_f_express_share = 2131821516;
    public static final int str_f_express_state = 2131821517;
    public static final int str_f_express_take_code = 2131821518;
    public static final int str_f_express_tick = 2131821519;
    public static final int str_f_express_title = 2131821520;
    public static final int str_f_express_track_fail_tips = 2131821521;
    public static final int str_f_express_tracking_tips = 2131821522;
    public static final int str_f_express_understood = 2131821523;
    /**
     * unbind_my_phone and unbind_my_phone_number close the list at 2131821524 and 2131821525, the
     * highest values here.
     */
    public static final int unbind_my_phone = 2131821524;
    public static final int unbind_my_phone_number = 2131821525;

    /**
     * Private constructor; only the static fields are used.
     */
    private R$string() {
    }
}
