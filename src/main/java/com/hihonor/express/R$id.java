/*
 * Defines integer IDs for the views and other elements that the express module's layouts name, so
 * code can find a view in an inflated tree or tell which element raised an event. IDs are opaque:
 * compare them for equality and pass them to lookups, and a view lookup such as findViewById
 * returns null when the ID is absent from the current hierarchy. The fields are compile-time
 * constants, so other classes keep the value they were built with. Several names here also appear
 * in other resource classes, which is why the class qualifier matters at every use.
 */
package com.hihonor.express;

public final class R$id {
    /**
     * Values are not in one ordered run: most lie from 2131363253 upward, while some, such as
     * buttonContainer (2131362012) and center (2131362035), sit far lower, so position in this
     * list says nothing about an ID's value.
     */
    public static final int account_phone = 2131363253;
    public static final int activity_bind_toolbar = 2131363254;
    public static final int activity_quick_bind_toolbar = 2131363255;
    public static final int activity_unbind_toolbar = 2131363256;
    public static final int agent_count = 2131363257;
    public static final int big_account_phone = 2131363258;
    public static final int bind_button_tv = 2131363259;
    public static final int bind_delivery_button = 2131363260;
    public static final int bl_express_banner = 2131363261;
    public static final int btn_fc_box_member = 2131363262;
    public static final int btn_get_verification = 2131363263;
    public static final int btn_quick_bind_list = 2131363264;
    public static final int btn_quick_bind_phone = 2131363265;
    public static final int btn_unbind = 2131363266;
    public static final int btn_verification_bind_phone = 2131363267;
    public static final int btn_verification_error = 2131363268;
    /**
     * buttonContainer is camel case while its neighbors use underscores; references must match it
     * exactly, since Java field names are case sensitive.
     */
    public static final int buttonContainer = 2131362012;
    public static final int capture_back = 2131363269;
    public static final int capture_container = 2131363270;
    public static final int ccll_title_top_view = 2131363271;
    public static final int center = 2131362035;
    public static final int cerl_search = 2131363272;
    public static final int check_delivery_bt = 2131363273;
    public static final int cl_my_phone_add_title = 2131363274;
    public static final int clamp = 2131362056;
    public static final int compatible = 2131363275;
    public static final int custom_action_about = 2131363276;
    public static final int custom_action_back_icon = 2131363277;
    public static final int custom_action_bar = 2131363278;
    public static final int custom_action_title = 2131363279;
    public static final int cv_share_root = 2131363280;
    public static final int dialog_select_phone_listview = 2131363281;
    public static final int ed_bind_phone = 2131363282;
    public static final int ed_verification = 2131363283;
    public static final int end = 2131362178;
    public static final int errorButton = 2131362183;
    public static final int et_search_input = 2131362185;
    public static final int exist_data_chahua = 2131363284;
    public static final int expressServiceName = 2131363285;
    public static final int express_bigger_more_data_ll = 2131363286;
    public static final int express_bigger_no_bind_ll = 2131363287;
    public static final int express_bigger_no_data_ll = 2131363288;
    public static final int express_bigger_no_login_ll = 2131363289;
    public static final int express_bigger_one_data_ll = 2131363290;
    public static final int express_bigger_rl = 2131363291;
    /**
     * express_card_list (2131363292) and rv_express_list (2131363415) are separate IDs, so a
     * lookup with one will not return the view named by the other.
     */
    public static final int express_card_list = 2131363292;
    public static final int express_column_remind = 2131363293;
    public static final int express_detail_hn = 2131363294;
    public static final int express_detail_toolbar = 2131363295;
    public static final int express_fl_phone = 2131363296;
    public static final int express_item_icon = 2131363297;
    public static final int express_iv_next_step = 2131363298;
    public static final int express_list_base_blur = 2131363299;
    public static final int express_list_bottom_blur = 2131363300;
    public static final int express_list_exposure = 2131363301;
    public static final int express_list_head = 2131363302;
    public static final int express_my_phone_head = 2131363303;
    public static final int express_name_tv = 2131363304;
    public static final int express_normal_exist_data_ll = 2131363305;
    public static final int express_normal_no_bind_ll = 2131363306;
    public static final int express_normal_no_data_ll = 2131363307;
    public static final int express_normal_no_login_ll = 2131363308;
    public static final int express_notification_phone = 2131363309;
    public static final int express_rl_phone_title = 2131363310;
    public static final int express_rv_phone_tips = 2131363311;
    /**
     * express_search__toolbar contains a double underscore; a reference spelled with one
     * underscore names no field and will not compile.
     */
    public static final int express_search__toolbar = 2131363312;
    public static final int express_search_base_blur = 2131363313;
    public static final int express_search_bottom_blur = 2131363314;
    public static final int express_search_head = 2131363315;
    public static final int express_search_scan = 2131363316;
    public static final int express_send_base_blur = 2131363317;
    public static final int express_send_bottom_blur = 2131363318;
    public static final int express_send_head = 2131363319;
    public static final int express_send_scroll = 2131363320;
    public static final int express_source = 2131363321;
    /**
     * express_source_dialog is also the name of a layout in R$layout (2131165284); this one
     * (2131363322) identifies a view, and passing either where the other belongs resolves a
     * different resource or none.
     */
    public static final int express_source_dialog = 2131363322;
    public static final int express_source_title = 2131363323;
    public static final int express_syncing = 2131363324;
    /**
     * The fill and fit entries, fillCenter through fitStart, span 2131363325 to 2131363331 with
     * first_data_rl at 2131363328 between them, so they are not a contiguous block to iterate
     * over.
     */
    public static final int fillCenter = 2131363325;
    public static final int fillEnd = 2131363326;
    public static final int fillStart = 2131363327;
    public static final int first_data_rl = 2131363328;
    public static final int fitCenter = 2131363329;
    public static final int fitEnd = 2131363330;
    public static final int fitStart = 2131363331;
    public static final int flash_light = 2131363332;
    /**
     * fragment_container (2131363333) is an ordinary view ID; a fragment transaction that names it
     * places the fragment in that view, and a different ID puts it in a different container or
     * none.
     */
    public static final int fragment_container = 2131363333;
    public static final int horizontal = 2131362338;
    public static final int hwbtn_express_tick = 2131363334;
    public static final int hwsubheader_title_right_add_phone = 2131363335;
    public static final int hwsubheader_title_right_my_phone = 2131363336;
    public static final int id_express_left = 2131363337;
    public static final int id_express_middle = 2131363338;
    public static final int id_express_right = 2131363339;
    public static final int id_express_top = 2131363340;
    /**
     * id_f_express_move and id_f_express_share hold 2131363341 and 2131363342; because they are
     * final constants, a clicked element's ID can be matched against them with equality or as
     * switch labels.
     */
    public static final int id_f_express_move = 2131363341;
    public static final int id_f_express_share = 2131363342;
    public static final int imageView = 2131362475;
    public static final int iv_dialog_sim1_logo = 2131363343;
    public static final int iv_dialog_sim2_logo = 2131363344;
    public static final int iv_express_menu = 2131363345;
    public static final int iv_express_point = 2131363346;
    public static final int iv_express_state = 2131363347;
    public static final int iv_express_title = 2131363348;
    public static final int iv_l_banner_point = 2131363349;
    public static final int iv_my_phone_delete = 2131363350;
    public static final int iv_quick_bind_image = 2131363351;
    public static final int iv_quick_bind_list = 2131363352;
    public static final int iv_sim1_logo = 2131363353;
    public static final int iv_sim2_logo = 2131363354;
    public static final int iv_unbind_image = 2131363355;
    /**
     * The kd_ entries come in plain, _one and _two forms, for example kd_status, kd_status_one and
     * kd_status_two at 2131363365, 2131363367 and 2131363369, each a separate view ID, so setting
     * one view does not affect the other two.
     */
    public static final int kd_detail = 2131363356;
    public static final int kd_line = 2131363357;
    public static final int kd_line_one = 2131363358;
    public static final int kd_logo = 2131363359;
    public static final int kd_logo_one = 2131363360;
    public static final int kd_logo_two = 2131363361;
    public static final int kd_operate_record = 2131363362;
    public static final int kd_operate_record_one = 2131363363;
    public static final int kd_operate_record_two = 2131363364;
    public static final int kd_status = 2131363365;
    public static final int kd_status_agent = 2131363366;
    public static final int kd_status_one = 2131363367;
    public static final int kd_status_one_agent = 2131363368;
    public static final int kd_status_two = 2131363369;
    public static final int kd_status_two_agent = 2131363370;
    /**
     * kd_tail_button_one and kd_tail_button_two have no plain kd_tail_button partner, unlike
     * kd_tail_num, so code looping over the suffix forms must not expect one.
     */
    public static final int kd_tail_button_one = 2131363371;
    public static final int kd_tail_button_two = 2131363372;
    public static final int kd_tail_num = 2131363373;
    public static final int kd_tail_num_one = 2131363374;
    public static final int kd_tail_num_two = 2131363375;
    public static final int layout_flash = 2131363376;
    public static final int left = 2131362539;
    public static final int linear = 2131362548;
    public static final int ll_detail_view = 2131363377;
    public static final int ll_express_list = 2131363378;
    public static final int ll_express_source = 2131363379;
    public static final int ll_express_top = 2131363380;
    public static final int ll_my_phone_title_context = 2131363381;
    public static final int ll_quick_bind_view = 2131363382;
    public static final int ll_root = 2131363383;
    public static final int ll_send_root = 2131363384;
    public static final int ll_share_root = 2131363385;
    public static final int login_title_rl = 2131363386;
    public static final int logo = 2131362586;
    public static final int logo_rl = 2131362587;
    public static final int mirror = 2131362631;
    /**
     * natureButton, errorButton and notice_layout sit in the lower value range with
     * buttonContainer; the range does not change how they are looked up.
     */
    public static final int natureButton = 2131362669;
    public static final int no_data_chahua = 2131363387;
    public static final int no_login_img = 2131363388;
    public static final int no_logistics = 2131363389;
    public static final int notice_layout = 2131362694;
    /**
     * The same name exists in R$layout as 2131165298; this constant, 2131363390, is a view ID, and
     * the two must not be swapped.
     */
    public static final int notification_text = 2131363390;
    public static final int nv_loading_view = 2131363391;
    public static final int nv_my_phone = 2131363392;
    public static final int nv_quick_bind = 2131363393;
    public static final int performance = 2131363394;
    public static final int phone_base_blur = 2131363395;
    public static final int phone_bottom_blur = 2131363396;
    /**
     * progressBar and progressbar differ only in letter case and hold 2131362743 and 2131362746;
     * Java treats them as two fields, and R$drawable adds a third progressbar with yet another
     * value.
     */
    public static final int progressBar = 2131362743;
    public static final int progressbar = 2131362746;
    public static final int rb = 2131363397;
    public static final int refresh_layout = 2131363398;
    public static final int relativeSearch = 2131363135;
    public static final int repeat = 2131362762;
    public static final int right = 2131362768;
    public static final int riv_banner_image = 2131363399;
    public static final int riv_prd_image = 2131363400;
    public static final int riv_send_image_mid = 2131363401;
    public static final int riv_send_image_top = 2131363402;
    public static final int rl_card_root_view = 2131363403;
    public static final int rl_h_send = 2131363404;
    public static final int rl_my_phone_item = 2131363405;
    public static final int rl_my_phone_item_middle = 2131363406;
    public static final int rl_my_phone_item_root = 2131363407;
    public static final int rl_my_phone_item_top = 2131363408;
    public static final int rl_quick_bind = 2131363409;
    public static final int rl_search_view = 2131362774;
    public static final int rl_unbind_phone = 2131363410;
    public static final int root_layout = 2131363411;
    public static final int rv_add_phone_list = 2131363412;
    public static final int rv_express_code = 2131363413;
    public static final int rv_express_detail = 2131363414;
    public static final int rv_express_list = 2131363415;
    public static final int rv_express_remind = 2131363416;
    public static final int rv_express_send = 2131363417;
    public static final int rv_express_time = 2131363418;
    public static final int rv_my_phone_list = 2131363419;
    public static final int scan_bar = 2131363420;
    public static final int scan_layout = 2131363421;
    /**
     * scan_line here (2131363422) differs from R$drawable.scan_line (2131034254), and scan_tips
     * here (2131363425) differs from R$string.scan_tips (2131821491); each name resolves to a
     * different kind of resource depending on its class.
     */
    public static final int scan_line = 2131363422;
    public static final int scan_parent = 2131363423;
    public static final int scan_rect_layout = 2131363424;
    public static final int scan_tips = 2131363425;
    public static final int scan_title = 2131363426;
    public static final int search_delivery = 2131363427;
    public static final int search_view_sv = 2131362818;
    public static final int second_data_rl = 2131363428;
    public static final int select_pic = 2131363429;
    public static final int send = 2131363430;
    public static final int send_delivery = 2131363431;
    public static final int send_status = 2131363432;
    public static final int send_status_one = 2131363433;
    public static final int send_status_two = 2131363434;
    public static final int send_two = 2131363435;
    public static final int start = 2131362879;
    /**
     * sv_search_del and search_view_sv are in the lower value range (2131362908 and 2131362818)
     * although their neighbors are not; they are still looked up the same way.
     */
    public static final int sv_search_del = 2131362908;
    public static final int textSetting = 2131362948;
    public static final int textView = 2131362953;
    public static final int text_light = 2131363436;
    public static final int text_light_layout = 2131363437;
    public static final int tl_phone_num = 2131363438;
    public static final int tl_verification = 2131363439;
    public static final int top_title_layout = 2131363440;
    /**
     * tv_add_my_phone and tv_add_phone are separate IDs (2131363441 and 2131363442), as are
     * tv_item_my_phone and tv_dialog_item_my_phone; similar names do not make them aliases.
     */
    public static final int tv_add_my_phone = 2131363441;
    public static final int tv_add_phone = 2131363442;
    public static final int tv_bind_other_phone = 2131363443;
    public static final int tv_dialog_item_my_phone = 2131363444;
    public static final int tv_express_content = 2131363445;
    public static final int tv_express_dialog_desc = 2131363446;
    public static final int tv_express_dialog_tips = 2131363447;
    public static final int tv_express_info = 2131363448;
    public static final int tv_express_list_code = 2131363449;
    public static final int tv_item_my_phone = 2131363450;
    public static final int tv_my_phone_title_context = 2131363451;
    public static final int tv_phone_tips = 2131363452;
    public static final int tv_quick_bind_context = 2131363453;
    public static final int tv_quick_bind_phone = 2131363454;
    public static final int tv_remind = 2131363455;
    public static final int tv_unbind_context = 2131363456;
    public static final int tv_unbind_phone = 2131363457;
    public static final int unbind_root = 2131363458;
    public static final int uys = 2131363459;
    public static final int v_express_line = 2131363460;
    /**
     * vertical (2131363055) and horizontal (2131362338) both lie in the lower range and are not
     * adjacent, so one cannot be reached from the other by adding or subtracting a fixed step.
     */
    public static final int vertical = 2131363055;
    /**
     * viewFinder holds 2131363461, one above v_express_line even though vertical is listed between
     * them, which again shows that listing order and value order differ.
     */
    public static final int viewFinder = 2131363461;

    /**
     * Private so the holder cannot be instantiated.
     */
    private R$id() {
    }
}
