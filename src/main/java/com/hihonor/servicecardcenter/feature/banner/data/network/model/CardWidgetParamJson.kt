/*
 * Holds a card's widget parameters read from JSON as five optional strings, version and API level
 * included, each null when missing.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardWidgetParamJson(
    @Json(name = "showPackageName") val showPackageName: String? = null,
    @Json(name = "showClassName") val showClassName: String? = null,
    @Json(name = "minVersion") val minVersion: String? = null,
    @Json(name = "versionCode") val versionCode: String? = null,
    @Json(name = "minAndroidApiLevel") val minAndroidApiLevel: String? = null
)
