/*
 * Wraps one assembled BaseEvent as a TimeRule. getResult builds a new AppEvent by copying eight
 * fields from it: type, name, id, category, label, extra, value and source. isInRange answers the
 * time-rule check from the event id alone.
 */
package com.hihonor.hianalytics.report;

/**
 * 一个EventInfoBuilder就是一个实际的事件数据。
 */
public class EventInfoBuilder implements TimeRule {
    private BaseEvent eventInfo;
    /**
     * 构造函数。
     *
     * @param eventInfo
     * 封装有事件组装完毕后的数据体。
     */
    public EventInfoBuilder(BaseEvent eventInfo) {
        this.eventInfo = eventInfo;
    }

    @Override
    public AppEvent getResult() {
        AppEvent appEvent = new AppEvent();
        appEvent.setType(eventInfo.getType());
        appEvent.setName(eventInfo.getName());
        appEvent.setEventId(eventInfo.getEventId());

        appEvent.setCategory(eventInfo.getCategory());
        appEvent.setLabel(eventInfo.getLabel());
        appEvent.setExtra(eventInfo.getExtra());
        appEvent.setValue(eventInfo.getValue());
        appEvent.setSource(eventInfo.getSource());
        return appEvent;
    }

    @Override
    public boolean isInRange(long miniLong, long maxiLong) {
        // The range test is handed to RateLimiter with only the event id; both bounds pass through
        // unchanged.
        return RateLimiter.isEventInRange(eventInfo.getEventId(), miniLong, maxiLong);
    }
}
