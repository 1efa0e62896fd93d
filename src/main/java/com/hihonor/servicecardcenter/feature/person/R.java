package com.hihonor.servicecardcenter.feature.person;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int scene_scroll = 0x72090000;

        private xml() {
        }
    }

    public static final class id {
        public static final int about_bottom_line = 0x72040000;
        public static final int about_item = 0x72040001;
        public static final int about_more_image = 0x72040002;
        public static final int about_root = 0x72040003;
        public static final int about_title_tv = 0x72040004;
        public static final int about_toolbar = 0x72040005;
        public static final int account_bind_item = 0x72040006;
        public static final int account_bind_root = 0x72040007;
        public static final int account_bind_toolbar = 0x72040008;
        public static final int account_header = 0x72040009;
        public static final int action_stop_service = 0x7204000a;
        public static final int arrow = 0x7204000b;
        public static final int bindTitle = 0x7204000c;
        public static final int bind_content = 0x7204000d;
        public static final int bind_more_image = 0x7204000e;
        public static final int bind_root = 0x7204000f;
        public static final int btn_login = 0x72040010;
        public static final int btn_placeholder = 0x72040011;
        public static final int btn_turn_off = 0x72040012;
        public static final int btn_turn_on = 0x72040013;
        public static final int btn_wlan_only = 0x72040014;
        public static final int card_background = 0x72040015;
        public static final int center_title = 0x72040016;
        public static final int cp_icon = 0x72040017;
        public static final int debug_web_item = 0x72040018;
        public static final int debugweb_more_image = 0x72040019;
        public static final int divider = 0x7204001a;
        public static final int end = 0x7204001b;
        public static final int engineTitle = 0x7204001c;
        public static final int engine_more_arrow = 0x7204001d;
        public static final int fl_content = 0x7204001e;
        public static final int gesture_lottie = 0x7204001f;
        public static final int gesture_more_image = 0x72040020;
        public static final int gesture_scroll_view = 0x72040021;
        public static final int gesture_setting_item = 0x72040022;
        public static final int gesture_settings_toolbar = 0x72040023;
        public static final int gesture_switch = 0x72040024;
        public static final int gesture_title_tv = 0x72040025;
        public static final int helperTitle = 0x72040026;
        public static final int helper_card = 0x72040027;
        public static final int helper_item = 0x72040028;
        public static final int helper_more_arrow = 0x72040029;
        public static final int helper_proressbar = 0x7204002a;
        public static final int hn_blur_bottom_container = 0x7204002b;
        public static final int hn_blur_pattern = 0x7204002c;
        public static final int icon = 0x7204002d;
        public static final int icon_layout = 0x7204002e;
        public static final int img_back = 0x7204002f;
        public static final int img_right = 0x72040030;
        public static final int improvement_plan_switch = 0x72040031;
        public static final int iv_app_icon = 0x72040032;
        public static final int iv_header = 0x72040033;
        public static final int link_icon = 0x72040034;
        public static final int list_card_turn_off = 0x72040035;
        public static final int list_card_turn_on = 0x72040036;
        public static final int list_card_wlan_only = 0x72040037;
        public static final int ll_about = 0x72040038;
        public static final int ll_about_icon = 0x72040039;
        public static final int ll_account_bind_item = 0x7204003a;
        public static final int ll_content = 0x7204003b;
        public static final int ll_debug_web = 0x7204003c;
        public static final int ll_gesture = 0x7204003d;
        public static final int ll_gesture_ani = 0x7204003e;
        public static final int ll_quickEngine_hnListCardLayout = 0x7204003f;
        public static final int ll_recommended = 0x72040040;
        public static final int ll_swich = 0x72040041;
        public static final int ll_video_autoplay = 0x72040042;
        public static final int ll_video_autoplay_content = 0x72040043;
        public static final int lp_topView = 0x72040044;
        public static final int menu_linear = 0x72040045;
        public static final int menu_search = 0x72040046;
        public static final int menu_setting = 0x72040047;
        public static final int motion = 0x72040048;
        public static final int nestedScroll = 0x72040049;
        public static final int nestedScroll_linear = 0x7204004a;
        public static final int normal_view = 0x7204004b;
        public static final int notice_layout = 0x7204004c;
        public static final int open_code_hl = 0x7204004d;
        public static final int open_code_image = 0x7204004e;
        public static final int open_code_item = 0x7204004f;
        public static final int open_code_title_tv = 0x72040050;
        public static final int participate_activity = 0x72040051;
        public static final int participate_activity_switch = 0x72040052;
        public static final int personal_info_collection_title = 0x72040053;
        public static final int personal_info_shared_title = 0x72040054;
        public static final int personal_information_collection = 0x72040055;
        public static final int personal_information_shared = 0x72040056;
        public static final int personalized_recommendation_switch = 0x72040057;
        public static final int privacy_statement_hl = 0x72040058;
        public static final int privacy_statement_image = 0x72040059;
        public static final int privacy_statement_item = 0x7204005a;
        public static final int privacy_statement_title = 0x7204005b;
        public static final int quickEngine = 0x7204005c;
        public static final int recent_card_layout = 0x7204005d;
        public static final int recent_card_view_layout = 0x7204005e;
        public static final int recycleView = 0x7204005f;
        public static final int rl_card_services = 0x72040060;
        public static final int rl_permission = 0x72040061;
        public static final int rl_recent_services = 0x72040062;
        public static final int rl_switch = 0x72040063;
        public static final int root_layout = 0x72040064;
        public static final int scrollview = 0x72040065;
        public static final int scrollview_about = 0x72040066;
        public static final int server_layout = 0x72040067;
        public static final int server_name = 0x72040068;
        public static final int space_view = 0x72040069;
        public static final int start = 0x7204006a;
        public static final int state = 0x7204006b;
        public static final int title = 0x7204006c;
        public static final int toolbar = 0x7204006d;
        public static final int tv_app_name = 0x7204006e;
        public static final int tv_app_version = 0x7204006f;
        public static final int tv_battery_warn = 0x72040070;
        public static final int tv_card_service_Name = 0x72040071;
        public static final int tv_copyright = 0x72040072;
        public static final int tv_filing = 0x72040073;
        public static final int tv_gesture_switch = 0x72040074;
        public static final int tv_improvement_plan_switch = 0x72040075;
        public static final int tv_participate_activity_title = 0x72040076;
        public static final int tv_personalized_recommendation_switch = 0x72040077;
        public static final int tv_sub_title = 0x72040078;
        public static final int tv_title = 0x72040079;
        public static final int tv_turn_off = 0x7204007a;
        public static final int tv_turn_on = 0x7204007b;
        public static final int tv_wlan_only = 0x7204007c;
        public static final int unBind_btn = 0x7204007d;
        public static final int updateTitle = 0x7204007e;
        public static final int update_card = 0x7204007f;
        public static final int update_iv_arrow_right = 0x72040080;
        public static final int update_proressbar = 0x72040081;
        public static final int updater_item = 0x72040082;
        public static final int user_permission_arrow = 0x72040083;
        public static final int user_permission_hl = 0x72040084;
        public static final int user_permission_item = 0x72040085;
        public static final int user_permission_title = 0x72040086;
        public static final int video_autoplay_more_image = 0x72040087;
        public static final int video_autoplay_scroll_view = 0x72040088;
        public static final int video_autoplay_setting_item = 0x72040089;
        public static final int video_autoplay_settings_toolbar = 0x7204008a;
        public static final int video_autoplay_title_tv = 0x7204008b;
        public static final int view_header = 0x7204008c;
        public static final int view_menu = 0x7204008d;
        public static final int view_root = 0x7204008e;
        public static final int web_url_tv = 0x7204008f;

        private id() {
        }
    }

    public static final class color {
        public static final int click_effect_color = 0x72010000;
        public static final int link_text_selector = 0x72010001;

        private color() {
        }
    }

    public static final class dimen {
        public static final int default_padding_start = 0x72020000;
        public static final int max_padding_start = 0x72020001;
        public static final int ui_118_dip = 0x72020002;

        private dimen() {
        }
    }

    public static final class string {
        public static final int about_servicecenter_privacy_statement = 0x72080000;
        public static final int about_servicecenter_recomend_service_protocol = 0x72080001;
        public static final int about_servicecenter_recommend_privacy_statement = 0x72080002;
        public static final int about_servicecenter_user_agreement_protocol = 0x72080003;
        public static final int about_title = 0x72080004;
        public static final int about_version_text = 0x72080005;
        public static final int account_bind_cancel_login = 0x72080006;
        public static final int account_bind_comfirm_login = 0x72080007;
        public static final int account_bind_detail_content = 0x72080008;
        public static final int account_bind_has_no_content_tips = 0x72080009;
        public static final int account_bind_login_content = 0x7208000a;
        public static final int account_bind_toast_about_network_error = 0x7208000b;
        public static final int account_bind_toast_about_server_error = 0x7208000c;
        public static final int account_unbind_toast_about_server_error = 0x7208000d;
        public static final int and = 0x7208000e;
        public static final int copyright_label = 0x7208000f;
        public static final int copyright_label_new = 0x72080010;
        public static final int data_sharing_statement = 0x72080011;
        public static final int extended_service_participate_in_activities_content = 0x72080012;
        public static final int extended_service_participate_in_activities_title = 0x72080013;
        public static final int extra_service_title = 0x72080014;
        public static final int fast_energy = 0x72080015;
        public static final int gesture_settings_icon_title = 0x72080016;
        public static final int gesture_settings_instrunction = 0x72080017;
        public static final int gesture_settings_switch = 0x72080018;
        public static final int gesture_settings_title = 0x72080019;
        public static final int mine_fragment_title = 0x7208001a;
        public static final int no_recent_service_prompts = 0x7208001b;
        public static final int personal_about_item_name = 0x7208001c;
        public static final int personal_account_Unbind = 0x7208001d;
        public static final int personal_account_Unbind_dialog_content = 0x7208001e;
        public static final int personal_account_Unbind_loading_content = 0x7208001f;
        public static final int personal_account_bind_detail_name = 0x72080020;
        public static final int personal_account_bind_item_name = 0x72080021;
        public static final int personal_account_bind_state = 0x72080022;
        public static final int personal_account_unbind_state = 0x72080023;
        public static final int personal_gesture_item_name = 0x72080024;
        public static final int personal_helper_item_name = 0x72080025;
        public static final int personal_information_collection_list = 0x72080026;
        public static final int personal_information_shared_list = 0x72080027;
        public static final int personal_information_website_of_miit = 0x72080028;
        public static final int personal_login = 0x72080029;
        public static final int personal_open_honor_new_journey = 0x7208002a;
        public static final int personal_other = 0x7208002b;
        public static final int personal_quick_engine_item_name = 0x7208002c;
        public static final int personal_recent_card_service = 0x7208002d;
        public static final int personal_recent_quick_service = 0x7208002e;
        public static final int personal_service_authorization_management_name = 0x7208002f;
        public static final int personal_setting_improvement_plan_switch = 0x72080030;
        public static final int personal_setting_improvement_plan_switch_description = 0x72080031;
        public static final int personal_setting_item_name = 0x72080032;
        public static final int personal_setting_personalized_recommendation_switch = 0x72080033;
        public static final int personal_setting_personalized_recommendation_switch_description = 0x72080034;
        public static final int personal_universal = 0x72080035;
        public static final int personal_update_item_name = 0x72080036;
        public static final int personal_user_nick_name = 0x72080037;
        public static final int personal_video_autoplay_item_name = 0x72080038;
        public static final int popMenu_remove = 0x72080039;
        public static final int recommend_service_statement_content = 0x7208003a;
        public static final int recommend_service_statement_descripe = 0x7208003b;
        public static final int recommend_service_statement_protocol_content = 0x7208003c;
        public static final int recommend_service_statement_title = 0x7208003d;
        public static final int recommend_service_statement_title_negative_button = 0x7208003e;
        public static final int recommend_service_statement_title_positive_button = 0x7208003f;
        public static final int recommend_service_title = 0x72080040;
        public static final int recommend_service_title_new = 0x72080041;
        public static final int return_back = 0x72080042;
        public static final int rom_about_servicecenter_privacy_statement = 0x72080043;
        public static final int rom_about_servicecenter_user_agreement_protocol = 0x72080044;
        public static final int rom_gesture_settings_icon_title = 0x72080045;
        public static final int rom_gesture_settings_switch = 0x72080046;
        public static final int rom_stop_service_item = 0x72080047;
        public static final int servicecenter_open_code_label = 0x72080048;
        public static final int sign_in_and_redeem_gifts = 0x72080049;
        public static final int signed_in_today = 0x7208004a;
        public static final int stop_service = 0x7208004b;
        public static final int stop_service_dialog_content = 0x7208004c;
        public static final int stop_service_item = 0x7208004d;
        public static final int tv_record_number = 0x7208004e;
        public static final int tv_record_number_title = 0x7208004f;
        public static final int video_autoplay_battery_warn = 0x72080050;
        public static final int video_autoplay_turn_off = 0x72080051;
        public static final int video_autoplay_turn_on = 0x72080052;
        public static final int video_autoplay_turn_on_description = 0x72080053;
        public static final int video_autoplay_wlan_only = 0x72080054;

        private string() {
        }
    }

    public static final class raw {
        public static final int pad_horizontal_servicecenter = 0x72070000;
        public static final int pad_vertical_servicecenter = 0x72070001;
        public static final int phone_servicecenter = 0x72070002;
        public static final int zhedie_servicecenter = 0x72070003;

        private raw() {
        }
    }

    public static final class menu {

        public static final int menu_about = 0x72060000;

        private menu() {
        }
    }

    public static final class drawable {
        public static final int account_bind_ic_tip = 0x72030002;
        public static final int badge_dot = 0x72030003;
        public static final int card_bottom_no_click_background = 0x72030004;
        public static final int hwimageview_shape_large_corner = 0x72030005;
        public static final int ic_connection = 0x72030006;
        public static final int ic_help = 0x72030007;
        public static final int ic_password = 0x72030008;
        public static final int icon_card_head = 0x72030009;
        public static final int icon_mine_fast_energy = 0x7203000a;
        public static final int icon_mine_signed = 0x7203000b;
        public static final int icon_mine_unsigned = 0x7203000c;
        public static final int login_sign_button_background = 0x7203000d;
        public static final int login_unsign_button_background = 0x7203000e;
        public static final int person_cancel_button_bg_selector = 0x7203000f;
        public static final int person_ic_point = 0x72030010;
        public static final int person_item_normal_selector = 0x72030011;
        public static final int person_menu_settings = 0x72030012;
        public static final int positivel_button_bg_selector = 0x72030013;
        public static final int positivel_button_layout_bg_selector = 0x72030014;
        public static final int shape_fast_app_bg = 0x72030015;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int account_bind_item = 0x72050000;
        public static final int activity_about = 0x72050001;
        public static final int activity_account_bind = 0x72050002;
        public static final int activity_account_bind_detail = 0x72050003;
        public static final int activity_account_bind_empty = 0x72050004;
        public static final int activity_extra_service = 0x72050005;
        public static final int activity_gesture_settings = 0x72050006;
        public static final int activity_person_video_autoplay_setting = 0x72050007;
        public static final int fragment_mine = 0x72050008;
        public static final int fragment_recent_service = 0x72050009;
        public static final int login_center_title_layout = 0x7205000a;
        public static final int recyclerview_item_recent_card = 0x7205000b;

        private layout() {
        }
    }
}
