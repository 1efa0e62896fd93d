/*
 * Request body with nullable lists of service ids and service keys plus two nullable integer
 * flags, serialized to JSON by its Moshi adapter.
 */
package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDetailRequestBean(
    @Json(name = "serviceIds") val serviceIds: List<String>?,
    @Json(name = "serviceKeys") val serviceKeys: List<String>?,
    @Json(name = "showAppInfo") val showAppInfo: Int?,
    @Json(name = "showRelative") val showRelative: Int?
)
