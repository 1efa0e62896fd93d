/*
 * Int IDs of string resources named for loading, empty-data, network and server messages. They are
 * passed to lookups such as getString and hold no text themselves.
 */
package com.dorbebex.noticeview;

/**
 * The String class
 * 
 */
public final class R$string {
    private R$string() {
    }

    public static final int common_empty_data_error_text = 0x7f1100a5;

    public static final int common_loading = 0x7f1100b5;

    public static final int common_network_connect_unstable = 0x7f1100b6;

    public static final int common_network_disconnected = 0x7f1100b7;

    public static final int common_network_setting = 0x7f1100b8;

    public static final int common_server_disconnected = 0x7f1100ba;

    public static final int common_set_network = 0x7f1100bb;

    public static final int notice_view_empty_error_desc = 0x7f1101ce;

    public static final int notice_view_loading = 0x7f1101cf;

    public static final int notice_view_network_connect_unstable = 0x7f1101d0;

    public static final int notice_view_network_disconnected = 0x7f1101d1;

    public static final int notice_view_server_error_desc = 0x7f1101d2;

    public static final int notice_view_wifi_error_btn_setting = 0x7f1101d3;

    public static final int notice_view_wifi_error_desc = 0x7f1101d4;
}
