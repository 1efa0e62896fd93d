/*
 * Reports an error code together with the fields from a dispatch payload. The code is written
 * before setPayload runs, and the event uses id 8817000032 with flag 1.
 */
package com.hihonor.adsdk.base.report.event;

/**
 * ErrorCodeEvent    错误码
 *
 */
public class ErrorCodeEvent extends ResultBaseEvent {


    public ErrorCodeEvent(int errorCode, EventDispatch.EventPayload eventPayload, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        params.put("error_code", String.valueOf(errorCode));
        setPayload(eventPayload);
    }

    @Override
    public String eventId() {
        return "8817000032";
    }

    /**
     * Level 1, unlike the level 0 used by most events in this package.
     */
    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getFlag() {
        return 1;
    }

}
