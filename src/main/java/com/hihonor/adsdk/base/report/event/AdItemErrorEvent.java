/*
 * Reports an error on an ad's material. The constructor records the position, code and message and
 * sets defaults for dp_method and cost_time. The two chainable setters let the caller replace
 * those defaults before the event is sent.
 */
package com.hihonor.adsdk.base.report.event;

import com.hihonor.adsdk.base.api.BaseAd;

/**
 * AdItemErrorEvent
 *
 */
public class AdItemErrorEvent extends BaseEvent {


    /**
     * 广告素材错误
     */
    public AdItemErrorEvent(BaseAd baseAd, String event, EventSink sink, int code, int errorCode, String errorMsg, int dpMethod) {
        super(event, sink);
        putErrorDetails(code, errorCode, errorMsg);
        // The dpMethod argument is stored under type, not dp_method, and dp_method starts at 0
        // until setDpMethod replaces it.
        params.put("type", String.valueOf(dpMethod));
        params.put("index", String.valueOf(baseAd.getItemPosition()));
        params.put("dp_method", String.valueOf(0));
        params.put("cost_time", String.valueOf(0));
    }


    /**
     * The position parameter receives the constructor's code argument, which is stored as
     * item_pos.
     */
    private void putErrorDetails(int position, int errorCode, String errorMsg) {
        params.put("item_pos", position + "");
        params.put("error_code", errorCode + "");
        params.put("error_msg", errorMsg);
    }

    /**
     * 设置方式
     *
     */
    public AdItemErrorEvent setDpMethod(int method) {
        // Overwrites the 0 written by the constructor and returns this, so calls chain, as in new
        // AdItemErrorEvent(...).setDpMethod(2).setCostTime(150).
        params.put("dp_method", String.valueOf(method));
        return this;
    }

    /**
     * 设置耗时时间
     *
     */
    public AdItemErrorEvent setCostTime(long time) {
        // The long is stored as decimal text, so 150 becomes "150", replacing the constructor's
        // "0".
        params.put("cost_time", String.valueOf(time));
        return this;
    }

    @Override
    public String eventId() {
        return "8817000022";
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
