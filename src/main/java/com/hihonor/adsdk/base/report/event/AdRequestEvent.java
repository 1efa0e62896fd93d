/*
 * Records the outcome of an ad request for one ad unit: the result code, the message, the key
 * terms and the app id read from global config. It is sent under event 8817000049 at level 0 and
 * flag 1.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.HnAds;

/**
 * AdRequestEvent    广告请求
 *
 */
public class AdRequestEvent extends BaseEvent {


    public AdRequestEvent(String adUnitId, EventSink sink, int errorCode, String errorMsg, String kty) {
        super(adUnitId, sink);
        params.put("code", String.valueOf(errorCode));//errorCode
        params.put("error_msg", errorMsg);//errorMsg
        // adUnitId goes to the parent and is also stored here under adunit_id.
        params.put("adunit_id", adUnitId);//adUnitId
        // Reads the app id through HnAds.get().getCfg() when the event is built, so that config
        // must already be reachable.
        params.put("media_id", HnAds.get().getCfg().getAppId());//appId
        params.put("key_terms", kty);//kty
    }

    @Override
    public String eventId() {
        return "8817000049";
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getFlag() {
        return 1;
    }
}
