/*
 * Carries four string parameters for a card from the network response.
 */
package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four properties default to null, so missing keys and JSON nulls both yield null.
 */
@JsonClass(generateAdapter = true)
data class CardJsParamJson(
    @field:Json(name = "versionCode") val versionCode: String? = null,
    @field:Json(name = "showPackageName") val showPackageName: String? = null,
    @field:Json(name = "showUrl") val showUrl: String? = null,
    @field:Json(name = "minPlatformVersion") val minPlatformVersion: String? = null,
)
