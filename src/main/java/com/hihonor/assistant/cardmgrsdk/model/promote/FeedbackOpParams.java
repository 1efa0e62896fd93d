/*
 * Feedback parameters for a card operation: its Builder writes an operation type and an exposure
 * duration into the inherited map, and build() wraps that map in a FeedbackOpParams.
 */
package com.hihonor.assistant.cardmgrsdk.model.promote;

import java.util.Map;

/**
 * card feedback op data model
 */
public class FeedbackOpParams extends BaseParams {


    public FeedbackOpParams(Builder builder) {
        super(builder);
    }

    @Override
    public Map<String, Object> getParams() {
        return super.getParams();
    }

    /**
     * card feedback op builder
     */
    public static class Builder extends BaseParams.Builder {

        public Builder() {
        }

        @Override
        public FeedbackOpParams build() {
            return new FeedbackOpParams(this);
        }

        /**
         * @param exposureDuration exposure duration
         */
        public Builder setExposureDuration(long exposureDuration) {
            // The long is boxed to a Long under "exposureDuration"; calling again replaces the
            // earlier value.
            this.map.put("exposureDuration", exposureDuration);
            return this;
        }

        /**
         * @param opType card feedback op
         */
        public Builder setOpType(String opType) {
            // A null opType is still stored, since HashMap accepts null values.
            this.map.put("opType", opType);
            return this;
        }

    }
}
