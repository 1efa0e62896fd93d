/*
 * Sends a free-text message with no ad unit. The parent gets an empty unit id and a new sink from
 * ReportBuilderFactory.newBuilder(), under event 8817000038.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.report.event.builder.ReportBuilderFactory;

/**
 * MessageEvent   普通消息
 *
 */
public class MessageEvent extends BaseEvent {


    public MessageEvent(String message) {
        super("", ReportBuilderFactory.newBuilder());
        params.put("msg", message);
    }

    @Override
    public String eventId() {
        return "8817000038";
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getFlag() {
        return 0;
    }
}
