package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All properties are nullable and default to null, so any subset of keys may be missing; the
 * minimum-version fields stay unparsed strings.
 */
@JsonClass(generateAdapter = true)
data class ExSendUrlJson(
    @Json(name = "deepLink")
    var deepLink: String? = null,
    @Json(name = "actionType")
    var actionType: String? = null,
    @Json(name = "appName")
    var appName: String? = null,
    @Json(name = "pkgName")
    var pkgName: String? = null,
    @Json(name = "minVersionCode")
    var minVersionCode: String? = null,
    @Json(name = "minAndroidApiLevel")
    var minAndroidApiLevel: String? = null,
    @Json(name = "minPlatformVersion")
    var minPlatformVersion: String? = null,
    @Json(name = "parameters")
    var parameters: ParameterDataJson? = null
)
