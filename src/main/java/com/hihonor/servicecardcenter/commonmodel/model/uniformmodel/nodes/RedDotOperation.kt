/*
 * Moshi-mapped record of red dot notice data: notice type, text, deeplink and maxExpoCnt, all kept
 * as nullable strings.
 */
package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class RedDotOperation(
    @Json(name = "noticeType")
    val noticeType: String?,
    @Json(name = "text")
    val text: String?,
    @Json(name = "deeplink")
    val deeplink: String?,
    @Json(name = "maxExpoCnt")
    val maxExpoCnt: String?
)
