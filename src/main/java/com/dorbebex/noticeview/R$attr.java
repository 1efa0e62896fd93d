package com.dorbebex.noticeview;

/**
 * The Attr class
 * 
 */
public final class R$attr {
    /**
     * The private constructor prevents instances; this class only holds attribute ids.
     */
    private R$attr() {
    }

    /**
     * R$styleable.ButtonContainer repeats the values of column, horizontalPadding and
     * verticalPadding, so change both places together.
     */
    public static final int column = 0x78020009;

    public static final int horizontalPadding = 0x7802000d;

    public static final int riv_border_color = 0x7802001d;

    public static final int riv_border_width = 0x7802001e;

    public static final int riv_corner_radius = 0x7802001f;

    public static final int riv_corner_radius_bottom_left = 0x78020020;

    public static final int riv_corner_radius_bottom_right = 0x78020021;

    public static final int riv_corner_radius_top_left = 0x78020022;

    public static final int riv_corner_radius_top_right = 0x78020023;

    public static final int riv_mutate_background = 0x78020024;

    public static final int riv_oval = 0x78020025;

    public static final int riv_ratio = 0x78020026;

    public static final int verticalPadding = 0x7802002d;
}
