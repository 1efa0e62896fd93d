/*
 * Request body for a recommended subject list: cityCode and pageSize must be given, while
 * subjectIdList defaults to empty and subjectTypeList to 1, 2, 3 and 4 when omitted.
 */
package com.hihonor.servicecardcenter.feature.subject.data.network.model

import com.hihonor.servicecardcenter.feature.subject.data.bean.RemainSubjectId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendSubjectListReq(
    @field:Json(name = "cityCode")
    val cityCode: String,
    @field:Json(name = "pageSize")
    val pageSize: Int,
    @field:Json(name = "subjectIdList")
    val subjectIdList: List<RemainSubjectId> = emptyList(),
    @field:Json(name = "subjectTypeList")
    val subjectTypeList: List<Int> = listOf(1, 2, 3, 4)
)
