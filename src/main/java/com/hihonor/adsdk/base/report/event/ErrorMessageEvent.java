/*
 * Reports an error message for an ad unit, taken either from an ErrorInfo together with its type
 * or from a plain string, under event 8817000024.
 */
package com.hihonor.adsdk.base.report.event;

/**
 * ErrorMessage   错误消息
 *
 */
public class ErrorMessageEvent extends BaseEvent {


    public ErrorMessageEvent(ErrorInfo errorInfo, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        params.put("type", errorInfo.getType());
        params.put("msg", errorInfo.getMessage());
    }

    /**
     * This form writes only msg and no type key.
     */
    public ErrorMessageEvent(String adUnitId, EventSink sink, String message) {
        super(adUnitId, sink);
        params.put("msg", message);
    }

    @Override
    public String eventId() {
        return "8817000024";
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
