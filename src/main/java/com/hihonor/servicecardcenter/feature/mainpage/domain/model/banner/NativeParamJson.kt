package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every key defaults to null, so any subset may be absent. Version values are not parsed at this
 * layer.
 */
@JsonClass(generateAdapter = true)
data class NativeParamJson(
    @Json(name = "appName")
    val appName: String? = null,
    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String? = null,
    @Json(name = "minVersionCode")
    val minVersionCode: String? = null,
    @Json(name = "deepLink")
    val deepLink: String? = null,
    @Json(name = "pkgName")
    val pkgName: String? = null
)

/**
 * Copies all five fields one to one. Nulls pass through unchanged, with no checks or defaults
 * applied.
 */
fun NativeParamJson.toDomainModel() = NativeParam(
    appName = appName,
    minAndroidApiLevel = minAndroidApiLevel,
    minVersionCode = minVersionCode,
    deepLink = deepLink,
    pkgName = pkgName
)
