/*
 * Pairs each custom view with the attribute IDs it reads: an int array per view lists IDs from
 * R$attr, and index constants prefixed with the view's name give each attribute's position in that
 * array. A view passes the array when it obtains its styled attributes and then reads each value
 * by its index constant, so array order and indices must stay in step. Every array here lists its
 * IDs in ascending numeric order, and every index equals the position of the matching ID.
 */
package com.hihonor.express;

public final class R$styleable {
    /**
     * Worked example: BannerLayout_interval is 2, and BannerLayout[2] is R$attr.interval
     * (2130771995); reading index 2 from attributes obtained with another array would return a
     * different attribute.
     */
    public static final int BannerLayout_autoPlaying = 0;
    public static final int BannerLayout_centerScale = 1;
    public static final int BannerLayout_interval = 2;
    public static final int BannerLayout_itemSpace = 3;
    public static final int BannerLayout_moveSpeed = 4;
    public static final int BannerLayout_orientation = 5;
    public static final int BannerLayout_pointGravity = 6;
    public static final int BannerLayout_showIndicator = 7;
    public static final int ButtonContainer_column = 0;
    public static final int ButtonContainer_horizontalPadding = 1;
    public static final int ButtonContainer_verticalPadding = 2;
    /**
     * An attribute can sit at different positions in different arrays: interval is index 2 here
     * but index 8 in RecyclerViewBannerBase, so always use the index constant prefixed with the
     * array's own name.
     */
    public static final int[] BannerLayout = {R$attr.autoPlaying, R$attr.centerScale, R$attr.interval,
            R$attr.itemSpace, R$attr.moveSpeed, R$attr.orientation, R$attr.pointGravity, R$attr.showIndicator};
    public static final int[] ButtonContainer = {R$attr.column, R$attr.horizontalPadding, R$attr.verticalPadding};
    public static final int PreviewView_implementationMode = 0;
    public static final int PreviewView_scaleType = 1;
    /**
     * PreviewView reads the module's own scaleType from R$attr, unlike RoundImageView, which reads
     * the attribute held as a literal at its index 0.
     */
    public static final int[] PreviewView = {R$attr.implementationMode, R$attr.scaleType};
    public static final int RecyclerViewBannerBase_autoPlaying = 0;
    public static final int RecyclerViewBannerBase_indicatorGravity = 1;
    public static final int RecyclerViewBannerBase_indicatorMarginBottom = 2;
    public static final int RecyclerViewBannerBase_indicatorMarginLeft = 3;
    public static final int RecyclerViewBannerBase_indicatorMarginRight = 4;
    public static final int RecyclerViewBannerBase_indicatorSelectedSrc = 5;
    public static final int RecyclerViewBannerBase_indicatorSpace = 6;
    public static final int RecyclerViewBannerBase_indicatorUnselectedSrc = 7;
    public static final int RecyclerViewBannerBase_interval = 8;
    public static final int RecyclerViewBannerBase_orientation = 9;
    public static final int RecyclerViewBannerBase_showIndicator = 10;
    public static final int[] RecyclerViewBannerBase = {R$attr.autoPlaying, R$attr.indicatorGravity,
            R$attr.indicatorMarginBottom, R$attr.indicatorMarginLeft, R$attr.indicatorMarginRight,
            R$attr.indicatorSelectedSrc, R$attr.indicatorSpace, R$attr.indicatorUnselectedSrc, R$attr.interval,
            R$attr.orientation, R$attr.showIndicator};
    public static final int RoundImageView_android_scaleType = 0;
    public static final int RoundImageView_riv_border_color = 1;
    public static final int RoundImageView_riv_border_width = 2;
    public static final int RoundImageView_riv_corner_radius = 3;
    public static final int RoundImageView_riv_corner_radius_bottom_left = 4;
    public static final int RoundImageView_riv_corner_radius_bottom_right = 5;
    public static final int RoundImageView_riv_corner_radius_top_left = 6;
    public static final int RoundImageView_riv_corner_radius_top_right = 7;
    public static final int RoundImageView_riv_mutate_background = 8;
    public static final int RoundImageView_riv_oval = 9;
    public static final int RoundImageView_riv_ratio = 10;
    public static final int RoundImageView_round_riv_tile_mode = 11;
    public static final int RoundImageView_round_riv_tile_mode_x = 12;
    public static final int RoundImageView_round_riv_tile_mode_y = 13;
    /**
     * The literal 16843037 at index 0 is the attribute that RoundImageView_android_scaleType
     * names; it is not from R$attr, and it comes first because it is numerically smaller than
     * every module attribute that follows.
     */
    public static final int[] RoundImageView = {16843037, R$attr.riv_border_color, R$attr.riv_border_width,
            R$attr.riv_corner_radius, R$attr.riv_corner_radius_bottom_left, R$attr.riv_corner_radius_bottom_right,
            R$attr.riv_corner_radius_top_left, R$attr.riv_corner_radius_top_right, R$attr.riv_mutate_background,
            R$attr.riv_oval, R$attr.riv_ratio, R$attr.round_riv_tile_mode, R$attr.round_riv_tile_mode_x,
            R$attr.round_riv_tile_mode_y};
    /**
     * TouchDelegateButton lists addition before its four sided variants, indices 0 to 4, matching
     * both the alphabetical and the numeric order of their IDs.
     */
    public static final int TouchDelegateButton_addition = 0;
    public static final int TouchDelegateButton_additionBottom = 1;
    public static final int TouchDelegateButton_additionLeft = 2;
    public static final int TouchDelegateButton_additionRight = 3;
    public static final int TouchDelegateButton_additionTop = 4;
    public static final int[] TouchDelegateButton = {R$attr.addition, R$attr.additionBottom, R$attr.additionLeft,
            R$attr.additionRight, R$attr.additionTop};
    /**
     * customColumnLayout starts with a lowercase letter, unlike the other arrays; its index
     * constants keep that spelling, for example customColumnLayout_columnType is 2.
     */
    public static final int customColumnLayout_autoRing = 0;
    public static final int customColumnLayout_bottomOffset = 1;
    public static final int customColumnLayout_columnType = 2;
    public static final int customColumnLayout_exEnd = 3;
    public static final int customColumnLayout_exStart = 4;
    public static final int customColumnLayout_leftOffset = 5;
    public static final int customColumnLayout_rightOffset = 6;
    public static final int customColumnLayout_topOffset = 7;
    public static final int[] customColumnLayout = {R$attr.autoRing, R$attr.bottomOffset, R$attr.columnType,
            R$attr.exEnd, R$attr.exStart, R$attr.leftOffset, R$attr.rightOffset, R$attr.topOffset};

    /**
     * Private constructor: only the static arrays and indices are used.
     */
    private R$styleable() {
    }
}
