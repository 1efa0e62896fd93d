package com.hihonor.express;

/**
 * Style ids run from 2014052352 with no gaps. They are for places that take a style or theme
 * resource, not for attribute lookups.
 */
public final class R$style {
    public static final int ExpressTranslucentActivity = 2014052352;
    public static final int HiBoardTranslucentActivity = 2014052353;
    public static final int Widget_Magic_HwButton_Borderless_Small = 2014052354;
    public static final int magic_text_notice_tip_setting_view_error_style = 2014052355;
    public static final int magic_text_notice_tip_view_error_style = 2014052356;
    public static final int magic_text_notice_view_style = 2014052357;
    public static final int popMenuDivider = 2014052358;
    public static final int popMenuMainStyle = 2014052359;
    public static final int popMenuStyle = 2014052360;
    public static final int popMenuText = 2014052361;

    private R$style() {
    }
}
