package com.hihonor.servicecardcenter.feature.fastapp.data.network.service

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedCategoryMore
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.FeaturedCategoryMoreReq
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.HomeShelfFastServiceMoreReq
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * APP列表"更多"列表接口
 */
interface FastAppMoreService {

    /**
     * 获取分类快应用更多列表
     */
    @POST("sms/v1/shelf/queryCategoryMore")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun remoteFeaturedCategoryMoreList(
        @Body request: FeaturedCategoryMoreReq,
    ): ResponseTemplate<FeaturedCategoryMore>

    /**
     * 获取首页货架快应用更多列表
     */
    @POST("sms/v1/uniformShelf/moreServiceList")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun remoteHomeShelfMoreList(
        @Body request: HomeShelfFastServiceMoreReq,
    ): ResponseTemplate<FeaturedCategoryMore>

}
