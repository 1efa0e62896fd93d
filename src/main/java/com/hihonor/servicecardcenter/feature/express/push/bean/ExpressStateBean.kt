package com.hihonor.servicecardcenter.feature.express.push.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * The information of express push bean
 *
 */
@JsonClass(generateAdapter = true)
data class ExpressStateBean(
    @Json(name = "businessType")
    val businessType: String?,
    @Json(name = "content")
    val content: Content?,
    @Json(name = "msgType")
    val msgType: String?
)
