// Stand-in for an unserved vendor SDK/library (support/feedback kit): SupportServerApiService, the support server's Retrofit service (Gson), with the calls the app makes.
package com.hihonor.android.support.net.self;

import com.hihonor.android.support.bean.Issue;
import com.hihonor.android.support.bean.TLogVo;
import com.hihonor.android.support.logservice.bean.CreateFileRequest;
import com.hihonor.android.support.logservice.bean.FileInfo;
import com.hihonor.android.support.logservice.bean.LogUploadLog;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class SupportServerApiService {
    public interface ISupportServerApiService {
        @GET("auth/verification")
        Call<BaseResp<Object>> authVerification(@Header("userId") String userId, @Header("accessToken") String accessToken);
        @GET("config")
        Call<BaseResp<Map>> config(@Header("Authorization") String auth, @Query("appCode") String appCode, @Query("version") int version, @Query("countryCode") String countryCode);
        @POST("log/file")
        Call<BaseResp<FileInfo>> createLogFile(@Header("Authorization") String auth, @Query("fileName") String fileName, @Header("accessToken") String accessToken, @Query("fileId") String fileId, @Body CreateFileRequest param);
        @DELETE("log/file")
        Call<BaseResp<Object>> deleteUploadLog(@Header("Authorization") String auth, @Query("corpId") String corpId, @Query("fileName") String fileName, @Query("iv") String iv);
        @DELETE("log/upload")
        Call<BaseResp<Object>> deleteUploadLog(@Header("Authorization") String auth, @Query("appCode") String appCode, @Header("accessToken") String token, @Query("userId") String userId, @Query("serial") long serial);
        @POST("issues")
        Call<BaseResp<Integer>> issues(@Header("Authorization") String auth, @Query("appCode") String appCode, @Body List<Issue> issues);
        @GET("log/upload")
        Call<BaseResp<List<LogUploadLog>>> uploadLog(@Query("appCode") String appCode, @Header("accessToken") String token, @Query("userId") String userId);
        @POST("log/notify")
        Call<BaseResp<Object>> notifyUploadSucc(@Query("fileName") String fileName, @Query("fileId") String fileId, @Header("accessToken") String accessToken, @Query("iv") String iv, @Body TLogVo vo);
    }

    public static ISupportServerApiService getApiService(String baseUrl) {
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        return new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                .build().create(ISupportServerApiService.class);
    }
}
