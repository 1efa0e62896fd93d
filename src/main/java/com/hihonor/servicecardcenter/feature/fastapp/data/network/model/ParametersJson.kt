/*
 * Carries the parameters of one route as decoded from JSON, with every field nullable. It exposes
 * them through the AppRouteInfo accessors, each of which returns the matching property unchanged.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import unnamed.AppRouteInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParametersJson(
    @Json(name = "appId")
    val appId: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "path")
    val path: String?,
    @Json(name = "key") val key: String?) : AppRouteInfo {
    override fun appId(): String? = this.appId

    override fun key(): String? = key

    override fun path(): String? = path

    override fun type(): String? = type
}
