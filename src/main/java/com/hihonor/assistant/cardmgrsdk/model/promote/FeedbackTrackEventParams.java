/*
 * Feedback parameters for a tracking event: the Builder stores the event type under "eventType" in
 * the inherited map, and build() returns a FeedbackTrackEventParams sharing that map.
 */
package com.hihonor.assistant.cardmgrsdk.model.promote;

import java.util.Map;

/**
 * card feedback track event data model
 */
public class FeedbackTrackEventParams extends BaseParams {


    public FeedbackTrackEventParams(Builder builder) {
        super(builder);
    }

    @Override
    public Map<String, Object> getParams() {
        return super.getParams();
    }

    /**
     * card feedback track evnet builder
     */
    public static class Builder extends BaseParams.Builder {


        public Builder() {
        }

        @Override
        public FeedbackTrackEventParams build() {
            return new FeedbackTrackEventParams(this);
        }


        /**
         * @param eventType event type
         */
        public Builder setEventType(String eventType) {

            // Repeated calls overwrite the same key, so only the last event type is kept.
            this.map.put("eventType", eventType);
            return this;
        }
    }
}
