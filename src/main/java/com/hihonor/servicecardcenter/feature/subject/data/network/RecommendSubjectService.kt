/*
 * Retrofit API for recommended subjects: each call POSTs its request object as the body to a path
 * relative to the client's base URL and returns the decoded ResponseTemplate. Both methods are
 * suspend functions, so callers run them inside a coroutine.
 */
package com.hihonor.servicecardcenter.feature.subject.data.network

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubjectData
import com.hihonor.servicecardcenter.feature.subject.data.network.model.QuerySubjectDetailReq
import com.hihonor.servicecardcenter.feature.subject.data.network.model.RecommendSubjectListReq
import com.hihonor.servicecardcenter.feature.subject.data.network.model.SubjectDetailQueryResp

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface RecommendSubjectService {

    //获取专题列表数据
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v2/recommendSubject/list")
    suspend fun remoteRecommendSubjectList(
        @Body request: RecommendSubjectListReq
    ): ResponseTemplate<RecommendSubjectData>

    //查询专题详情, 根据专题code
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/recommendSubject/listDetailByCode")
    suspend fun querySubjectDetail(
        @Body request: QuerySubjectDetailReq
    ): ResponseTemplate<SubjectDetailQueryResp>


}
