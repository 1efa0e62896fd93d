/*
 * Holds the four optional route fields appId, key, path and type, read from JSON by Moshi, and
 * returns each one unchanged through the AppRouteInfo accessors.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import unnamed.AppRouteInfo
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Parameters(
    @Json(name = "appId")
    val appId: String?,
    @Json(name = "key")
    val key: String?,
    @Json(name = "path")
    val path: String?,
    @Json(name = "type")
    val type: String?
) : AppRouteInfo {

    override fun appId(): String? = appId

    override fun key(): String? = key

    override fun path(): String? = path

    override fun type(): String? = type
}
