/*
 * Carries four optional route strings and exposes them through the AppRouteInfo interface; each
 * @Json name equals its property name, so the JSON keys are appId, type, path and key.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import unnamed.AppRouteInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParametersImpl(
    @Json(name = "appId")
    val appId: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "path")
    val path: String?,
    @Json(name = "key")
    val key: String?
) : AppRouteInfo {
    override fun appId(): String? = appId

    override fun key(): String? = key

    override fun path(): String? = path

    override fun type(): String? = type
}
