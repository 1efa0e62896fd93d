/*
 * IDs for the styles and themes the express module applies to its activities, buttons, notice text
 * and pop-up menus.
 */
package com.hihonor.express;

public final class R$style {
    public static final int ExpressTranslucentActivity = 2131492874;
    public static final int HiBoardTranslucentActivity = 2131492875;
    public static final int Widget_Magic_HwButton_Borderless_Small = 2131492876;
    public static final int magic_text_notice_tip_setting_view_error_style = 2131492877;
    public static final int magic_text_notice_tip_view_error_style = 2131492878;
    public static final int magic_text_notice_view_style = 2131492879;
    /**
     * The four popMenu entries hold consecutive IDs 2131492880 to 2131492883, each a separate
     * style.
     */
    public static final int popMenuDivider = 2131492880;
    public static final int popMenuMainStyle = 2131492881;
    public static final int popMenuStyle = 2131492882;
    public static final int popMenuText = 2131492883;

    private R$style() {
    }
}
