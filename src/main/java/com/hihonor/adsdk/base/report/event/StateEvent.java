/*
 * Reports state fields taken entirely from the dispatch payload through setPayload, under event
 * 8817000044 at level 0 and flag 1.
 */
package com.hihonor.adsdk.base.report.event;

/**
 * StateEvent
 *
 */
public class StateEvent extends ResultBaseEvent {


    public StateEvent(EventDispatch.EventPayload eventPayload, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        setPayload(eventPayload);
    }


    @Override
    public String eventId() {
        return "8817000044";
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
