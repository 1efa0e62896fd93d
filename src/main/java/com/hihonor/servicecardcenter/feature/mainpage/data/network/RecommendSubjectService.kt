/*
 * Declares two suspend Retrofit POSTs for recommended subjects: a list query taking a
 * RecommendSubjectListReq, and a detail query taking a QuerySubjectDetailReq of subject codes.
 * Both add the fixed JWT_TOKEN_NAME:HEAD header and return a ResponseTemplate whose payload may be
 * null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RecommendSubjectData
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.QuerySubjectDetailReq
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.RecommendSubjectListReq
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.SubjectDetailQueryResp

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 批量获取专题详情的API接口
 */
interface RecommendSubjectService {

    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v2/recommendSubject/list")
    suspend fun remoteRecommendSubjectList(@Body request: RecommendSubjectListReq): ResponseTemplate<RecommendSubjectData?>

    /**
     * Sends the whole list of codes in one request.
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/recommendSubject/listDetailByCode")
    suspend fun querySubjectDetail(@Body request: QuerySubjectDetailReq): ResponseTemplate<SubjectDetailQueryResp?>
}
