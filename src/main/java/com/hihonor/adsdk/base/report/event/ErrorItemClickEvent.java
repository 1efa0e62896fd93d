/*
 * Reports a failed click on an item, either from an ErrorInfo whose getters supply the values
 * directly or from a caller map plus int values turned into text. Event 8817000033 uses level 1
 * and flag 0.
 */
package com.hihonor.adsdk.base.report.event;

import java.util.LinkedHashMap;

/**
 * ErrorItemClickEvent   素材点击错误事件
 *
 */
public class ErrorItemClickEvent extends BaseEvent {


    public ErrorItemClickEvent(ErrorInfo errorInfo, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        // The ErrorInfo values go in without conversion, and this form writes no msg key, unlike
        // ItemErrorClickEvent.
        params.put("error_code", errorInfo.getErrorCode());
        params.put("item_pos", errorInfo.getPosition());
        params.put("click_type", errorInfo.getClickType());
    }


    /**
     * 素材点击错误事件
     */
    public ErrorItemClickEvent(LinkedHashMap<String, String> map, int itemPos, int clickType, int errorCode, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        // Map entries come first, so error_code, item_pos and click_type below replace any same
        // keys.
        params.putAll(map);
        params.put("error_code", String.valueOf(errorCode));
        params.put("item_pos", String.valueOf(itemPos));
        params.put("click_type", String.valueOf(clickType));
    }

    @Override
    public String eventId() {
        return "8817000033";
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getFlag() {
        return 0;
    }
}
