/*
 * Keeps one IOBSApiService proxy for the most recently requested base URL and replaces it when a
 * different URL comes in. The method is synchronized so the cached proxy and its URL change
 * together.
 */
package com.hihonor.android.support.net.log;

import com.hihonor.android.support.net.RetrofitHelper;
import com.hihonor.android.support.utils.common.StringUtils;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import okhttp3.RequestBody;

/**
 * OBSApiService
 *
 */
public class OBSApiService {
    private static IOBSApiService iObsApiService;

    private static String base = "";

    /**
     * Get OBSApiService
     *
     * @param baseUrl obs url
     */
    public static synchronized IOBSApiService getApiService(String baseUrl) {
        // A null or empty URL returns null and leaves the cache unchanged.
        if (StringUtils.isEmpty(baseUrl)) {
            return null;
        }
        // Switching back to an earlier URL builds a new proxy, but RetrofitHelper reuses its
        // cached Retrofit for that URL.
        if (iObsApiService == null || !base.equals(baseUrl)) {
            base = baseUrl;
            iObsApiService = RetrofitHelper.get(baseUrl, IOBSApiService.class);
        }
        return iObsApiService;
    }

    /**
     * upload sends a PUT to the full URL given on each call, with the caller's headers and raw
     * body, and ignores the response body.
     */
    public interface IOBSApiService {
        /**
         * OBSApiService Methods
         *
         * @param url     obs url
         * @param headers Header parameters
         * @param body    RequestBody
         */
        @PUT
        Call<Void> upload(@Url String url, @HeaderMap Map<String, Object> headers, @Body RequestBody body);
    }
}
