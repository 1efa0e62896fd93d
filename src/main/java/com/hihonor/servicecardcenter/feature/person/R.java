package com.hihonor.servicecardcenter.feature.person;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int scene_scroll = 0x7f140022;

        private xml() {
        }
    }

    public static final class id {
        public static final int about_bottom_line = 0x7f0a06f1;
        public static final int about_item = 0x7f0a06f2;
        public static final int about_more_image = 0x7f0a06f3;
        public static final int about_root = 0x7f0a06f4;
        public static final int about_title_tv = 0x7f0a06f5;
        public static final int about_toolbar = 0x7f0a06f6;
        public static final int account_bind_item = 0x7f0a06f7;
        public static final int account_bind_root = 0x7f0a06f8;
        public static final int account_bind_toolbar = 0x7f0a06f9;
        public static final int account_header = 0x7f0a06fa;
        public static final int action_stop_service = 0x7f0a06fb;
        public static final int arrow = 0x7f0a06fc;
        public static final int bindTitle = 0x7f0a06fd;
        public static final int bind_content = 0x7f0a06fe;
        public static final int bind_more_image = 0x7f0a06ff;
        public static final int bind_root = 0x7f0a0700;
        public static final int btn_login = 0x7f0a0701;
        public static final int btn_placeholder = 0x7f0a0702;
        public static final int btn_turn_off = 0x7f0a0703;
        public static final int btn_turn_on = 0x7f0a0704;
        public static final int btn_wlan_only = 0x7f0a0705;
        public static final int card_background = 0x7f0a00eb;
        public static final int center_title = 0x7f0a00f5;
        public static final int cp_icon = 0x7f0a0706;
        public static final int debug_web_item = 0x7f0a0707;
        public static final int debugweb_more_image = 0x7f0a0708;
        public static final int divider = 0x7f0a015c;
        public static final int end = 0x7f0a0182;
        public static final int engineTitle = 0x7f0a0709;
        public static final int engine_more_arrow = 0x7f0a070a;
        public static final int fl_content = 0x7f0a070b;
        public static final int gesture_lottie = 0x7f0a070c;
        public static final int gesture_more_image = 0x7f0a070d;
        public static final int gesture_scroll_view = 0x7f0a070e;
        public static final int gesture_setting_item = 0x7f0a070f;
        public static final int gesture_settings_toolbar = 0x7f0a0710;
        public static final int gesture_switch = 0x7f0a0711;
        public static final int gesture_title_tv = 0x7f0a0712;
        public static final int helperTitle = 0x7f0a0713;
        public static final int helper_card = 0x7f0a0714;
        public static final int helper_item = 0x7f0a0715;
        public static final int helper_more_arrow = 0x7f0a0716;
        public static final int helper_proressbar = 0x7f0a0717;
        public static final int hn_blur_bottom_container = 0x7f0a0206;
        public static final int hn_blur_pattern = 0x7f0a020a;
        public static final int icon = 0x7f0a029e;
        public static final int icon_layout = 0x7f0a0718;
        public static final int img_back = 0x7f0a02ad;
        public static final int img_right = 0x7f0a02ae;
        public static final int improvement_plan_switch = 0x7f0a0719;
        public static final int iv_app_icon = 0x7f0a071a;
        public static final int iv_header = 0x7f0a071b;
        public static final int link_icon = 0x7f0a071c;
        public static final int list_card_turn_off = 0x7f0a071d;
        public static final int list_card_turn_on = 0x7f0a071e;
        public static final int list_card_wlan_only = 0x7f0a071f;
        public static final int ll_about = 0x7f0a0720;
        public static final int ll_about_icon = 0x7f0a0721;
        public static final int ll_account_bind_item = 0x7f0a0722;
        public static final int ll_content = 0x7f0a02fc;
        public static final int ll_debug_web = 0x7f0a0723;
        public static final int ll_gesture = 0x7f0a0724;
        public static final int ll_gesture_ani = 0x7f0a0725;
        public static final int ll_quickEngine_hnListCardLayout = 0x7f0a0726;
        public static final int ll_recommended = 0x7f0a0727;
        public static final int ll_swich = 0x7f0a0728;
        public static final int ll_video_autoplay = 0x7f0a0729;
        public static final int ll_video_autoplay_content = 0x7f0a072a;
        public static final int lp_topView = 0x7f0a031d;
        public static final int menu_linear = 0x7f0a072b;
        public static final int menu_search = 0x7f0a072c;
        public static final int menu_setting = 0x7f0a072d;
        public static final int motion = 0x7f0a072e;
        public static final int nestedScroll = 0x7f0a072f;
        public static final int nestedScroll_linear = 0x7f0a0730;
        public static final int normal_view = 0x7f0a0731;
        public static final int notice_layout = 0x7f0a0386;
        public static final int open_code_hl = 0x7f0a0732;
        public static final int open_code_image = 0x7f0a0733;
        public static final int open_code_item = 0x7f0a0734;
        public static final int open_code_title_tv = 0x7f0a0735;
        public static final int participate_activity = 0x7f0a0736;
        public static final int participate_activity_switch = 0x7f0a0737;
        public static final int personal_info_collection_title = 0x7f0a0738;
        public static final int personal_info_shared_title = 0x7f0a0739;
        public static final int personal_information_collection = 0x7f0a073a;
        public static final int personal_information_shared = 0x7f0a073b;
        public static final int personalized_recommendation_switch = 0x7f0a073c;
        public static final int privacy_statement_hl = 0x7f0a073d;
        public static final int privacy_statement_image = 0x7f0a073e;
        public static final int privacy_statement_item = 0x7f0a073f;
        public static final int privacy_statement_title = 0x7f0a0740;
        public static final int quickEngine = 0x7f0a0741;
        public static final int recent_card_layout = 0x7f0a0742;
        public static final int recent_card_view_layout = 0x7f0a0743;
        public static final int recycleView = 0x7f0a0744;
        public static final int rl_card_services = 0x7f0a0745;
        public static final int rl_permission = 0x7f0a0746;
        public static final int rl_recent_services = 0x7f0a0747;
        public static final int rl_switch = 0x7f0a0748;
        public static final int root_layout = 0x7f0a0653;
        public static final int scrollview = 0x7f0a0749;
        public static final int scrollview_about = 0x7f0a074a;
        public static final int server_layout = 0x7f0a074b;
        public static final int server_name = 0x7f0a074c;
        public static final int space_view = 0x7f0a074d;
        public static final int start = 0x7f0a043f;
        public static final int state = 0x7f0a074e;
        public static final int title = 0x7f0a049f;
        public static final int toolbar = 0x7f0a04aa;
        public static final int tv_app_name = 0x7f0a074f;
        public static final int tv_app_version = 0x7f0a0750;
        public static final int tv_battery_warn = 0x7f0a0751;
        public static final int tv_card_service_Name = 0x7f0a0752;
        public static final int tv_copyright = 0x7f0a0753;
        public static final int tv_filing = 0x7f0a0754;
        public static final int tv_gesture_switch = 0x7f0a0755;
        public static final int tv_improvement_plan_switch = 0x7f0a0756;
        public static final int tv_participate_activity_title = 0x7f0a0757;
        public static final int tv_personalized_recommendation_switch = 0x7f0a0758;
        public static final int tv_sub_title = 0x7f0a0759;
        public static final int tv_title = 0x7f0a04d9;
        public static final int tv_turn_off = 0x7f0a075a;
        public static final int tv_turn_on = 0x7f0a075b;
        public static final int tv_wlan_only = 0x7f0a075c;
        public static final int unBind_btn = 0x7f0a075d;
        public static final int updateTitle = 0x7f0a075e;
        public static final int update_card = 0x7f0a075f;
        public static final int update_iv_arrow_right = 0x7f0a06ee;
        public static final int update_proressbar = 0x7f0a0760;
        public static final int updater_item = 0x7f0a0761;
        public static final int user_permission_arrow = 0x7f0a0762;
        public static final int user_permission_hl = 0x7f0a0763;
        public static final int user_permission_item = 0x7f0a0764;
        public static final int user_permission_title = 0x7f0a0765;
        public static final int video_autoplay_more_image = 0x7f0a0766;
        public static final int video_autoplay_scroll_view = 0x7f0a0767;
        public static final int video_autoplay_setting_item = 0x7f0a0768;
        public static final int video_autoplay_settings_toolbar = 0x7f0a0769;
        public static final int video_autoplay_title_tv = 0x7f0a076a;
        public static final int view_header = 0x7f0a076b;
        public static final int view_menu = 0x7f0a076c;
        public static final int view_root = 0x7f0a054b;
        public static final int web_url_tv = 0x7f0a076d;

        private id() {
        }
    }

    public static final class color {
        public static final int click_effect_color = 0x7f030021;
        public static final int link_text_selector = 0x7f03001d;

        private color() {
        }
    }

    public static final class dimen {
        public static final int default_padding_start = 0x7f040060;
        public static final int max_padding_start = 0x7f040061;
        public static final int ui_118_dip = 0x7f040062;

        private dimen() {
        }
    }

    public static final class string {
        public static final int about_servicecenter_privacy_statement = 0x7f1102d1;
        public static final int about_servicecenter_recomend_service_protocol = 0x7f1102d2;
        public static final int about_servicecenter_recommend_privacy_statement = 0x7f1102d3;
        public static final int about_servicecenter_user_agreement_protocol = 0x7f1102d4;
        public static final int about_title = 0x7f110323;
        public static final int about_version_text = 0x7f110324;
        public static final int account_bind_cancel_login = 0x7f110027;
        public static final int account_bind_comfirm_login = 0x7f110028;
        public static final int account_bind_detail_content = 0x7f110325;
        public static final int account_bind_has_no_content_tips = 0x7f110326;
        public static final int account_bind_login_content = 0x7f110029;
        public static final int account_bind_toast_about_network_error = 0x7f110327;
        public static final int account_bind_toast_about_server_error = 0x7f110328;
        public static final int account_unbind_toast_about_server_error = 0x7f110329;
        public static final int and = 0x7f11032a;
        public static final int copyright_label = 0x7f11032e;
        public static final int copyright_label_new = 0x7f11032f;
        public static final int data_sharing_statement = 0x7f110414;
        public static final int extended_service_participate_in_activities_content = 0x7f110415;
        public static final int extended_service_participate_in_activities_title = 0x7f110416;
        public static final int extra_service_title = 0x7f110330;
        public static final int fast_energy = 0x7f110417;
        public static final int gesture_settings_icon_title = 0x7f110418;
        public static final int gesture_settings_instrunction = 0x7f110419;
        public static final int gesture_settings_switch = 0x7f11041a;
        public static final int gesture_settings_title = 0x7f11041b;
        public static final int mine_fragment_title = 0x7f11033c;
        public static final int no_recent_service_prompts = 0x7f11041c;
        public static final int personal_about_item_name = 0x7f11033e;
        public static final int personal_account_Unbind = 0x7f11033f;
        public static final int personal_account_Unbind_dialog_content = 0x7f110340;
        public static final int personal_account_Unbind_loading_content = 0x7f110341;
        public static final int personal_account_bind_detail_name = 0x7f110342;
        public static final int personal_account_bind_item_name = 0x7f110343;
        public static final int personal_account_bind_state = 0x7f110344;
        public static final int personal_account_unbind_state = 0x7f110345;
        public static final int personal_gesture_item_name = 0x7f11041d;
        public static final int personal_helper_item_name = 0x7f11041e;
        public static final int personal_information_collection_list = 0x7f11041f;
        public static final int personal_information_shared_list = 0x7f110420;
        public static final int personal_information_website_of_miit = 0x7f110421;
        public static final int personal_login = 0x7f110422;
        public static final int personal_open_honor_new_journey = 0x7f110423;
        public static final int personal_other = 0x7f110424;
        public static final int personal_quick_engine_item_name = 0x7f110346;
        public static final int personal_recent_card_service = 0x7f110425;
        public static final int personal_recent_quick_service = 0x7f110426;
        public static final int personal_service_authorization_management_name = 0x7f110347;
        public static final int personal_setting_improvement_plan_switch = 0x7f110348;
        public static final int personal_setting_improvement_plan_switch_description = 0x7f110349;
        public static final int personal_setting_item_name = 0x7f11034a;
        public static final int personal_setting_personalized_recommendation_switch = 0x7f11034b;
        public static final int personal_setting_personalized_recommendation_switch_description = 0x7f11034c;
        public static final int personal_universal = 0x7f110427;
        public static final int personal_update_item_name = 0x7f11034d;
        public static final int personal_user_nick_name = 0x7f11034e;
        public static final int personal_video_autoplay_item_name = 0x7f110428;
        public static final int popMenu_remove = 0x7f110429;
        public static final int recommend_service_statement_content = 0x7f1102fd;
        public static final int recommend_service_statement_descripe = 0x7f1102fe;
        public static final int recommend_service_statement_protocol_content = 0x7f1102ff;
        public static final int recommend_service_statement_title = 0x7f110301;
        public static final int recommend_service_statement_title_negative_button = 0x7f110350;
        public static final int recommend_service_statement_title_positive_button = 0x7f110351;
        public static final int recommend_service_title = 0x7f110352;
        public static final int recommend_service_title_new = 0x7f11042a;
        public static final int return_back = 0x7f110353;
        public static final int rom_about_servicecenter_privacy_statement = 0x7f110307;
        public static final int rom_about_servicecenter_user_agreement_protocol = 0x7f11030a;
        public static final int rom_gesture_settings_icon_title = 0x7f11042b;
        public static final int rom_gesture_settings_switch = 0x7f11042c;
        public static final int rom_stop_service_item = 0x7f11042d;
        public static final int servicecenter_open_code_label = 0x7f110356;
        public static final int sign_in_and_redeem_gifts = 0x7f11042e;
        public static final int signed_in_today = 0x7f11042f;
        public static final int stop_service = 0x7f110357;
        public static final int stop_service_dialog_content = 0x7f110358;
        public static final int stop_service_item = 0x7f110430;
        public static final int tv_record_number = 0x7f110431;
        public static final int tv_record_number_title = 0x7f110432;
        public static final int video_autoplay_battery_warn = 0x7f110433;
        public static final int video_autoplay_turn_off = 0x7f110434;
        public static final int video_autoplay_turn_on = 0x7f110435;
        public static final int video_autoplay_turn_on_description = 0x7f110436;
        public static final int video_autoplay_wlan_only = 0x7f110437;

        private string() {
        }
    }

    public static final class raw {
        public static final int pad_horizontal_servicecenter = 0x7f0b0001;
        public static final int pad_vertical_servicecenter = 0x7f0b0002;
        public static final int phone_servicecenter = 0x7f0b0003;
        public static final int zhedie_servicecenter = 0x7f0b0004;

        private raw() {
        }
    }

    public static final class menu {

        public static final int menu_about = 0x7f080001;

        private menu() {
        }
    }

    public static final class drawable {
        public static final int account_bind_ic_tip = 0x7f0500de;
        public static final int badge_dot = 0x7f0500df;
        public static final int card_bottom_no_click_background = 0x7f0500e0;
        public static final int hwimageview_shape_large_corner = 0x7f0500e1;
        public static final int ic_connection = 0x7f0500e2;
        public static final int ic_help = 0x7f0500e3;
        public static final int ic_password = 0x7f0500e4;
        public static final int icon_card_head = 0x7f0500e5;
        public static final int icon_mine_fast_energy = 0x7f0500e6;
        public static final int icon_mine_signed = 0x7f0500e7;
        public static final int icon_mine_unsigned = 0x7f0500e8;
        public static final int login_sign_button_background = 0x7f0500e9;
        public static final int login_unsign_button_background = 0x7f0500ea;
        public static final int person_cancel_button_bg_selector = 0x7f0500eb;
        public static final int person_ic_point = 0x7f0500ec;
        public static final int person_item_normal_selector = 0x7f0500ed;
        public static final int person_menu_settings = 0x7f0500ee;
        public static final int positivel_button_bg_selector = 0x7f0500ef;
        public static final int positivel_button_layout_bg_selector = 0x7f0500f0;
        public static final int shape_fast_app_bg = 0x7f0500f1;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int account_bind_item = 0x7f0700a2;
        public static final int activity_about = 0x7f0700a3;
        public static final int activity_account_bind = 0x7f0700a4;
        public static final int activity_account_bind_detail = 0x7f0700a5;
        public static final int activity_account_bind_empty = 0x7f0700a6;
        public static final int activity_extra_service = 0x7f0700a7;
        public static final int activity_gesture_settings = 0x7f0700a8;
        public static final int activity_person_video_autoplay_setting = 0x7f0700a9;
        public static final int fragment_mine = 0x7f0700aa;
        public static final int fragment_recent_service = 0x7f0700ab;
        public static final int login_center_title_layout = 0x7f0700ac;
        public static final int recyclerview_item_recent_card = 0x7f0700ad;

        private layout() {
        }
    }
}
