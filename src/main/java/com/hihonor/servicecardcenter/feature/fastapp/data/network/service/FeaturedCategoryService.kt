/*
 * Declares the Retrofit calls for the fast-service shelf: the category list and the featured
 * services. Both are suspend POSTs with a JSON body and the same JWT header marker. Each wraps a
 * possibly null payload in ResponseTemplate.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.service

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.CategoryListJson
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.FeaturedServiceResp
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.FeaturedCategoryReq
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.FeaturedServiceReq
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Callers must handle a null payload inside ResponseTemplate, since both methods declare the data
 * type as nullable.
 */
interface FeaturedCategoryService {

    /**
     * 查询快服务分类列表
     *
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/shelf/queryCategoryList/fastService/v1")
    suspend fun remoteFeaturedCategoryList(
        @Body request: FeaturedCategoryReq
    ): ResponseTemplate<CategoryListJson?>

    /**
     * 查询精选服务
     *
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/shelf/select")
    suspend fun remoteFeaturedServices(
        @Body request: FeaturedServiceReq
    ): ResponseTemplate<FeaturedServiceResp?>

}
