/*
 * Request body carrying a city code, page size, subject ids and subject types, each under the JSON
 * key of the same name.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.network.model

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.RemainSubjectId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Omitted lists default to empty and to types 1 to 4; the adapter's mask logic depends on these
 * defaults.
 */
@JsonClass(generateAdapter = true)
data class RecommendSubjectListReq(
    @Json(name = "cityCode") val cityCode: String,
    @Json(name = "pageSize") val pageSize: Int,
    @Json(name = "subjectIdList") val subjectIdList: List<RemainSubjectId> = emptyList(),
    @Json(name = "subjectTypeList") val subjectTypeList: List<Int> = listOf(
        1,
        2,
        3,
        4
    )
)
