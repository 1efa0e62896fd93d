/*
 * Reports a status message whose fields come from the dispatch payload through setPayload, under
 * event 8817000045 at level 0 and flag 1.
 */
package com.hihonor.adsdk.base.report.event;

/**
 * StatusEvent    状态消息
 *
 */
public class StatusEvent extends ResultBaseEvent {


    public StatusEvent(EventDispatch.EventPayload eventPayload, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        setPayload(eventPayload);
    }


    @Override
    public String eventId() {
        return "8817000045";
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
