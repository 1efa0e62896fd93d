/*
 * Reports a resume with its type, scene and time. A chainable setter lets the caller add dp_method
 * afterwards, and the event is sent under id 8817000051.
 */
package com.hihonor.adsdk.base.report.event;

/**
 * ResumeEvent
 *
 */
public class ResumeEvent extends BaseEvent {


    public ResumeEvent(String adUnitId, EventSink sink, int dpType, int dpScenes, long time) {
        super(adUnitId, sink);
        params.put("type", String.valueOf(dpType));//dp_type
        params.put("scenes", String.valueOf(dpScenes));//dp_scenes
        params.put("resume_time", String.valueOf(time));//resume_time
    }


    /**
     * 设置方式
     *
     */
    public ResumeEvent setDpMethod(int method) {
        // Unlike AdItemErrorEvent, there is no default, so dp_method is present only if this
        // method is called.
        params.put("dp_method", String.valueOf(method));
        return this;
    }

    @Override
    public String eventId() {
        return "8817000051";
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
