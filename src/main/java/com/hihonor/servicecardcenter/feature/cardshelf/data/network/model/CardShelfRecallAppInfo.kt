package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This stays Serializable only while every property type is serializable; all five are nullable
 * Strings.
 */
@JsonClass(generateAdapter = true)
public data class CardShelfRecallAppInfo(
    @Json(name = "appId") val appId: String? = null,
    @Json(name = "appName") val appName: String? = null,
    @Json(name = "appIconUrl") val appIconUrl: String? = null,
    @Json(name = "appDisplayName") val appDisplayName: String? = null,
    @Json(name = "packageName") val packageName: String? = null
) : Serializable
