/*
 * Int IDs of the attribute resources this module refers to, in a class whose private constructor
 * blocks instances.
 */
package com.dorbebex.noticeview;

/**
 * The Attr class
 * 
 */
public final class R$attr {
    private R$attr() {
    }

    /**
     * The values of column, horizontalPadding and verticalPadding are repeated, in that order, in
     * R$styleable.ButtonContainer. A change to one of them here must be made there too.
     */
    public static final int column = 0x7f01000c;

    public static final int horizontalPadding = 0x7f010011;

    public static final int riv_border_color = 0x7f010026;

    public static final int riv_border_width = 0x7f010027;

    public static final int riv_corner_radius = 0x7f010028;

    public static final int riv_corner_radius_bottom_left = 0x7f010029;

    public static final int riv_corner_radius_bottom_right = 0x7f01002a;

    public static final int riv_corner_radius_top_left = 0x7f01002b;

    public static final int riv_corner_radius_top_right = 0x7f01002c;

    public static final int riv_mutate_background = 0x7f01002d;

    public static final int riv_oval = 0x7f01002e;

    public static final int riv_ratio = 0x7f01002f;

    public static final int verticalPadding = 0x7f010037;
}
