/*
 * Carries eight optional string fields of an action event, from eventType to appVersion. Each one
 * is null when its JSON key is absent.
 */
package com.hihonor.hosmananger.appinstall.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HmActionData(
    @Json(name = "eventType")
    val eventType: String? = null,
    @Json(name = "btn")
    val btn: String? = null,
    @Json(name = "closeTips")
    val closeTips: String? = null,
    @Json(name = "tpId")
    val tpId: String? = null,
    @Json(name = "scene")
    val scene: String? = null,
    @Json(name = "installType")
    val installType: String? = null,
    @Json(name = "appPackage")
    val appPackage: String? = null,
    @Json(name = "appVersion")
    val appVersion: String? = null
)
