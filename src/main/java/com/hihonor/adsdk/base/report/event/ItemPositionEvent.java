/*
 * Reports an item position and click type, from an ErrorInfo or over a caller map, under event
 * 8817000034 with level 1 and flag 0.
 */
package com.hihonor.adsdk.base.report.event;

import java.util.LinkedHashMap;

/**
 * ItemPositionEvent
 *
 */
public class ItemPositionEvent extends BaseEvent {


    public ItemPositionEvent(ErrorInfo errorInfo, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        params.put("item_pos", errorInfo.getPosition());
        params.put("click_type", errorInfo.getClickType());
    }

    public ItemPositionEvent(LinkedHashMap<String, String> map, int itemPos, int clickType, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        // Merged before item_pos and click_type, so those two keys always hold the explicit
        // arguments.
        params.putAll(map);
        params.put("item_pos", String.valueOf(itemPos));
        params.put("click_type", String.valueOf(clickType));
    }

    @Override
    public String eventId() {
        return "8817000034";
    }

    /**
     * Level 1 and flag 0 match ErrorItemClickEvent rather than the click events, which use level 0
     * and flag 1.
     */
    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getFlag() {
        return 0;
    }
}
