package com.hihonor.adsdk.base.net.request;

import androidx.annotation.Keep;

/**
 * TrackAdRequest
 */
@Keep
public class TrackAdRequest {
    /**
     * requestId
     */
    @Keep
    private String requestId;

    /**
     * adUnitId
     */
    @Keep
    private String adUnitId;

    /**
     * mediaId
     */
    @Keep
    private String mediaId;

    /**
     * packageName
     */
    @Keep
    private String packageName;

    /**
     * sdkVersionName
     */
    @Keep
    private String sdkVersionName;

    /**
     * oaid
     */
    @Keep
    private String oaid;

    /**
     * dataType
     */
    @Keep
    private String dataType;

    /**
     * adType
     */
    @Keep
    private String adType;

    /**
     * loadType
     */
    @Keep
    private String loadType;

    /**
     * loadAction
     */
    @Keep
    private String loadAction;

    /**
     * msg
     */
    @Keep
    private String msg;

    /**
     * thirdPlatformId
     */
    @Keep
    private String thirdPlatformId;

    /**
     * mediaRequestId
     */
    @Keep
    private String mediaRequestId;

    /**
     * code
     */
    @Keep
    private String code;

    /**
     * keyTerms
     */
    @Keep
    private String keyTerms;

    /**
     * get adType
     *
     * @return adType
     */
    public String getAdType() {
        // Every field in this class is a String and starts as null. Getters return null for
        // anything never set, so callers must handle null.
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
     * get code
     *
     * @return code
     */
    public String getCode() {
        // Returned as text even when it holds a number. Nothing here parses it.
        return code;
    }

    /**
     * get dataType
     *
     * @return dataType
     */
    public String getDataType() {
        return dataType;
    }

    /**
     * get keyTerms
     *
     * @return keyTerms
     */
    public String getKeyTerms() {
        return keyTerms;
    }

    /**
     * get loadAction
     *
     * @return loadAction
     */
    public String getLoadAction() {
        return loadAction;
    }

    /**
     * get loadType
     *
     * @return loadType
     */
    public String getLoadType() {
        return loadType;
    }

    /**
     * get mediaId
     *
     * @return mediaId
     */
    public String getMediaId() {
        return mediaId;
    }

    /**
     * get mediaRequestId
     *
     * @return mediaRequestId
     */
    public String getMediaRequestId() {
        return mediaRequestId;
    }

    /**
     * get msg
     *
     * @return msg
     */
    public String getMsg() {
        return msg;
    }

    /**
     * get oaid
     *
     * @return oaid
     */
    public String getOaid() {
        return oaid;
    }

    /**
     * get packageName
     *
     * @return packageName
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * get requestId
     *
     * @return requestId
     */
    public String getRequestId() {
        // The @Keep on each field keeps it and its name through code shrinking, so code that reads
        // these fields by name still finds them.
        return requestId;
    }

    /**
     * get sdkVersionName
     *
     * @return sdkVersionName
     */
    public String getSdkVersionName() {
        return sdkVersionName;
    }

    /**
     * get thirdPlatformId
     *
     * @return thirdPlatformId
     */
    public String getThirdPlatformId() {
        return thirdPlatformId;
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
     * set code
     *
     * @param code code
     */
    public void setCode(String code) {
        // Takes the code as a String. Converting a numeric code, and deciding whether null or
        // empty is allowed, is left to the caller.
        this.code = code;
    }

    /**
     * set dataType
     *
     * @param dataType dataType
     */
    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * set keyTerms
     *
     * @param keyTerms keyTerms
     */
    public void setKeyTerms(String keyTerms) {
        this.keyTerms = keyTerms;
    }

    /**
     * set loadAction
     *
     * @param loadAction loadAction
     */
    public void setLoadAction(String loadAction) {
        // loadAction and loadType are independent fields, and nothing here checks that they agree.
        this.loadAction = loadAction;
    }

    /**
     * set loadType
     *
     * @param loadType loadType
     */
    public void setLoadType(String loadType) {
        this.loadType = loadType;
    }

    /**
     * set mediaId
     *
     * @param mediaId mediaId
     */
    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * set mediaRequestId
     *
     * @param mediaRequestId mediaRequestId
     */
    public void setMediaRequestId(String mediaRequestId) {
        this.mediaRequestId = mediaRequestId;
    }

    /**
     * set msg
     *
     * @param msg msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * set oaid
     *
     * @param oaid oaid
     */
    public void setOaid(String oaid) {
        // Stored exactly as passed, including null or an empty string. No format check is made.
        this.oaid = oaid;
    }

    /**
     * set packageName
     *
     * @param packageName packageName
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * set requestId
     *
     * @param requestId requestId
     */
    public void setRequestId(String requestId) {
        // Overwrites any earlier value without checks. requestId and mediaRequestId are separate
        // fields, and setting one leaves the other unchanged.
        this.requestId = requestId;
    }

    /**
     * set sdkVersionName
     *
     * @param sdkVersionName sdkVersionName
     */
    public void setSdkVersionName(String sdkVersionName) {
        this.sdkVersionName = sdkVersionName;
    }

    /**
     * set thirdPlatformId
     *
     * @param thirdPlatformId thirdPlatformId
     */
    public void setThirdPlatformId(String thirdPlatformId) {
        // Like every setter here, replaces the value outright. No earlier value is merged or kept.
        this.thirdPlatformId = thirdPlatformId;
    }

}
