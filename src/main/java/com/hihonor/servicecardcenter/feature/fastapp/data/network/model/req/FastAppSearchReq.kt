package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import unnamed.Json
import unnamed.JsonClass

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
