package com.hihonor.servicecardcenter.feature.person.data.database.model

import unnamed.AppRouteInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** 快应用行为参数json模型。 */
@JsonClass(generateAdapter = true)
data class ParametersJson(
    @Json(name = "appId") val appId: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "path") val path: String?,
    @Json(name = "key") val key: String?,
) : AppRouteInfo {
    /**
     * These AppRouteInfo accessors return the parsed values unchanged, null when a key was absent.
     */
    override fun appId(): String? = appId

    override fun key(): String? = key

    override fun path(): String? = path

    override fun type(): String? = type
}
