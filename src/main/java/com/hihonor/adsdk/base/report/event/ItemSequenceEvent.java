/*
 * Reports an item's sequence. When built from an ad, the sequence goes in item_pos and the item
 * position in index. When built from an ErrorInfo, it records the position and the message.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.api.BaseAd;

/**
 * ItemSequenceEvent
 *
 */
public class ItemSequenceEvent extends BaseEvent {


    public ItemSequenceEvent(BaseAd baseAd, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        // item_pos holds getSequence() here, not getItemPosition(), which is written under index
        // instead.
        params.put("item_pos", String.valueOf(baseAd.getSequence()));
        params.put("index", String.valueOf(baseAd.getItemPosition()));
    }

    public ItemSequenceEvent(ErrorInfo errorInfo, String adUnitId, EventSink sink) {
        super(adUnitId, sink);
        params.put("item_pos", errorInfo.getPosition());
        params.put("msg", errorInfo.getMessage());
    }

    @Override
    public String eventId() {
        return "8817000005";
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
