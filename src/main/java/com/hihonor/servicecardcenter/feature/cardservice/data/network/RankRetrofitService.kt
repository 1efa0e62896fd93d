/*
 * Declares the Retrofit calls for rank data: one fetches the rank list with no request body, the
 * other posts a RankServiceListReq to get rank service card data. Both are suspend functions that
 * carry the same fixed header and return ResponseTemplate wrappers.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.network

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankListData
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankServiceListData
import com.hihonor.servicecardcenter.feature.cardservice.data.network.model.RankServiceListReq
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface RankRetrofitService {
    // 获取榜单列表
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/rank/list")
    suspend fun getRankList(): ResponseTemplate<RankListData>

    // 获取榜单服务卡片
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/rank/serviceCardList")
    suspend fun getRankServiceList(@Body req: RankServiceListReq): ResponseTemplate<RankServiceListData>
}
