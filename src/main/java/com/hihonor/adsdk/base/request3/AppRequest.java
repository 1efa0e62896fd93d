/*
 * Queries the app-list endpoint. sendRequest passes the params map and the body to queryAppList on
 * the shared ApiClient2 service, then enqueues the call so the outcome reaches the callback.
 * Unlike the other request types, this one targets a v1 path.
 */
package com.hihonor.adsdk.base.request3;

import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.net.ApiClient2;
import com.hihonor.adsdk.base.net.AdRequestParams;
import com.hihonor.adsdk.base.net.ResponseCallback;

import okhttp3.RequestBody;

public class AppRequest extends BaseRequest {

    private static final String TAG = "AppRequest";

    public AppRequest(int requestType) {
        super(requestType);
    }

    @Override
    public String getApiPath() {
        return "/api/ad-media/v1/sdk/ext/app-list";
    }

    @Override
    public void sendRequest(
            AdRequestParams params, RequestBody adReq, ResponseCallback<BaseAdInfoResp> callback) {
        ApiClient2.getInstance().getApiService().queryAppList(params.getParams(), adReq)
                .enqueue(callback);
    }

    /**
     * Returns false, in line with the v1 segment of getApiPath.
     */
    @Override
    public boolean usesV2Api() {
        return false;
    }
}
