/*
 * Declares integer IDs for the custom view attributes the express module reads from layout XML.
 * R$styleable gathers these IDs into per-view arrays, and a view reading its attributes uses those
 * arrays together with the index constants defined there. Each field is a compile-time constant,
 * so Java copies the value into every class that uses it, and a changed value reaches another
 * class only when that class is compiled again.
 */
package com.hihonor.express;

public final class R$attr {
    /**
     * Values rise with the names but are not dense: 2130771973 is followed by 2130771975, and
     * 2130771977 by 2130771979, so no ID may be derived from a neighbor's value.
     */
    public static final int addition = 2130771969;
    public static final int additionBottom = 2130771970;
    public static final int additionLeft = 2130771971;
    public static final int additionRight = 2130771972;
    public static final int additionTop = 2130771973;
    public static final int autoPlaying = 2130771975;
    public static final int autoRing = 2130771976;
    public static final int bottomOffset = 2130771977;
    public static final int centerScale = 2130771979;
    public static final int column = 2130771980;
    public static final int columnType = 2130771981;
    public static final int exEnd = 2130771983;
    public static final int exStart = 2130771984;
    public static final int horizontalPadding = 2130771985;
    public static final int implementationMode = 2130771987;
    public static final int indicatorGravity = 2130771988;
    public static final int indicatorMarginBottom = 2130771989;
    public static final int indicatorMarginLeft = 2130771990;
    public static final int indicatorMarginRight = 2130771991;
    public static final int indicatorSelectedSrc = 2130771992;
    public static final int indicatorSpace = 2130771993;
    public static final int indicatorUnselectedSrc = 2130771994;
    public static final int interval = 2130771995;
    public static final int itemSpace = 2130771998;
    public static final int leftOffset = 2130771999;
    public static final int moveSpeed = 2130772002;
    /**
     * orientation is shared: R$styleable lists it at index 5 of BannerLayout and at index 9 of
     * RecyclerViewBannerBase.
     */
    public static final int orientation = 2130772003;
    public static final int pointGravity = 2130772004;
    public static final int rightOffset = 2130772005;
    public static final int riv_border_color = 2130772006;
    public static final int riv_border_width = 2130772007;
    public static final int riv_corner_radius = 2130772008;
    public static final int riv_corner_radius_bottom_left = 2130772009;
    public static final int riv_corner_radius_bottom_right = 2130772010;
    public static final int riv_corner_radius_top_left = 2130772011;
    public static final int riv_corner_radius_top_right = 2130772012;
    public static final int riv_mutate_background = 2130772013;
    public static final int riv_oval = 2130772014;
    public static final int riv_ratio = 2130772015;
    public static final int round_riv_tile_mode = 2130772016;
    public static final int round_riv_tile_mode_x = 2130772017;
    public static final int round_riv_tile_mode_y = 2130772018;
    /**
     * This scaleType ID belongs to this module and differs from the attribute RoundImageView lists
     * first; PreviewView reads this one.
     */
    public static final int scaleType = 2130772019;
    public static final int showIndicator = 2130772020;
    public static final int topOffset = 2130772022;
    public static final int verticalPadding = 2130772023;

    /**
     * Private so the class is never instantiated.
     */
    private R$attr() {
    }
}
