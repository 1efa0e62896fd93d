package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * FastApp search category
 *
 */
@JsonClass(generateAdapter = true)
data class FastAppSearchCategory(
    @Json(name = "code") val code: String?,
    @Json(name = "desc") val desc: Any?,
    @Json(name = "name") val name: String?
)
