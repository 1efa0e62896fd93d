// Stand-in for an unserved vendor SDK/library (support/feedback kit): KnowledgeApiService, the knowledge server's Retrofit service (Gson), with the calls the app makes.
package com.hihonor.android.support.net.knowledge;

import com.hihonor.android.support.bean.CategoryBean;
import com.hihonor.android.support.bean.ProblemKnowBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class KnowledgeApiService {
    public interface IKnowledgeApiService {
        @POST("knowledge/findCategory")
        Call<BaseResp<CategoryBean>> findCategory(@Body Map<String, String> params);
        @POST("knowledge/findDeviceKnow")
        Call<BaseResp<ProblemKnowBean>> findDeviceKnow(@Body Map<String, Object> params);
        @POST("knowledge/findProblemKnow")
        Call<BaseResp<ProblemKnowBean>> findProblemKnow(@Body Map<String, Object> params);
        @POST("knowledge/createKnowBrowseLog")
        Call<BaseResp<Object>> createKnowBrowseLog(@Body Map<String, Object> params);
        @POST("knowledge/createKnowCommentLog")
        Call<BaseResp<Object>> createKnowCommentLog(@Body Map<String, Object> params);
    }

    public static IKnowledgeApiService getApiService(String baseUrl) {
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        return new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                .build().create(IKnowledgeApiService.class);
    }
}
