/*
 * Declares a Retrofit call that posts a CategoryMoreReq body and suspends until a ResponseTemplate
 * of CategoryMoreResp arrives.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.CategoryMoreResp
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.CategoryMoreReq
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MoreGameRetrofitService {
    /**
     * The static header JWT_TOKEN_NAME: HEAD is added to each request, and a non-2xx status makes
     * the suspend call throw HttpException instead of returning.
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/shelf/queryCategoryMore")
    suspend fun queryMoreGameByCategory(@Body request: CategoryMoreReq): ResponseTemplate<CategoryMoreResp>
}
