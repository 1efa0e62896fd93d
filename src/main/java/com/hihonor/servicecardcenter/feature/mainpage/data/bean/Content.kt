package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with no default, so a key missing from the JSON always arrives as
 * null.
 */
@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "content") val content: String?,
    @Json(name = "contentType") val contentType: String?,
    @Json(name = "orderId") val orderId: Int?,
    @Json(name = "recommendSubjectId") val recommendSubjectId: Int?
)
