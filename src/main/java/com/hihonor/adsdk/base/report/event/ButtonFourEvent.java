/*
 * Reports a tap on button 4 of an ad item. The caller's map is copied first, and item_pos,
 * click_type and button are written after it, so they win over any same keys.
 */
package com.hihonor.adsdk.base.report.event;

import java.util.LinkedHashMap;

/**
 * 按钮4
 *
 */
public class ButtonFourEvent extends BaseEvent {

    /**
     * Written under button; this value is the only thing that tells this event apart from buttons
     * 5 and 6, which share event id 8817000007.
     */
    private final String buttonCode = "4";

    public ButtonFourEvent(LinkedHashMap<String, String> map, int itemPos, int sequence, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        params.putAll(map);
        //这里用来拼接三个公共参数 item_pos sequence button
        params.put("item_pos", String.valueOf(itemPos));
        // The sequence argument is stored under the click_type key.
        params.put("click_type", String.valueOf(sequence));
        params.put("button", buttonCode);
    }

    @Override
    public String eventId() {
        return "8817000007";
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
