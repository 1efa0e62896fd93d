package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RecommendSubject
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 专题详情查询-响应
 */
@JsonClass(generateAdapter = true)
data class SubjectDetailQueryResp(
    @Json(name = "recommendSubjectList")
    val recommendSubjectList: List<RecommendSubject>?
)
