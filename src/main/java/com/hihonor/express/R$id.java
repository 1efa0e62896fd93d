package com.hihonor.express;

/**
 * View ids run from 2013659136 to 2013659371. Code matches them against view ids, so a stale
 * inlined value left after renumbering silently finds the wrong view or none. Ids follow byte
 * order of the names, e.g. expressServiceName = 2013659174 precedes express_bigger_more_data_ll =
 * 2013659175 because 'S' sorts before '_'.
 */
public final class R$id {
    /**
     * account_phone and big_account_phone are distinct ids. A lookup with the wrong one in a
     * layout that declares only the other returns null.
     */
    public static final int account_phone = 2013659136;
    public static final int activity_bind_toolbar = 2013659137;
    public static final int activity_quick_bind_toolbar = 2013659138;
    public static final int activity_unbind_toolbar = 2013659139;
    public static final int agent_count = 2013659140;
    public static final int big_account_phone = 2013659141;
    public static final int bind_button_tv = 2013659142;
    public static final int bind_delivery_button = 2013659143;
    public static final int bl_express_banner = 2013659144;
    public static final int btn_fc_box_member = 2013659145;
    public static final int btn_get_verification = 2013659146;
    public static final int btn_quick_bind_list = 2013659147;
    public static final int btn_quick_bind_phone = 2013659148;
    public static final int btn_unbind = 2013659149;
    public static final int btn_verification_bind_phone = 2013659150;
    public static final int btn_verification_error = 2013659151;
    public static final int buttonContainer = 2013659152;
    public static final int capture_back = 2013659153;
    public static final int capture_container = 2013659154;
    public static final int ccll_title_top_view = 2013659155;
    /**
     * Generic names such as center, left, start and end are single ids shared by every layout that
     * declares them. There is one value per name across the package.
     */
    public static final int center = 2013659156;
    public static final int cerl_search = 2013659157;
    public static final int check_delivery_bt = 2013659158;
    public static final int cl_my_phone_add_title = 2013659159;
    public static final int clamp = 2013659160;
    public static final int compatible = 2013659161;
    public static final int custom_action_about = 2013659162;
    public static final int custom_action_back_icon = 2013659163;
    public static final int custom_action_bar = 2013659164;
    public static final int custom_action_title = 2013659165;
    public static final int cv_share_root = 2013659166;
    public static final int dialog_select_phone_listview = 2013659167;
    public static final int ed_bind_phone = 2013659168;
    public static final int ed_verification = 2013659169;
    public static final int end = 2013659170;
    public static final int errorButton = 2013659171;
    public static final int et_search_input = 2013659172;
    public static final int exist_data_chahua = 2013659173;
    public static final int expressServiceName = 2013659174;
    public static final int express_bigger_more_data_ll = 2013659175;
    public static final int express_bigger_no_bind_ll = 2013659176;
    public static final int express_bigger_no_data_ll = 2013659177;
    public static final int express_bigger_no_login_ll = 2013659178;
    public static final int express_bigger_one_data_ll = 2013659179;
    public static final int express_bigger_rl = 2013659180;
    public static final int express_card_list = 2013659181;
    public static final int express_column_remind = 2013659182;
    public static final int express_detail_hn = 2013659183;
    public static final int express_detail_toolbar = 2013659184;
    public static final int express_fl_phone = 2013659185;
    public static final int express_item_icon = 2013659186;
    public static final int express_iv_next_step = 2013659187;
    public static final int express_list_base_blur = 2013659188;
    public static final int express_list_bottom_blur = 2013659189;
    public static final int express_list_exposure = 2013659190;
    public static final int express_list_head = 2013659191;
    public static final int express_my_phone_head = 2013659192;
    public static final int express_name_tv = 2013659193;
    public static final int express_normal_exist_data_ll = 2013659194;
    public static final int express_normal_no_bind_ll = 2013659195;
    public static final int express_normal_no_data_ll = 2013659196;
    public static final int express_normal_no_login_ll = 2013659197;
    public static final int express_notification_phone = 2013659198;
    public static final int express_rl_phone_title = 2013659199;
    public static final int express_rv_phone_tips = 2013659200;
    /**
     * The double underscore is part of the name. A single-underscore reference will not compile.
     */
    public static final int express_search__toolbar = 2013659201;
    public static final int express_search_base_blur = 2013659202;
    public static final int express_search_bottom_blur = 2013659203;
    public static final int express_search_head = 2013659204;
    public static final int express_search_scan = 2013659205;
    public static final int express_send_base_blur = 2013659206;
    public static final int express_send_bottom_blur = 2013659207;
    public static final int express_send_head = 2013659208;
    public static final int express_send_scroll = 2013659209;
    public static final int express_source = 2013659210;
    public static final int express_source_dialog = 2013659211;
    public static final int express_source_title = 2013659212;
    public static final int express_syncing = 2013659213;
    public static final int fillCenter = 2013659214;
    public static final int fillEnd = 2013659215;
    public static final int fillStart = 2013659216;
    public static final int first_data_rl = 2013659217;
    public static final int fitCenter = 2013659218;
    public static final int fitEnd = 2013659219;
    public static final int fitStart = 2013659220;
    public static final int flash_light = 2013659221;
    public static final int fragment_container = 2013659222;
    public static final int horizontal = 2013659223;
    public static final int hwbtn_express_tick = 2013659224;
    public static final int hwsubheader_title_right_add_phone = 2013659225;
    public static final int hwsubheader_title_right_my_phone = 2013659226;
    public static final int id_express_left = 2013659227;
    public static final int id_express_middle = 2013659228;
    public static final int id_express_right = 2013659229;
    public static final int id_express_top = 2013659230;
    public static final int id_f_express_move = 2013659231;
    public static final int id_f_express_share = 2013659232;
    public static final int imageView = 2013659233;
    public static final int iv_dialog_sim1_logo = 2013659234;
    public static final int iv_dialog_sim2_logo = 2013659235;
    public static final int iv_express_menu = 2013659236;
    public static final int iv_express_point = 2013659237;
    public static final int iv_express_state = 2013659238;
    public static final int iv_express_title = 2013659239;
    public static final int iv_l_banner_point = 2013659240;
    public static final int iv_my_phone_delete = 2013659241;
    public static final int iv_quick_bind_image = 2013659242;
    public static final int iv_quick_bind_list = 2013659243;
    public static final int iv_sim1_logo = 2013659244;
    public static final int iv_sim2_logo = 2013659245;
    public static final int iv_unbind_image = 2013659246;
    /**
     * The plain, _one and _two variants of each kd_ name are separate ids. A lookup with the wrong
     * suffix returns a different view, or null if that view is absent.
     */
    public static final int kd_detail = 2013659247;
    public static final int kd_line = 2013659248;
    public static final int kd_line_one = 2013659249;
    public static final int kd_logo = 2013659250;
    public static final int kd_logo_one = 2013659251;
    public static final int kd_logo_two = 2013659252;
    public static final int kd_operate_record = 2013659253;
    public static final int kd_operate_record_one = 2013659254;
    public static final int kd_operate_record_two = 2013659255;
    public static final int kd_status = 2013659256;
    public static final int kd_status_agent = 2013659257;
    public static final int kd_status_one = 2013659258;
    public static final int kd_status_one_agent = 2013659259;
    public static final int kd_status_two = 2013659260;
    public static final int kd_status_two_agent = 2013659261;
    public static final int kd_tail_button_one = 2013659262;
    public static final int kd_tail_button_two = 2013659263;
    public static final int kd_tail_num = 2013659264;
    public static final int kd_tail_num_one = 2013659265;
    public static final int kd_tail_num_two = 2013659266;
    public static final int layout_flash = 2013659267;
    public static final int left = 2013659268;
    public static final int linear = 2013659269;
    public static final int ll_detail_view = 2013659270;
    public static final int ll_express_list = 2013659271;
    public static final int ll_express_source = 2013659272;
    public static final int ll_express_top = 2013659273;
    public static final int ll_my_phone_title_context = 2013659274;
    public static final int ll_quick_bind_view = 2013659275;
    public static final int ll_root = 2013659276;
    public static final int ll_send_root = 2013659277;
    public static final int ll_share_root = 2013659278;
    public static final int login_title_rl = 2013659279;
    public static final int logo = 2013659280;
    public static final int logo_rl = 2013659281;
    public static final int mirror = 2013659282;
    public static final int natureButton = 2013659283;
    public static final int no_data_chahua = 2013659284;
    public static final int no_login_img = 2013659285;
    public static final int no_logistics = 2013659286;
    public static final int notice_layout = 2013659287;
    public static final int notification_text = 2013659288;
    public static final int nv_loading_view = 2013659289;
    public static final int nv_my_phone = 2013659290;
    public static final int nv_quick_bind = 2013659291;
    public static final int performance = 2013659292;
    public static final int phone_base_blur = 2013659293;
    public static final int phone_bottom_blur = 2013659294;
    /**
     * progressBar and progressbar differ only in case and are two ids (2013659295 and 2013659296).
     * Java names are case-sensitive, so mixing them up compiles but targets a different view.
     */
    public static final int progressBar = 2013659295;
    public static final int progressbar = 2013659296;
    public static final int rb = 2013659297;
    public static final int refresh_layout = 2013659298;
    public static final int relativeSearch = 2013659299;
    public static final int repeat = 2013659300;
    public static final int right = 2013659301;
    public static final int riv_banner_image = 2013659302;
    public static final int riv_prd_image = 2013659303;
    public static final int riv_send_image_mid = 2013659304;
    public static final int riv_send_image_top = 2013659305;
    public static final int rl_card_root_view = 2013659306;
    public static final int rl_h_send = 2013659307;
    public static final int rl_my_phone_item = 2013659308;
    public static final int rl_my_phone_item_middle = 2013659309;
    public static final int rl_my_phone_item_root = 2013659310;
    public static final int rl_my_phone_item_top = 2013659311;
    public static final int rl_quick_bind = 2013659312;
    public static final int rl_search_view = 2013659313;
    public static final int rl_unbind_phone = 2013659314;
    public static final int root_layout = 2013659315;
    public static final int rv_add_phone_list = 2013659316;
    public static final int rv_express_code = 2013659317;
    public static final int rv_express_detail = 2013659318;
    public static final int rv_express_list = 2013659319;
    public static final int rv_express_remind = 2013659320;
    public static final int rv_express_send = 2013659321;
    public static final int rv_express_time = 2013659322;
    public static final int rv_my_phone_list = 2013659323;
    public static final int scan_bar = 2013659324;
    public static final int scan_layout = 2013659325;
    public static final int scan_line = 2013659326;
    public static final int scan_parent = 2013659327;
    public static final int scan_rect_layout = 2013659328;
    public static final int scan_tips = 2013659329;
    public static final int scan_title = 2013659330;
    public static final int search_delivery = 2013659331;
    public static final int search_view_sv = 2013659332;
    public static final int second_data_rl = 2013659333;
    public static final int select_pic = 2013659334;
    /**
     * send, send_two, send_status, send_status_one and send_status_two are five independent ids.
     * Their names share prefixes but their values are not related by offset.
     */
    public static final int send = 2013659335;
    public static final int send_delivery = 2013659336;
    public static final int send_status = 2013659337;
    public static final int send_status_one = 2013659338;
    public static final int send_status_two = 2013659339;
    public static final int send_two = 2013659340;
    public static final int start = 2013659341;
    public static final int sv_search_del = 2013659342;
    public static final int textSetting = 2013659343;
    public static final int textView = 2013659344;
    public static final int text_light = 2013659345;
    public static final int text_light_layout = 2013659346;
    public static final int tl_phone_num = 2013659347;
    public static final int tl_verification = 2013659348;
    public static final int top_title_layout = 2013659349;
    public static final int tv_add_my_phone = 2013659350;
    public static final int tv_add_phone = 2013659351;
    public static final int tv_bind_other_phone = 2013659352;
    public static final int tv_dialog_item_my_phone = 2013659353;
    public static final int tv_express_content = 2013659354;
    public static final int tv_express_dialog_desc = 2013659355;
    public static final int tv_express_dialog_tips = 2013659356;
    public static final int tv_express_info = 2013659357;
    public static final int tv_express_list_code = 2013659358;
    public static final int tv_item_my_phone = 2013659359;
    public static final int tv_my_phone_title_context = 2013659360;
    public static final int tv_phone_tips = 2013659361;
    public static final int tv_quick_bind_context = 2013659362;
    public static final int tv_quick_bind_phone = 2013659363;
    public static final int tv_remind = 2013659364;
    public static final int tv_unbind_context = 2013659365;
    public static final int tv_unbind_phone = 2013659366;
    public static final int unbind_root = 2013659367;
    public static final int uys = 2013659368;
    public static final int v_express_line = 2013659369;
    public static final int vertical = 2013659370;
    public static final int viewFinder = 2013659371;

    /**
     * Private so the class is never instantiated.
     */
    private R$id() {
    }
}
