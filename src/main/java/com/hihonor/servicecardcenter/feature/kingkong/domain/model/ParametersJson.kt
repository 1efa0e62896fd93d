/*
 * Route parameters read from JSON, with each nullable string field exposed unchanged through the
 * AppRouteInfo accessors.
 */
package com.hihonor.servicecardcenter.feature.kingkong.domain.model

import unnamed.AppRouteInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParametersJson (
    val appId: String?,
    val type: String?,
    val path: String?,
    val key: String?
) : AppRouteInfo {
    override fun appId(): String? = appId

    override fun type(): String? = type

    override fun path(): String? = path

    override fun key(): String? = key
}
