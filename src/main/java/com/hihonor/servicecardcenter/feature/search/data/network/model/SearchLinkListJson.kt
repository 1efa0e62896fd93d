/*
 * Network model for one search link entry with nineteen nullable properties: eight Int, ten String
 * and one nested ParametersJson. Each is bound by @Json to the key of the same name, and any of
 * them may be absent or null in the JSON. Unlike SearchCardListJson, minAndroidApiLevel and
 * minPlatformVersion are read here as Int rather than String.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SearchLinkListJson(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "firstId")
    val firstId: String?,
    @Json(name = "secondId")
    val secondId: String?,
    @Json(name = "location")
    val location: Int?,
    @Json(name = "linkType")
    val linkType: String?,
    @Json(name = "link")
    val link: String?,
    @Json(name = "orderId")
    val orderId: Int?,
    @Json(name = "status")
    val status: Int?,
    @Json(name = "createTime")
    val createTime: String?,
    @Json(name = "createUser")
    val createUser: String?,
    @Json(name = "updateTime")
    val updateTime: String?,
    @Json(name = "updateUser")
    val updateUser: String?,
    @Json(name = "deviceType")
    val deviceType: Int?,
    @Json(name = "appName")
    val appName: String?,
    @Json(name = "pkgName")
    val pkgName: String?,
    @Json(name = "minVersionCode")
    val minVersionCode: Int?,
    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: Int?,
    @Json(name = "minPlatformVersion")
    val minPlatformVersion: Int?,
    @Json(name = "parameters")
    val parameters: ParametersJson?
)
