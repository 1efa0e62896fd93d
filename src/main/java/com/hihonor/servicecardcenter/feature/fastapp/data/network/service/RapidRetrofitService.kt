/*
 * Declares Retrofit endpoints for listing fast services and for uploading my fast services, and
 * both send the JWT_TOKEN_NAME and JWT_USERID_NAME header entries.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.service

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.RapidCategoryJson
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.UploadServicesRequest
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.SearchFastAppRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface RapidRetrofitService {

    @POST("uic/v1/fastService/list")
    @Headers("JWT_TOKEN_NAME:HEAD", "JWT_USERID_NAME:HEAD")
    suspend fun searchFastAppAsync(
        @Body request: SearchFastAppRequest
    ): ResponseTemplate<RapidCategoryJson>

    /**
     * The response data type is left as a star projection, so callers can read only the template
     * wrapper, not a typed payload.
     */
    @POST("uic/v1/fastService/uploadMyFastServices")
    @Headers("JWT_TOKEN_NAME:HEAD", "JWT_USERID_NAME:HEAD")
    suspend fun uploadMyFastServices(
        @Body request: UploadServicesRequest
    ): ResponseTemplate<*>

}
