/*
 * Int IDs of drawable resources for the notice view's images and backgrounds, in a class that
 * cannot be instantiated.
 */
package com.dorbebex.noticeview;

/**
 * The Drawable class
 * 
 */
public final class R$drawable {
    private R$drawable() {
    }

    public static final int bg_network_tips_notice_hos = 0x7f05004e;

    public static final int ic_empty_data_hos = 0x7f050060;

    public static final int ic_right_grey_hos = 0x7f05007c;

    public static final int ic_tips_hos = 0x7f050080;

    public static final int ic_wlan_hos = 0x7f050087;

    public static final int selector_bg_network_tips_notice_hos = 0x7f050090;
}
