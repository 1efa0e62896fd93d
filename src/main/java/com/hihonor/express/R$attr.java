package com.hihonor.express;

/**
 * Attribute ids run in name order with no gaps from 2013396992, exactly 65536 above the first
 * animation id. R$styleable builds its arrays from these values, so those arrays stay in ascending
 * order only while this ordering holds.
 */
public final class R$attr {
    public static final int addition = 2013396992;
    public static final int additionBottom = 2013396993;
    public static final int additionLeft = 2013396994;
    public static final int additionRight = 2013396995;
    public static final int additionTop = 2013396996;
    public static final int autoPlaying = 2013396997;
    public static final int autoRing = 2013396998;
    public static final int bottomOffset = 2013396999;
    public static final int centerScale = 2013397000;
    public static final int column = 2013397001;
    public static final int columnType = 2013397002;
    public static final int exEnd = 2013397003;
    public static final int exStart = 2013397004;
    public static final int horizontalPadding = 2013397005;
    public static final int implementationMode = 2013397006;
    public static final int indicatorGravity = 2013397007;
    public static final int indicatorMarginBottom = 2013397008;
    public static final int indicatorMarginLeft = 2013397009;
    public static final int indicatorMarginRight = 2013397010;
    public static final int indicatorSelectedSrc = 2013397011;
    public static final int indicatorSpace = 2013397012;
    public static final int indicatorUnselectedSrc = 2013397013;
    public static final int interval = 2013397014;
    public static final int itemSpace = 2013397015;
    public static final int leftOffset = 2013397016;
    public static final int moveSpeed = 2013397017;
    public static final int orientation = 2013397018;
    public static final int pointGravity = 2013397019;
    public static final int rightOffset = 2013397020;
    public static final int riv_border_color = 2013397021;
    public static final int riv_border_width = 2013397022;
    public static final int riv_corner_radius = 2013397023;
    public static final int riv_corner_radius_bottom_left = 2013397024;
    public static final int riv_corner_radius_bottom_right = 2013397025;
    public static final int riv_corner_radius_top_left = 2013397026;
    public static final int riv_corner_radius_top_right = 2013397027;
    public static final int riv_mutate_background = 2013397028;
    public static final int riv_oval = 2013397029;
    public static final int riv_ratio = 2013397030;
    public static final int round_riv_tile_mode = 2013397031;
    public static final int round_riv_tile_mode_x = 2013397032;
    public static final int round_riv_tile_mode_y = 2013397033;
    public static final int scaleType = 2013397034;
    public static final int showIndicator = 2013397035;
    public static final int topOffset = 2013397036;
    public static final int verticalPadding = 2013397037;

    /**
     * The private constructor keeps this constants-only class from being instantiated. All use
     * goes through the static fields.
     */
    private R$attr() {
    }
}
