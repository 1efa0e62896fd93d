/*
 * Feedback parameters holding on/off switches: each setSwitchStatus call stores a Boolean under a
 * caller-chosen key in the inherited map.
 */
package com.hihonor.assistant.cardmgrsdk.model.promote;

import java.util.Map;

/**
 * card feedback switch data model
 */
public class FeedbackSwitchParams extends BaseParams {

    /**
     * Takes any BaseParams.Builder, not just this class's Builder, so a map filled by another
     * builder can be wrapped too.
     */
    public FeedbackSwitchParams(BaseParams.Builder builder) {
        super(builder);
    }

    @Override
    public Map<String, Object> getParams() {
        return super.getParams();
    }

    public static class Builder extends BaseParams.Builder {

        public Builder() {
        }

        @Override
        public FeedbackSwitchParams build() {
            return new FeedbackSwitchParams(this);
        }

        /**
         * @param key switch key
         * @param status switch status
         */
        public Builder setSwitchStatus(String key, boolean status) {
            this.map.put(key, status);
            return this;
        }
    }


}
