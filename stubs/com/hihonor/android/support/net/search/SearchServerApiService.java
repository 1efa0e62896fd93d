// Stand-in for an unserved vendor SDK/library (support/feedback kit): SearchServerApiService, the search server's Retrofit service (Gson), with the call the app makes.
package com.hihonor.android.support.net.search;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class SearchServerApiService {
    public interface ISearchServerApiService {
        @POST("search")
        Call<SearchResp> search(@Body Map params);
    }

    public static ISearchServerApiService getApiService(String baseUrl) {
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        return new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                .build().create(ISearchServerApiService.class);
    }
}
