package com.dorbebex.noticeview;

/**
 * The String class
 * 
 */
public final class R$string {
    /**
     * String resource ids, resolved with getString. Passing one where text is expected prints the
     * number, not the string.
     */
    private R$string() {
    }

    public static final int common_empty_data_error_text = 0x780b000a;

    /**
     * Each constant is a distinct id, even where two names read alike.
     */
    public static final int common_loading = 0x780b000b;

    public static final int common_network_connect_unstable = 0x780b000c;

    public static final int common_network_disconnected = 0x780b000d;

    public static final int common_network_setting = 0x780b000e;

    public static final int common_server_disconnected = 0x780b000f;

    public static final int common_set_network = 0x780b0010;

    public static final int notice_view_empty_error_desc = 0x780b0060;

    public static final int notice_view_loading = 0x780b0061;

    public static final int notice_view_network_connect_unstable = 0x780b0062;

    public static final int notice_view_network_disconnected = 0x780b0063;

    public static final int notice_view_server_error_desc = 0x780b0064;

    public static final int notice_view_wifi_error_btn_setting = 0x780b0065;

    public static final int notice_view_wifi_error_desc = 0x780b0066;
}
