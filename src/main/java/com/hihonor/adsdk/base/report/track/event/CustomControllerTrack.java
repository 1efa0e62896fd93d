/*
 * Gates track reporting for its subclasses on the app's custom controller. A report is dropped,
 * with only a log line, when a controller exists and says not to record track requests. In every
 * other case the parent class reports it.
 */
package com.hihonor.adsdk.base.report.track.event;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.adsdk.base.log.HiAdsLog;

import unnamed.StringBuilderFactory;

public abstract class CustomControllerTrack extends RequestTrack {
    private static final String LOG_TAG = "k0";

    @Override
    public void trackReport(String str, String str2) {
        HnAdConfig cfg = HnAds.get().getCfg();
        // A missing config or a missing controller counts as permission, so in either case
        // reporting goes ahead.
        if (!(cfg == null || cfg.getCustomController() == null) && !cfg.getCustomController()
                .isRecordTrackReq()) {
            HiAdsLog.info(LOG_TAG,
                    StringBuilderFactory.create("execute track report, but isSupportTrackingComplementReq false"
                            + "and trackingType is : ").append(getTrackType()).toString());
        } else {
            super.trackReport(str, str2);
        }
    }
}
