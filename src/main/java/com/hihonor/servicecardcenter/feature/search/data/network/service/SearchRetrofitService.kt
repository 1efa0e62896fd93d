/*
 * Declares the suspending Retrofit POST calls that the search feature uses to fetch default hint
 * text, hot-word recommendations and full-text results. Each call sends a request model as the
 * JSON body and gets the payload wrapped in ResponseTemplate. The calls do not depend on each
 * other, so they can be made in any order.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.service

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.search.data.network.model.HotSearchJson
import com.hihonor.servicecardcenter.feature.search.data.network.model.SearchDefaultJson
import com.hihonor.servicecardcenter.feature.search.data.network.model.SearchFullJson
import com.hihonor.servicecardcenter.feature.search.data.network.model.SearchFullTextRequest
import com.hihonor.servicecardcenter.feature.search.data.network.model.SearchListRequest
import com.hihonor.servicecardcenter.feature.search.data.network.model.SearchRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SearchRetrofitService {

    /**
     * 搜索默认文本
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v2/default/queryAppDefaultList")
    suspend fun remoteSearchHintData(@Body body: SearchRequest): ResponseTemplate<SearchDefaultJson>

    /**
     * 搜索热词
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v6/recommend/queryAppRecommendList")
    suspend fun remoteSearchRecommendList(@Body body: SearchListRequest): ResponseTemplate<List<HotSearchJson>>

    /**
     * 搜索结果
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v5/search/fullTextSearch")
    suspend fun remoteSearchFullText(@Body body: SearchFullTextRequest): ResponseTemplate<SearchFullJson?>
}
