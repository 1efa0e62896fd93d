/*
 * Declares one suspend Retrofit POST that sends an AppConfigRequest body and returns config
 * entries inside a ResponseTemplate whose payload may be null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.AppConfigJson
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.AppConfigRequest

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 云侧配置API接口列表
 */
interface ConfigRetrofitService {

    /**
     * Retrofit adds this fixed header to every call of this method.
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sor/v1/clientconfig/list")
    suspend fun getAppConfig(@Body request: AppConfigRequest): ResponseTemplate<AppConfigJson?>
}
