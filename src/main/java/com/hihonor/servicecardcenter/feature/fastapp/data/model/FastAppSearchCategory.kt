package com.hihonor.servicecardcenter.feature.fastapp.data.model

import unnamed.Json
import unnamed.JsonClass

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
