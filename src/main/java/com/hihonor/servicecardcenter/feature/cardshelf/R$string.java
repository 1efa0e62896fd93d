package com.hihonor.servicecardcenter.feature.cardshelf;

/**
 * String resource ids. The values run consecutively and must agree with the compiled resource
 * table they index.
 */
public final class R$string {
    public static final int city_service_title = 1929641984;
    public static final int gps_no_opened = 1929641985;
    public static final int rom_turn_on_recommend_service_privacy = 1929641986;
    public static final int rom_turn_on_recommend_service_user_protocol = 1929641987;
    public static final int show_more = 1929641988;
    public static final int turn_on_recommend_service_privacy = 1929641989;
    public static final int turn_on_recommend_service_user_protocol = 1929641990;

    private R$string() {
    }
}
