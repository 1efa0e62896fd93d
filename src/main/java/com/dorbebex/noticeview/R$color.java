/*
 * Int IDs of two color resources, in a class that cannot be instantiated.
 */
package com.dorbebex.noticeview;

/**
 * The Color class
 * 
 */
public final class R$color {
    private R$color() {
    }

    public static final int color_black_90_percent = 0x7f030003;

    public static final int magic_color_net_error_press_alpha3 = 0x7f030016;
}
