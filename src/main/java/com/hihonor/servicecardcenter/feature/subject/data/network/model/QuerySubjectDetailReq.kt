/*
 * Request body carrying subject codes under the JSON key subjectCodeList, defaulting to an empty
 * list.
 */
package com.hihonor.servicecardcenter.feature.subject.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuerySubjectDetailReq(
    @field:Json(name = "subjectCodeList")
    val subjectCodeList: List<String> = emptyList()
)
