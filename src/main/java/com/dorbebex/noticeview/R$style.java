/*
 * Int IDs of three text style resources, in a class that cannot be instantiated.
 */
package com.dorbebex.noticeview;

/**
 * The Style class
 * 
 */
public final class R$style {
    private R$style() {
    }

    public static final int magic_text_notice_tip_setting_view_error_style = 0x7f0c000d;

    public static final int magic_text_notice_tip_view_error_style = 0x7f0c000e;

    public static final int magic_text_notice_view_style = 0x7f0c000f;
}
