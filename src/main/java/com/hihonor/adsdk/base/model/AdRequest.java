/*
 * Holds the settings for one ad request: the slot, a creative format number, a request id and the
 * callback that takes a BaseAdInfoResp. Callers chain the builder's setters and then call build().
 * The constructor copies each builder field through the builder's static accessors, and the
 * request has no setters. Fields left unset are null, or 0 for the format.
 */
package com.hihonor.adsdk.base.model;

import com.hihonor.adsdk.base.AdSlot;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.callback.ResponseCallback;

/**
 * Ad request bean, including ad request slot configuration information
 */
public class AdRequest {

    /**
     * requested slot
     **/
    private AdSlot adSlot;

    /**
     * Stored as given; it stays null if the builder never set a callback.
     */
    private ResponseCallback<BaseAdInfoResp> response;

    /**
     * Request creative format
     */
    private int format;

    /**
     * Request id
     */
    private String requestId;

    /**
     * Values are copied at construction, so setters called on the builder afterwards change only
     * requests built later.
     */
    public AdRequest(AdRequestBuilder builder) {
        this.adSlot = AdRequestBuilder.getAdSlot(builder);
        this.response = AdRequestBuilder.getResponse(builder);
        this.format = AdRequestBuilder.getFormat(builder);
        this.requestId = AdRequestBuilder.getRequestId(builder);
    }

    public AdSlot getAdSlot() {
        return adSlot;
    }

    public int getFormat() {
        return format;
    }

    public ResponseCallback<BaseAdInfoResp> getResponse() {
        return response;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Mutable and unchecked: each setter overwrites its field and returns this so that calls can
     * be chained.
     */
    public static class AdRequestBuilder {
        /**
         * requested slot
         **/
        private AdSlot adSlot;

        private ResponseCallback<BaseAdInfoResp> response;

        /**
         * Request creative format
         */
        private int format;

        /**
         * Request id
         */
        private String requestId;

        public AdRequestBuilder setFormat(int format) {
            this.format = format;
            return this;
        }

        public AdRequestBuilder setAdSlot(AdSlot adSlot) {
            this.adSlot = adSlot;
            return this;
        }

        public AdRequestBuilder setResponse(ResponseCallback<BaseAdInfoResp> response) {
            this.response = response;
            return this;
        }

        public AdRequestBuilder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        /**
         * Each call returns a new AdRequest, so one builder can produce several requests that
         * differ only in fields changed between calls.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }

        /**
         * These accessors are public, so any caller can read a builder's state, not only the
         * AdRequest constructor.
         */
        public static AdSlot getAdSlot(AdRequestBuilder builder) {
            return builder.adSlot;
        }

        public static ResponseCallback getResponse(AdRequestBuilder builder) {
            return builder.response;
        }

        public static int getFormat(AdRequestBuilder builder) {
            return builder.format;
        }

        public static String getRequestId(AdRequestBuilder builder) {
            return builder.requestId;
        }
    }
}
