/*
 * Holds int ids for four color resources of the small-game feature; the private constructor leaves
 * only these constants usable.
 */
package com.hihonor.servicecardcenter.feature.smallgame;

public final class R$color {
    public static final int color_change_batch_ninety_white = 0x7f030037;
    public static final int hwsubtab_selector_textcolor = 0x7f030038;
    public static final int small_game_card_tag_bg = 0x7f030039;
    public static final int small_game_card_tag_bg2 = 0x7f03003a;

    private R$color() {
    }
}
