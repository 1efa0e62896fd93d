/*
 * Declares a Retrofit suspend endpoint that POSTs an AllServicePageRequest as the JSON body, sends
 * a fixed header with every call, and returns the paged app-service list wrapped in
 * ResponseTemplate.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.allservice.data.network.model.AllServicePageListJson
import com.hihonor.servicecardcenter.feature.allservice.data.network.model.AllServicePageRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AllServicePageRetrofitService {
    @POST("sms/v5/serviceCardSpec/serviceCardList")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun remoteAllServicesAsync(@Body request: AllServicePageRequest) : ResponseTemplate<AllServicePageListJson>
}
