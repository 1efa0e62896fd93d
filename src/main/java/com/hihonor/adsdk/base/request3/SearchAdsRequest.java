/*
 * Sends search ad requests. sendRequest passes the params map and the body to searchAds on the
 * shared ApiClient2 service, then enqueues the call and leaves the result to the callback.
 */
package com.hihonor.adsdk.base.request3;

import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.net.ApiClient2;
import com.hihonor.adsdk.base.net.AdRequestParams;
import com.hihonor.adsdk.base.net.ResponseCallback;

import okhttp3.RequestBody;

public class SearchAdsRequest extends BaseRequest {

    public SearchAdsRequest(int requestType) {
        super(requestType);
    }

    @Override
    public String getApiPath() {
        return "/api/ad-media/v2/sdk/search/ads";
    }

    @Override
    public void sendRequest(
            AdRequestParams params, RequestBody adReq, ResponseCallback<BaseAdInfoResp> callback) {
        ApiClient2.getInstance().getApiService().searchAds(params.getParams(), adReq)
                .enqueue(callback);
    }

    /**
     * Returns true, matching the v2 segment of the search path in getApiPath.
     */
    @Override
    public boolean usesV2Api() {
        return true;
    }
}
