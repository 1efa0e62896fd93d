/*
 * Holds the four optional strings nested under a link's parameters key; any key the payload lacks
 * becomes null.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FastAppSearchParameters(
    @param:Json(name = "appId") val appId: String?,
    @param:Json(name = "key") val key: String?,
    @param:Json(name = "path") val path: String?,
    @param:Json(name = "type") val type: String?
)
