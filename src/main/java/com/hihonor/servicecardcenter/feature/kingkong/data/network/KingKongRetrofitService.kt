/*
 * Declares the one Retrofit call that posts a page request and suspends until the server returns
 * that page's layout, wrapped in ResponseTemplate.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.kingkong.data.network.model.KingKongSecondPageRequest
import com.hihonor.servicecardcenter.feature.kingkong.data.network.model.KingKongSecondPageServiceJson
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface KingKongRetrofitService {

    /**
     * Every call carries the fixed header JWT_TOKEN_NAME with the value HEAD.
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/kkConfig/secondPage")
    suspend fun remoteKingKongSecondPage(
        @Body request: KingKongSecondPageRequest,
    ): ResponseTemplate<KingKongSecondPageServiceJson>
}
