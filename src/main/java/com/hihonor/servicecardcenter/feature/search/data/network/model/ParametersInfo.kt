/*
 * Holds four optional route strings parsed from JSON keys that match the property names, and
 * serves them through the AppRouteInfo accessors, each returning its property unchanged.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.AppRouteInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParametersInfo(
    val appId: String? = null,
    val type: String? = null,
    val path: String? = null,
    val key: String? = null
): AppRouteInfo {
    override fun appId(): String? = appId

    override fun type(): String? = type

    override fun path(): String? = path

    override fun key(): String? = key
}
