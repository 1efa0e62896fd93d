/*
 * Reports a click on an ad item with its position and click type. The values are either merged
 * over a caller map or read from an ErrorInfo, under event 8817000009.
 */
package com.hihonor.adsdk.base.report.event;

import java.util.LinkedHashMap;

/**
 * ItemClickEvent    点击item
 *
 */
public class ItemClickEvent extends BaseEvent {


    /**
     * item 点击事件的上报
     */
    public ItemClickEvent(LinkedHashMap<String, String> map, int itemPos, int clickType, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        // Copied first, so the item_pos and click_type written next take priority over map
        // entries.
        params.putAll(map);
        params.put("item_pos", String.valueOf(itemPos));
        params.put("click_type", String.valueOf(clickType));
    }

    public ItemClickEvent(ErrorInfo errorInfo, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        // The ErrorInfo form carries no extra map entries, only these two keys.
        params.put("item_pos", errorInfo.getPosition());
        params.put("click_type", errorInfo.getClickType());
    }

    @Override
    public String eventId() {
        return "8817000009";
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
