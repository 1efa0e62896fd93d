/*
 * Receives analytics callbacks from the HTTP DNS manager, which HttpDnsHolder registers it with,
 * and logs the source and full parameters at debug level and the event name at info level.
 */
package com.hihonor.adsdk.base.net.dns;

import com.hihonor.adsdk.base.log.HiAdsLog;

import java.util.Map;

import unnamed.ResourceSource;
import unnamed.AnalyticsEventListener;

/**
 * Logs DNS events received from the HTTP DNS manager.
 *
 */
public class DnsEventReporter implements AnalyticsEventListener {
    private static final String TAG = "HnDnsDataReporter";

    @Override
    public void onEvent(ResourceSource source, Map<String, Object> params) {
        HiAdsLog.debug(TAG, source + ":" + params.toString());
        HiAdsLog.info(TAG, "eventType: " + source.name());
    }

}
