/*
 * Has the same keys and constructors as ItemClickEvent but is reported under event id 8817000008.
 * It carries the position and click type, merged over a caller map or taken from an ErrorInfo.
 */
package com.hihonor.adsdk.base.report.event;

import java.util.LinkedHashMap;

/**
 * ItemClickReportEvent
 *
 */
public class ItemClickReportEvent extends BaseEvent {


    public ItemClickReportEvent(LinkedHashMap<String, String> map, int itemPos, int clickType, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        // Entries from the map go in before the two fixed keys, which then override them.
        params.putAll(map);
        params.put("item_pos", String.valueOf(itemPos));
        params.put("click_type", String.valueOf(clickType));
    }

    public ItemClickReportEvent(ErrorInfo errorInfo, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        // Only item_pos and click_type are written in this form.
        params.put("item_pos", errorInfo.getPosition());
        params.put("click_type", errorInfo.getClickType());
    }

    @Override
    public String eventId() {
        return "8817000008";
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
