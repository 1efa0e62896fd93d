/*
 * Sends a request to the v2 ads endpoint. sendRequest takes the service from the shared ApiClient2
 * instance and calls fetchAds with the params map and the prepared body. It then enqueues the
 * call, so the outcome reaches the callback instead of being returned.
 */
package com.hihonor.adsdk.base.request3;

import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.net.ApiClient2;
import com.hihonor.adsdk.base.net.AdRequestParams;
import com.hihonor.adsdk.base.net.ResponseCallback;

import okhttp3.RequestBody;

public class AdsRequest extends BaseRequest {


    public AdsRequest(int requestType) {
        super(requestType);
    }

    @Override
    public String getApiPath() {
        return "/api/ad-media/v2/sdk/ads";
    }

    @Override
    public void sendRequest(
            AdRequestParams params, RequestBody adReq, ResponseCallback<BaseAdInfoResp> callback) {
        ApiClient2.getInstance().getApiService().fetchAds(params.getParams(), adReq)
                .enqueue(callback);
    }


    /**
     * Returns true, matching the v2 segment of the path from getApiPath.
     */
    @Override
    public boolean usesV2Api() {
        return true;
    }

}
