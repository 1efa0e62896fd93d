// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): resource ids the app code reads (0: no resources behind them).
package com.hihonor.adsdk.base;

public class R {
    public static class id {
        public static int ad_common_button_config_text_tag;
        public static int ad_common_click_type_tag;
        public static int ad_download_button;
        public static int ad_download_click;
        public static int ad_install_button;
        public static int ad_open_button;
        public static int dislike_item_text;
    }
    public static class layout {
        public static int honor_ads_dislike_item_text;
        public static int honor_ads_download_button;
        public static int honor_ads_download_button_big;
        public static int honor_ads_download_button_small_default;
        public static int honor_ads_download_button_small_light;
    }
    public static class string {
        public static int ads_app_name_bai_du;
        public static int ads_app_name_we_chat;
        public static int ads_app_name_zhi_fu_bao;
        public static int ads_click_view;
        public static int ads_click_view_cn;
        public static int ads_download_botton_install;
        public static int ads_download_botton_install_cn;
        public static int ads_download_button_installing;
        public static int ads_download_button_installing_cn;
        public static int ads_download_button_open;
        public static int ads_download_button_open_cn;
        public static int ads_download_button_recover;
        public static int ads_download_button_recover_cn;
        public static int ads_download_button_resume;
        public static int ads_download_button_resume_cn;
        public static int ads_download_fail;
        public static int ads_install_fail;
        public static int ads_not_install_app;
        public static int ads_not_supported_ad;
        public static int ads_page_unsupport;
        public static int ads_try_again;
        public static int ads_try_again_cn;
        public static int ads_wait;
        public static int ads_wait_cn;
        public static int honor_ads_tencent_dns_aes;
        public static int honor_ads_tencent_dns_des;
        public static int honor_ads_tencent_dns_id;
    }
    public static class styleable {
        public static int[] DownLoadButton = new int[16];
        public static int DownLoadButton_ads_button_light;
        public static int DownLoadButton_ads_button_small;
        public static int DownLoadButton_ads_idle_text;
        public static int DownLoadButton_ads_idle_text_color;
        public static int DownLoadButton_ads_support_customization;
        public static int[] HnDownloadButton = new int[16];
        public static int HnDownloadButton_hn_ad_download_type;
        public static int HnDownloadButton_hn_ads_text_recover;
        public static int HnDownloadButton_hn_ads_text_try_again;
        public static int HnDownloadButton_hn_ads_text_view;
        public static int HnDownloadButton_hn_ads_text_wait;
    }
}
