/*
 * Holds the single dimension resource id that the small-game feature refers to.
 */
package com.hihonor.servicecardcenter.feature.smallgame;

public final class R$dimen {
    public static final int corner_radius_small = 0x7f04005f;

    private R$dimen() {
    }
}
