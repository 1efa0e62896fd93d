/*
 * Carries a nullable id and subjectType, which Moshi maps to JSON keys of the same names.
 */
package com.hihonor.servicecardcenter.feature.subject.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemainSubjectId(
    @Json(name = "id") val id: Int?,
    @Json(name = "subjectType") val subjectType: Int?,
)
