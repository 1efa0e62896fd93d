/*
 * Builds the click report for an ad unit. Each constructor fills params with a click_type and
 * either the ad's item position or an error message. The overrides give the fixed event id
 * 8817000023, level 0 and flag 1.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.api.BaseAd;

/**
 * AdClickEvent
 *
 */
public class AdClickEvent extends BaseEvent {


    public AdClickEvent(BaseAd baseAd, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        // The plain-click constructor always records click_type as "1".
        params.put("click_type", String.valueOf(1));
        params.put("index", String.valueOf(baseAd.getItemPosition()));
    }

    public AdClickEvent(BaseAd baseAd, String adUnitId, EventSink sink, String string, String message) {
        super(adUnitId, sink);
        // String.valueOf on a null string stores the text "null", so click_type is never left
        // null.
        params.put("click_type", String.valueOf(string));
        params.put("msg", message);
        params.put("index", String.valueOf(baseAd.getItemPosition()));
    }

    /**
     * This error form writes no index key, because there is no ad to read a position from.
     */
    public AdClickEvent(ErrorInfo errorInfo, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        params.put("click_type", errorInfo.getClickType());
        params.put("msg", errorInfo.getMessage());
    }

    @Override
    public String eventId() {
        return "8817000023";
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
