/*
 * Holds twenty optional fields for JSON via Moshi, each null when its key is missing. All of them
 * are strings except netStatus, which is a Boolean. activityStatus and updaterEvent are var, so
 * they can be changed after the object is built, while the other fields stay fixed.
 */
package com.hihonor.hosmananger.appinstall.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HmCustomData(
    @Json(name = "traceId")
    val traceId: String? = null,
    @Json(name = "loadStatus")
    val loadStatus: String? = null,
    @Json(name = "exposureDuration")
    val exposureDuration: String? = null,
    @Json(name = "dialogType")
    val dialogType: String? = null,
    @Json(name = "netStatus")
    val netStatus: Boolean? = null,
    @Json(name = "IFId")
    val ifId: String? = null,
    @Json(name = "isNeedDp")
    val isNeedDp: String? = null,
    @Json(name = "isCouldDp")
    val isCouldDp: String? = null,
    @Json(name = "dpResult")
    val dpResult: String? = null,
    @Json(name = "dataStatus")
    val dataStatus: String? = null,
    @Json(name = "activityStatus")
    var activityStatus: String? = null,
    @Json(name = "proPurpose")
    val proPurpose: String? = null,
    @Json(name = "appStatus")
    val appStatus: String? = null,
    @Json(name = "isH5")
    val isH5: String? = null,
    @Json(name = "appName")
    val appName: String? = null,
    @Json(name = "pkgName")
    val pkgName: String? = null,
    @Json(name = "updaterEvent")
    var updaterEvent: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "extra")
    val extra: String? = null,
    @Json(name = "dialogResult")
    val dialogResult: String? = null
)
