package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every field is nullable with no default, so an absent key becomes null. The key "preload" feeds
 * the property preLoad.
 */
@JsonAdapterMarker(generateAdapter = true)
data class JsParam(
    @field:JsonField(name = "minPlatformVersion") val minPlatformVersion: String?,
    @field:JsonField(name = "showPackageName") val showPackageName: String?,
    @field:JsonField(name = "showUrl") val showUrl: String?,
    @field:JsonField(name = "versionCode") val versionCode: String?,
    @field:JsonField(name = "preload") val preLoad: String?
)
