/*
 * Declares a Retrofit POST endpoint that sends a BannerDataRequest as the JSON body and suspends
 * until the reply is parsed into ResponseTemplate<BannerDataJson>.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.banner.data.network.model.BannerDataJson
import com.hihonor.servicecardcenter.feature.banner.data.network.model.BannerDataRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BannerRetrofitService {
    /**
     * Retrofit attaches this fixed header, name JWT_TOKEN_NAME with value HEAD, to every call of
     * this method.
     */
    @Headers(value = ["JWT_TOKEN_NAME:HEAD"])
    @POST("sms/v5/subject/list")
    suspend fun remoteBannerAsync(@Body request: BannerDataRequest): ResponseTemplate<BannerDataJson>
}
