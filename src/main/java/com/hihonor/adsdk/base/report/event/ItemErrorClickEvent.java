/*
 * Reports an item click that ended in error, with its position, error code, message and click
 * type. The values come from an ErrorInfo or from a caller map plus explicit values, under event
 * 8817000010, level 0 and flag 1.
 */
package com.hihonor.adsdk.base.report.event;

import java.util.LinkedHashMap;

/**
 * ItemErrorClickEvent
 *
 */
public class ItemErrorClickEvent extends BaseEvent {


    public ItemErrorClickEvent(ErrorInfo errorInfo, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        params.put("item_pos", errorInfo.getPosition());
        params.put("error_code", errorInfo.getErrorCode());
        // Unlike ErrorItemClickEvent, the message is kept here under msg.
        params.put("msg", errorInfo.getMessage());
        params.put("click_type", errorInfo.getClickType());
    }

    /**
     * 素材点击错误事件
     */
    public ItemErrorClickEvent(LinkedHashMap<String, String> map, int itemPos, int errorCode, String error_msg, int clickType, String adUnitId, EventSink sink) {
        super(adUnitId, sink);

        // The map goes in first, then the four fixed keys, which therefore replace any map entries
        // of the same name.
        params.putAll(map);
        params.put("item_pos", String.valueOf(itemPos));
        params.put("error_code", String.valueOf(errorCode));
        params.put("msg", error_msg);
        params.put("click_type", String.valueOf(clickType));
    }


    @Override
    public String eventId() {
        return "8817000010";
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
