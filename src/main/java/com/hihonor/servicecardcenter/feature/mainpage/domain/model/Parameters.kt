package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import unnamed.AppRouteInfo
import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every field is nullable, so an object that lacks any of appId, key, path or type still
 * deserializes.
 */
@JsonAdapterMarker(generateAdapter = true)
data class Parameters(
    @JsonField(name = "appId")
    val appId: String?,
    @JsonField(name = "key")
    val key: String?,
    @JsonField(name = "path")
    val path: String?,
    @JsonField(name = "type")
    val type: String?
) : AppRouteInfo {

    override fun appId(): String? = appId

    override fun key(): String? = key

    override fun path(): String? = path

    override fun type(): String? = type
}
