package com.hihonor.adsdk.base.net.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.hihonor.adsdk.base.util.JsonUtils;

/**
 * Base request
 */
@Keep
public class BaseRequest {
    /**
     * Device Information
     */
    @Expose
    @SerializedName("device")
    @Keep
    private DeviceData deviceData;

    /**
     * Contextual Information
     */
    @Expose
    @SerializedName("adContext")
    @Keep
    private String adContext;

    /**
     * App information
     */
    @Expose
    @SerializedName("media")
    @Keep
    private MediaData mediaData;

    /**
     * Advertising location information
     */
    @Expose
    @SerializedName("adUnit")
    @Keep
    private AdUnit adUnit;

    /**
     * get adContext
     *
     * @return return adContext
     */
    public String getAdContext() {
        return adContext;
    }

    /**
     * get adUnit
     *
     * @return adUnit
     */
    public AdUnit getAdUnit() {
        return adUnit;
    }

    /**
     * get deviceData
     *
     * @return deviceData
     */
    public DeviceData getDeviceData() {
        // Gson takes the JSON key from @SerializedName, so the Java field names here can change
        // without changing keys such as device or media.
        return deviceData;
    }

    /**
     * get mediaData
     *
     * @return mediaData
     */
    public MediaData getMediaData() {
        return mediaData;
    }

    /**
     * set adContext
     *
     * @param adContext adContext
     */
    public void setAdContext(String adContext) {
        this.adContext = adContext;
    }

    /**
     * set adUnit
     *
     * @param adUnit adUnit
     */
    public void setAdUnit(AdUnit adUnit) {
        // Keeps the caller's AdUnit instance, not a copy, so edits made to it after this call are
        // seen by toJson.
        this.adUnit = adUnit;
    }

    /**
     * set DeviceData
     *
     * @param deviceData deviceData
     */
    public void setDeviceData(DeviceData deviceData) {
        this.deviceData = deviceData;
    }

    /**
     * set mediaData
     *
     * @param mediaData mediaData
     */
    public void setMediaData(MediaData mediaData) {
        this.mediaData = mediaData;
    }

    /**
     * toJson
     *
     * @return string
     */
    public String toJson() {
        // Builds the JSON from the field values at the moment of the call. Later setter calls do
        // not change a string already returned.
        return JsonUtils.toJson(this);
    }
}
