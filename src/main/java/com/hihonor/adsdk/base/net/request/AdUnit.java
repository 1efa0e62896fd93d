package com.hihonor.adsdk.base.net.request;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Advertisement unit information
 */
@Keep
public class AdUnit {
    /**
     * Width of an ad placement
     */
    @Keep
    private int width;

    /**
     * Height of an ad placement
     */
    @Keep
    private int height;

    /**
     * List of exclusion IDs
     */
    @Keep
    private List<String> excludeIds;

    /**
     * Ad unit ID
     */
    @Keep
    private String adUnitId;

    /**
     * Ad type
     */
    @Keep
    private String adType;

    /**
     * Rendering mode
     */
    private int renderMode;

    /**
     * get adType
     *
     * @return adType
     */
    public String getAdType() {
        return adType;
    }

    /**
     * get adUnitId
     *
     * @return adUnitId
     */
    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * get excludeIds
     *
     * @return excludeIds
     */
    public List<String> getExcludeIds() {
        // Returns the list held by this object, not a copy, so changes made through it show up
        // here. It is null until setExcludeIds is called.
        return excludeIds;
    }

    /**
     * get height
     *
     * @return height
     */
    public int getHeight() {
        return height;
    }

    /**
     * get renderMode
     *
     * @return renderMode
     */
    public int getRenderMode() {
        // Stays 0 until set. Any int is accepted.
        return renderMode;
    }

    /**
     * get width
     *
     * @return width
     */
    public int getWidth() {
        return width;
    }

    /**
     * set adType
     *
     * @param adType adType
     */
    public void setAdType(String adType) {
        this.adType = adType;
    }

    /**
     * set adUnitId
     *
     * @param adUnitId adUnitId
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * set excludeIds
     *
     * @param excludeIds excludeIds
     */
    public void setExcludeIds(List<String> excludeIds) {
        // Stores the caller's list reference as given, with no copy and no null or duplicate
        // check.
        this.excludeIds = excludeIds;
    }

    /**
     * set height
     *
     * @param height height
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * set renderMode
     *
     * @param renderMode renderMode
     */
    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    /**
     * set width
     *
     * @param width width
     */
    public void setWidth(int width) {
        // No range check is made. Zero or negative sizes are stored unchanged, and width and
        // height stay 0 until set.
        this.width = width;
    }

}
