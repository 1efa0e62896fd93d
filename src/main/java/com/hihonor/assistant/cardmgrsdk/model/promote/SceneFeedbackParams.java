package com.hihonor.assistant.cardmgrsdk.model.promote;

import java.util.HashMap;
import java.util.Map;

/**
 * card group feedback model
 */
public class SceneFeedbackParams {

    private Map<String, Object> params;

    /**
     * SceneFeedbackParams
     *
     * @param builder builder
     */
    private SceneFeedbackParams(Builder builder) {
        // Holds the builder's map itself, so setter calls made after build() still change these
        // params.
        this.params = builder.map;
    }

    /**
     * return params
     *
     * @return params
     */
    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * card feedback builder
     */
    public static class Builder {
        /**
         * Keys written: "serviceId", "fbParam", "commonParams", "sceneNo", "cardId", "clientId",
         * "fbType". Calling a setter twice keeps only the last value.
         */
        public Map<String, Object> map = new HashMap<>();

        /**
         * builder
         */
        public Builder() {

        }

        /**
         * build
         *
         * @return SceneFeedbackParams
         */
        public SceneFeedbackParams build() {
            return new SceneFeedbackParams(this);
        }

        /**
         * setServiceId
         *
         * @param serviceId serviceId
         * @return builder
         */
        public Builder setServiceId(String serviceId) {
            this.map.put("serviceId", serviceId);
            return this;
        }

        /**
         * setFeedbackParam
         *
         * @param params BaseParams
         * @return builder
         */
        public Builder setFeedbackParam(BaseParams params) {
            // A null params or a null inner map leaves "fbParam" untouched rather than storing
            // null; any earlier value stays.
            if (params == null || params.getParams() == null) {
                return this;
            }
            // Stores the inner map itself, so later puts on that BaseParams' builder also appear
            // here.
            this.map.put("fbParam", params.getParams());
            return this;
        }

        public Builder setCommonParams(Map<String, Object> params) {
           // Unlike setFeedbackParam, a null map is stored as a null value under "commonParams".
           this.map.put("commonParams", params);
           return this;
        }

        /**
         * setSceneNo
         *
         * @param sceneNo sceneNo
         * @return builder
         */
        public Builder setSceneNo(String sceneNo) {
            this.map.put("sceneNo", sceneNo);
            return this;
        }

        /**
         * setCardId
         *
         * @param cardId cardId
         * @return builder
         */
        public Builder setCardId(String cardId) {
            this.map.put("cardId", cardId);
            return this;
        }

        /**
         * setClientId
         *
         * @param clientId clientId
         * @return builder
         */
        public Builder setClientId(String clientId) {
            this.map.put("clientId", clientId);
            return this;
        }

        /**
         * setFeedbackType
         *
         * @param feedbackType feedbackType
         * @return builder
         */
        public Builder setFeedbackType(String feedbackType) {
            // Stored under "fbType", not "feedbackType".
            this.map.put("fbType", feedbackType);
            return this;
        }
    }

}
