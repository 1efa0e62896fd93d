/*
 * Holds five static int constants that identify animation resources, numbered 2130837504 to
 * 2130837508 in the listed order. The private constructor means the class is only read statically
 * and never instantiated.
 */
package com.hihonor.servicecardcenter.feature.mainpage;

public final class R$anim {

    private R$anim() {
    }

    public static final int custom_item_interpolator_in = 2130837504;

    public static final int custom_item_interpolator_no = 2130837505;

    public static final int custom_item_interpolator_out = 2130837506;

    public static final int item_no = 2130837507;

    public static final int item_out = 2130837508;
}
