package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
   卡片 Json 数据模型
 */
@JsonClass(generateAdapter = true)
data class CardJson(
    @field:Json(name = "cardId")
    val cardId: String? = null,

    @field:Json(name = "type")
    val type: String? = null,

    @field:Json(name = "size")
    val size: String? = null,

    @field:Json(name = "isDefault")
    val isDefault: String? = null,

    @field:Json(name = "showUrl")
    val showUrl: String? = null,

    // 卡片预览url
    @field:Json(name = "showImgUrl")
    var showImgUrl: String? = null,

    @field:Json(name = "adaptDevices")
    val adaptDevices: List<String>? = null,

    @field:Json(name = "showPackageName")
    val showPackageName: String? = null,

    @field:Json(name = "showClassName")
    val showClassName: String? = null,

    @field:Json(name = "name")
    val name: String? = null,

    @field:Json(name = "introduction")
    val introduction: String? = null,

    @field:Json(name = "versionCode")
    val versionCode: String? = null,

    @field:Json(name = "minPlatformVersion")
    val minPlatformVersion: String? = null,

    @field:Json(name = "minVersion")
    val minVersion: String? = null,

    @field:Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String? = null,

    @field:Json(name = "rpkDownloadUrl")
    val rpkDownloadUrl: String? = null,

    @field:Json(name = "previewType")
    val previewType: String? = null,

    @field:Json(name = "isAllowUpdate")
    val isAllowUpdate: String? = null,

    @field:Json(name = "fingerPrint")
    val fingerPrint: String? = null,

    @field:Json(name = "sourceCardId")
    val sourceCardId: String? = null,

    @field:Json(name = "appName")
    val appName: String? = null,
)
