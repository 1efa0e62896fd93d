/*
 * Holds the four optional string fields of a desk routing parameter object. Moshi reads them from
 * JSON, and the AppRouteInfo accessor methods expose them.
 */
package com.hihonor.servicecardcenter.bean.desk

import unnamed.AppRouteInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeskParametersJson(
    @field:Json(name = "appId") val appId: String?,
    @field:Json(name = "type") val type: String?,
    @field:Json(name = "path") val path: String?,
    @field:Json(name = "key") val key: String?
) : AppRouteInfo {
    override fun appId(): String? = appId

    override fun type(): String? = type

    override fun path(): String? = path

    override fun key(): String? = key

    /**
     * Returns a new instance carrying the same four values and leaves this one unchanged.
     */
    fun convertFastAppParameters(): DeskParametersJson {
        return DeskParametersJson(appId, type, path, key)
    }
}
