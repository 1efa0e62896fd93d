package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Search request for fast apps.
 */
@JsonClass(generateAdapter = true)
data class FastAppSearchReq(
    @Json(name = "keyWord")
    val keyWord: String?,
    @Json(name = "serviceType")
    val serviceType: String?,
    @Json(name = "sort")
    val sort: List<String>? = null
)
