/*
 * Carries a businessType, a Content object and a msgType, each optional and read from JSON keys of
 * the same names.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressStateBean(
    @Json(name = "businessType")
    val businessType: String?,
    @Json(name = "content")
    val content: Content?,
    @Json(name = "msgType")
    val msgType: String?
)
