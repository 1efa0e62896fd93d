/*
 * Request model selecting services by id list and key list, plus two integer flags; none of the
 * four fields has a default, so each must be passed.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDetailRequestBean(@Json(name = "serviceIds") val serviceIds: List<String>?,
    @Json(name = "serviceKeys") val serviceKeys: List<String>?, @Json(name = "showAppInfo")
    val showAppInfo: Int?, @Json(name = "showRelative") val showRelative: Int?)
