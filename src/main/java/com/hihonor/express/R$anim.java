package com.hihonor.express;

/**
 * Animation resource ids as compile-time constants, so each caller gets the literal copied in when
 * it compiles. A changed value here reaches callers only after they are rebuilt. Ids run from
 * 2013331456 to 2013331477 with no gaps, one per name, in name order.
 */
public final class R$anim {
    public static final int express_alpha_item_enter = 2013331456;
    public static final int express_alpha_item_exit = 2013331457;
    public static final int express_anim_in = 2013331458;
    public static final int express_anim_out = 2013331459;
    public static final int express_custom_interpolator_friction_in = 2013331460;
    public static final int express_custom_interpolator_friction_out = 2013331461;
    public static final int express_custom_interpolator_in = 2013331462;
    public static final int express_custom_interpolator_no = 2013331463;
    public static final int express_custom_interpolator_out = 2013331464;
    public static final int express_finish_close_enter = 2013331465;
    public static final int express_finish_close_exit = 2013331466;
    public static final int express_scale_enter_anim = 2013331467;
    public static final int express_scale_exit_anim = 2013331468;
    public static final int express_scale_normal_center_anim = 2013331469;
    public static final int express_scale_smaller_center_anim = 2013331470;
    public static final int express_service_center_cubic_bezier_interpolator_type_20_80 = 2013331471;
    public static final int express_stop_anim_up_out = 2013331472;
    public static final int express_stop_service_anim_in = 2013331473;
    public static final int express_task_open_enter = 2013331474;
    public static final int express_task_open_exit = 2013331475;
    public static final int express_wallpaper_close_enter = 2013331476;
    public static final int express_wallpaper_close_exit = 2013331477;

    private R$anim() {
    }
}
