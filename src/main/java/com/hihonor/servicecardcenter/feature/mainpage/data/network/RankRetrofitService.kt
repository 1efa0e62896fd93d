/*
 * Declares two suspend Retrofit POSTs: one fetches RankListData, the other takes a
 * RankServiceListReq and fetches RankServiceListData; both wrap a possibly null payload in
 * ResponseTemplate.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RankListData
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RankServiceListData
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.RankServiceListReq

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 排行榜相关API接口列表
 */
interface RankRetrofitService {

    /**
     * Takes no arguments, so this POST sends no request body of its own.
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/rank/list")
    suspend fun getRankList(): ResponseTemplate<RankListData?>

    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/rank/serviceCardList")
    suspend fun getRankServiceList(@Body req: RankServiceListReq): ResponseTemplate<RankServiceListData?>
}
