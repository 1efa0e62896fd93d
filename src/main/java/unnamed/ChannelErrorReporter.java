/*
 * Sends tracking event 880601129 through TrackManagerImpl with area_code 5 and error_code 440002;
 * the two methods differ only in req_channel, "1" or "0".
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ChannelErrorReporter {
    public static final void reportErrorChannelOne() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("area_code", "5");
        params.put("error_code", "440002");
        params.put("req_channel", "1");
        // LinkedHashMap keeps the parameters in insertion order.
        TrackManagerImpl.instance.trackEvent(0, "880601129", params);
    }

    public static final void reportErrorChannelZero() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("area_code", "5");
        params.put("error_code", "440002");
        params.put("req_channel", "0");
        TrackManagerImpl.instance.trackEvent(0, "880601129", params);
    }
}
