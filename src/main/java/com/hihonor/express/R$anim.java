/*
 * Holds integer IDs for the express module's animation resources, one public constant per entry,
 * so code can refer to each animation by name; the class has no behavior and no state beyond these
 * constants.
 */
package com.hihonor.express;

public final class R$anim {
    /**
     * Enter and exit entries are separate IDs that happen to be adjacent (2130837509 and
     * 2130837510); treat each as opaque and reference it by name, never by adding one to its
     * partner.
     */
    public static final int express_alpha_item_enter = 2130837509;
    public static final int express_alpha_item_exit = 2130837510;
    public static final int express_anim_in = 2130837511;
    public static final int express_anim_out = 2130837512;
    public static final int express_custom_interpolator_friction_in = 2130837513;
    public static final int express_custom_interpolator_friction_out = 2130837514;
    public static final int express_custom_interpolator_in = 2130837515;
    public static final int express_custom_interpolator_no = 2130837516;
    public static final int express_custom_interpolator_out = 2130837517;
    public static final int express_finish_close_enter = 2130837518;
    public static final int express_finish_close_exit = 2130837519;
    public static final int express_scale_enter_anim = 2130837520;
    public static final int express_scale_exit_anim = 2130837521;
    public static final int express_scale_normal_center_anim = 2130837522;
    public static final int express_scale_smaller_center_anim = 2130837523;
    public static final int express_service_center_cubic_bezier_interpolator_type_20_80 = 2130837524;
    public static final int express_stop_anim_up_out = 2130837525;
    public static final int express_stop_service_anim_in = 2130837526;
    public static final int express_task_open_enter = 2130837527;
    public static final int express_task_open_exit = 2130837528;
    public static final int express_wallpaper_close_enter = 2130837529;
    public static final int express_wallpaper_close_exit = 2130837530;

    /**
     * The private constructor blocks instances, so every constant is reached statically.
     */
    private R$anim() {
    }
}
