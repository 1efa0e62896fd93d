/*
 * Declares the Retrofit endpoints for the ad service: fetching ads, searching ads, querying an app
 * list, initializing the SDK, reporting workflow logs, and a GET to any URL. Each POST sends
 * caller-built headers and a prebuilt request body. A leading slash resolves the path from the
 * host root, ignoring any path in the base URL.
 */
package com.hihonor.adsdk.base.c;

import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.net.resp.InitResp;
import com.hihonor.adsdk.base.net.ApiCall;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import okhttp3.ResponseBody;
import okhttp3.RequestBody;

/**
 * 广告接口
 */
public interface AdApi {

    /**
     * The response parses into BaseAdInfoResp, the type searchAds and queryAppList also return.
     */
    @POST("/api/ad-media/v2/sdk/ads")
    ApiCall<BaseAdInfoResp> fetchAds(@HeaderMap Map<String, String> headers,
            @Body RequestBody body);

    /**
     * fetchByUrl
     *
     * @param url url
     * @return Call
     */
    @GET
    Call<ResponseBody> fetchByUrl(@Url String url);

    /**
     * Takes the same headers and body shape as fetchAds; only the path differs.
     */
    @POST("/api/ad-media/v2/sdk/search/ads")
    ApiCall<BaseAdInfoResp> searchAds(@HeaderMap Map<String, String> headers,
            @Body RequestBody body);

    /**
     * queryAppList
     *
     * @param headers headers
     * @param body body
     * @return ApiCall
     */
    @POST("/api/ad-media/v1/sdk/ext/app-list")
    ApiCall<BaseAdInfoResp> queryAppList(@HeaderMap Map<String, String> headers,
            @Body RequestBody body);

    /**
     * Returns an unparsed ResponseBody, which the caller must read or close.
     */
    @POST("/api/ad-bizlog/v1/media/workflow")
    Call<ResponseBody> reportWorkflow(@HeaderMap Map<String, String> headers,
            @Body RequestBody body);

    /**
     * The SDK init reply parses into InitResp rather than the ad response type.
     */
    @POST("/api/ad-media/v1/sdk/init")
    ApiCall<InitResp> initSdk(@HeaderMap Map<String, String> headers,
            @Body RequestBody body);

}
