/*
 * Moshi model for one card entry. Every field is nullable and defaults to null, so any subset of
 * the keys parses.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardListJson(
    @Json(name = "adaptDevices") val adaptDevices: List<String>? = null,
    @Json(name = "cardId") val cardId: Int? = null,
    @Json(name = "default") val default: Int? = null,
    @Json(name = "showClassName") val showClassName: String? = null,
    @Json(name = "showImgUrl") val showImgUrl: String? = null,
    @Json(name = "showPackageName") val showPackageName: String? = null,
    @Json(name = "showUrl") val showUrl: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "introduction") val introduction: String? = null,
    @Json(name = "versionCode") val versionCode: String? = null,
    @Json(name = "minVersion") val minVersion: String? = null,
    @Json(name = "minAndroidApiLevel") val minAndroidApiLevel: String? = null,
    @Json(name = "size") val size: String? = null,
    @Json(name = "type") val type: Int? = null,
    @Json(name = "minPlatformVersion") val minPlatformVersion: String? = null
)
