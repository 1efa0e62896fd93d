/*
 * Five int constants for standalone_badge xml entries, holding consecutive values 2132017181 to
 * 2132017185 in sorted name order.
 */
package com.hihonor.hosmananger;

public final class R$xml {
    public static final int standalone_badge = 2132017181;
    public static final int standalone_badge_gravity_bottom_end = 2132017182;
    public static final int standalone_badge_gravity_bottom_start = 2132017183;
    public static final int standalone_badge_gravity_top_start = 2132017184;
    public static final int standalone_badge_offset = 2132017185;

    private R$xml() {
    }
}
