package com.hihonor.servicecardcenter.feature.mainpage;

/**
 * Animation IDs are compile-time constants, so callers embed the number itself rather than reading
 * this field.
 */
public final class R$anim {

    private R$anim() {
    }

    public static final int custom_item_interpolator_in = 2046885888;

    public static final int custom_item_interpolator_no = 2046885889;

    public static final int custom_item_interpolator_out = 2046885890;

    public static final int item_no = 2046885891;

    public static final int item_out = 2046885892;
}
