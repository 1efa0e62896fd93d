/*
 * Reports the response to an ad request. Every field comes from the dispatch payload handed to
 * ResultBaseEvent.setPayload, and the event uses id 8817000055, level 0 and flag 1.
 */
package com.hihonor.adsdk.base.report.event;

/**
 * AdResultEvent
 *
 */
public class AdResultEvent extends ResultBaseEvent {


    /**
     * 广告请求返回
     */
    public AdResultEvent(EventDispatch.EventPayload eventPayload, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        setPayload(eventPayload);
    }


    @Override
    public String eventId() {
        return "8817000055";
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
