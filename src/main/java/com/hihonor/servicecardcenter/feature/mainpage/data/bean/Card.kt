package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 类描述 :卡片实体类
 *
 */
@JsonClass(generateAdapter = true)
data class Card(
    @Json(name = "adaptDevices")
    val adaptDevices: List<String>?,
    @Json(name = "appIconUrl")
    val appIconUrl: String?,
    @Json(name = "appName")
    var appName: String?,
    @Json(name = "cardId")
    val cardId: String?,
    @Json(name = "contentProviderName")
    val contentProviderName: String?,
    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?,
    @Json(name = "minPlatformVersion")
    val minPlatformVersion: String?,
    @Json(name = "minVersion")
    val minVersion: String?,
    @Json(name = "previewType")
    val previewType: Int?,
    @Json(name = "showClassName")
    val showClassName: String?,
    @Json(name = "showImgUrl")
    val showImgUrl: String?,
    @Json(name = "showUrl")
    val showUrl: String?,
    @Json(name = "showPackageName")
    var showPackageName: String?,
    @Json(name = "size")
    val size: String?,
    @Json(name = "type")
    val type: Int?,
    @Json(name = "versionCode")
    val versionCode: String?,
    @Json(name = "oneTouchAddType")
    val oneTouchAddType: Int?,
)
