/*
 * Holds the fields of a push message read from JSON; every property is a nullable String that
 * defaults to null, so any subset of keys may be absent.
 */
package com.hihonor.servicecardcenter.feature.push.business.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObsMessageInfo(
    @Json(name = "messageSource") val messageSource: String? = null,
    @Json(name = "messageTitle") val messageTitle: String? = null,
    @Json(name = "messageContent") val messageContent: String? = null,
    @Json(name = "basePicture") val basePicture: String? = null,
    @Json(name = "basePictureCustomLayout") val basePictureCustomLayout: String? = null,
    @Json(name = "linkType") val linkType: String? = null,
    @Json(name = "deeplink") val deepLink: String? = null,
    @Json(name = "appName") val appName: String? = null,
    @Json(name = "appPackageName") val appPackageName: String? = null,
    @Json(name = "minAppVersion") val minAppVersion: String? = null,
    @Json(name = "minAndroidApiLevel") val minAndroidApiLevel: String? = null,
    @Json(name = "notifyIcon") val notifyIcon: String? = null,
    @Json(name = "notifyTitle") val notifyTitle: String? = null
)
