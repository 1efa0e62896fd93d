package com.hihonor.servicecardcenter.feature.express.push.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The content information of express push bean
 */
@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "state")
    val state: String?,
    @Json(name = "trackingNo")
    val trackingNo: String?,
    @Json(name = "cpName")
    val cpName: String?
)
