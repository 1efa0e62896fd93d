/*
 * Declares three suspend POST calls on the uniform card shelf API that Retrofit turns into HTTP
 * requests. Each call sends its request model as the body and returns the decoded reply wrapped in
 * a ResponseTemplate of the matching response model. All three carry the fixed
 * "JWT_TOKEN_NAME:HEAD" header, and only the service list call also accepts per-call headers.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.CardShelfMoreRequest
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.CardShelfRequestNew
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.CategoryListRequest
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.CategoryResponseJson
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.ServiceDataJson
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.ServiceResponseJson
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit service for interacting with the remote Card Shelf API.
 */
interface CardShelfRetrofitService {

    @POST("sms/v1/uniformShelf/serviceList")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun remoteCardShelfAsync(
        @Body request: CardShelfRequestNew,
        @HeaderMap headers: Map<String, String>
    ): ResponseTemplate<ServiceResponseJson>

    /**
     * This call takes no header map, so only the fixed header from the annotation is sent.
     */
    @POST("sms/v1/uniformShelf/categoryList")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun remoteCategoryListAsync(
        @Body request: CategoryListRequest,
    ): ResponseTemplate<CategoryResponseJson>

    /**
     * The reply is decoded as ServiceDataJson, not the ServiceResponseJson used by the first
     * service list call.
     */
    @POST("sms/v1/uniformShelf/moreServiceList")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun remoteCardShelfMoreAsync(
        @Body request: CardShelfMoreRequest
    ): ResponseTemplate<ServiceDataJson>
}
