/*
 * Declares the Retrofit POST endpoints behind the recall and frequency-control calls. Each is a
 * suspend function whose body and response wrapper Retrofit converts. Every endpoint carries the
 * fixed header JWT_TOKEN_NAME:HEAD. The resource and space-config endpoints also take a HeaderMap,
 * so RecallNetWorkImpl can add per-request nonce and net_param values. The remaining endpoints
 * take only a body, or nothing at all.
 */
package com.hihonor.hosmananger.recall.data.network

import com.hihonor.hosmananger.frecontrol.data.RequestFreControlReport
import com.hihonor.hosmananger.frecontrol.data.RequestFreControlRule
import com.hihonor.hosmananger.frecontrol.data.ResponseFreControlRule
import com.hihonor.hosmananger.http.data.HosResponseForCommon
import com.hihonor.hosmananger.http.data.HosResponseTemplate
import com.hihonor.hosmananger.recall.data.bean.AccessAppInfo
import com.hihonor.hosmananger.recall.data.bean.RequestCommonResourceEntity
import com.hihonor.hosmananger.recall.data.bean.RequestResourceEntity
import com.hihonor.hosmananger.recall.data.bean.RequestSpaceConfigInfo
import com.hihonor.hosmananger.recall.data.bean.ResponseResourceInfo
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

interface RecallRetrofitService {
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("cos-app/v3/space/sdk/queryResourceByCodes")
    suspend fun remoteResourceData(
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: RequestResourceEntity
    ): HosResponseTemplate<ResponseResourceInfo>

    /**
     * This endpoint takes the body before the header map, the reverse of remoteResourceData.
     * Retrofit binds parameters by annotation, so the order matters only to Kotlin callers using
     * positional arguments.
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("cos-app/v1/sdk/resource/queryResourceByBizCode")
    suspend fun remoteCommonResourceData(
        @Body requestBody: RequestCommonResourceEntity,
        @HeaderMap headers: Map<String, String>,
    ): HosResponseForCommon

    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("cos-app/v1/space/sdk/listByApp")
    suspend fun remoteSpaceConfig(
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: RequestSpaceConfigInfo
    ): HosResponseTemplate<Any>

    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("cos-app/v1/app/sdk/listAllAccessAppInfo")
    suspend fun remoteAllAccessAppInfo(): HosResponseTemplate<AccessAppInfo>

    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("cos-app/v1/freqControl/query")
    suspend fun remoteFreControlRule(
        @Body requestBody: RequestFreControlRule
    ): HosResponseTemplate<ResponseFreControlRule>

    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("cos-app/v1/freqControl/report")
    suspend fun remoteFreControlReport(
        @Body requestBody: RequestFreControlReport
    ): HosResponseTemplate<Any>
}
