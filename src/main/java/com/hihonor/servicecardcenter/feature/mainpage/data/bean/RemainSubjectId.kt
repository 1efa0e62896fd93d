/*
 * Moshi bean for a subject's numeric id and type. Both are nullable, so missing keys read as null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemainSubjectId(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "subjectType")
    val subjectType: Int?,
)
