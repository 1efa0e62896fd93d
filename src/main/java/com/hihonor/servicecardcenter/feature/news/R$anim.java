/*
 * Holds the int resource ids of three animations, and the private constructor keeps the class a
 * holder of constants only.
 */
package com.hihonor.servicecardcenter.feature.news;

/**
 * anim
 *
 */
public final class R$anim {
    private R$anim() {
    }

    public static final int card_enter_anim = 2130837533;
    public static final int card_exit_anim = 2130837534;
    public static final int home_exit_anim = 2130837535;
}
