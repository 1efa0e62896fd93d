package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 批量查询专题详情的请求对象
 *
 */
@JsonClass(generateAdapter = true)
data class QuerySubjectDetailReq(
        @Json(name = "subjectCodeList")
        val subjectCodeList: List<String> = emptyList()
)
