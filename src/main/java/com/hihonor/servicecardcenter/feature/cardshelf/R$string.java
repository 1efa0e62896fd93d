/*
 * Holds integer resource ids for the module's seven strings, which are resolved into text through
 * a Context or Resources at run time.
 */
package com.hihonor.servicecardcenter.feature.cardshelf;

public final class R$string {
    public static final int city_service_title = 2131821582;
    public static final int gps_no_opened = 2131821583;
    public static final int rom_turn_on_recommend_service_privacy = 2131821584;
    public static final int rom_turn_on_recommend_service_user_protocol = 2131821585;
    public static final int show_more = 2131821100;
    public static final int turn_on_recommend_service_privacy = 2131821586;
    public static final int turn_on_recommend_service_user_protocol = 2131821587;

    /**
     * Private constructor blocks instantiation.
     */
    private R$string() {
    }
}
