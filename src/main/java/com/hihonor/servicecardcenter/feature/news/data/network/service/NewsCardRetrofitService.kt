/*
 * Declares the Retrofit endpoints that the news card feature calls. All five are POST requests
 * that send a request object as the body and carry the same static JWT_TOKEN_NAME header. Each is
 * a suspend function, so callers invoke it from a coroutine and get back a ResponseTemplate
 * wrapping the parsed payload.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.service

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.news.data.network.model.cp.CpListJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.cp.ServiceListsJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews.DailyNewsDataJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.request.CpListRequest
import com.hihonor.servicecardcenter.feature.news.data.network.model.request.GetDetailByIdRequest
import com.hihonor.servicecardcenter.feature.news.data.network.model.request.NewsListRequest
import com.hihonor.servicecardcenter.feature.news.data.network.model.request.SwitchCpRequest
import com.hihonor.servicecardcenter.feature.news.data.network.model.weibo.WeiboDataJson
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface NewsCardRetrofitService {

    /**
     * Returns a list of CpListJson entries inside the template.
     */
    @POST("uic/v1/cp/cpList")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun remoteCpListAsync(
        @Body request: CpListRequest
    ): ResponseTemplate<List<CpListJson>>

    /**
     * The star projection leaves the payload type open, so callers can use only the template's own
     * fields.
     */
    @POST("uic/v1/cp/switchCp")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun remoteSwitchCpAsync(
        @Body request: SwitchCpRequest
    ): ResponseTemplate<*>

    /**
     * The daily news and Weibo lists take the same NewsListRequest body but differ in path and
     * payload type.
     */
    @POST("uic/v2/news/dailyNews")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun remoteDailyNewsListAsync(
        @Body request: NewsListRequest
    ): ResponseTemplate<DailyNewsDataJson>


    @POST("uic/v2/news/sinaWeiboNews")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun remoteWeiboListAsync(
        @Body request: NewsListRequest
    ): ResponseTemplate<WeiboDataJson>

    /**
     * This is the only endpoint under sms/ rather than uic/; it returns ServiceListsJson.
     */
    @POST("sms/v1/service/getDetailByIds")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun remoteGetServiceByIdsAsync(
        @Body request: GetDetailByIdRequest
    ): ResponseTemplate<ServiceListsJson>
}
