package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every field is nullable and defaults to null, so a key absent from the payload leaves its field
 * null. Flags, sizes and version numbers are kept as strings, so callers must parse and null-check
 * them before comparing. Only showImgUrl can be reassigned after construction.
 */
@JsonAdapterMarker(generateAdapter = true)
data class CardJson(
    @JsonField(name = "cardId") val cardId: String? = null,
    @JsonField(name = "type") val type: String? = null,
    @JsonField(name = "size") val size: String? = null,
    @JsonField(name = "isDefault") val isDefault: String? = null,
    @JsonField(name = "showUrl") val showUrl: String? = null,
    @JsonField(name = "showImgUrl") var showImgUrl: String? = null,
    @JsonField(name = "adaptDevices") val adaptDevices: List<String>? = null,
    @JsonField(name = "showPackageName") val showPackageName: String? = null,
    @JsonField(name = "showClassName") val showClassName: String? = null,
    @JsonField(name = "name") val name: String? = null,
    @JsonField(name = "introduction") val introduction: String? = null,
    @JsonField(name = "versionCode") val versionCode: String? = null,
    @JsonField(name = "minPlatformVersion") val minPlatformVersion: String? = null,
    @JsonField(name = "minVersion") val minVersion: String? = null,
    @JsonField(name = "minAndroidApiLevel") val minAndroidApiLevel: String? = null,
    @JsonField(name = "rpkDownloadUrl") val rpkDownloadUrl: String? = null,
    @JsonField(name = "previewType") val previewType: String? = null,
    @JsonField(name = "isAllowUpdate") val isAllowUpdate: String? = null,
    @JsonField(name = "fingerPrint") val fingerPrint: String? = null,
    @JsonField(name = "sourceCardId") val sourceCardId: String? = null,
    @JsonField(name = "appName") val appName: String? = null
)
