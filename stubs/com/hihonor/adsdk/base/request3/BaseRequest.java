// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): BaseRequest, base of the ad request kinds, with the members the app's subclasses use.
package com.hihonor.adsdk.base.request3;

public abstract class BaseRequest {
    protected final int requestType;
    public BaseRequest(int requestType) { this.requestType = requestType; }
    public int getRequestType() { return requestType; }
    public abstract java.lang.String getApiPath();
    public abstract void sendRequest(com.hihonor.adsdk.base.net.AdRequestParams params, okhttp3.RequestBody adReq, com.hihonor.adsdk.base.net.ResponseCallback<com.hihonor.adsdk.base.bean.BaseAdInfoResp> callback);
    public abstract boolean usesV2Api();
}
