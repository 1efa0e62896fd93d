/*
 * Holds one service card record as Moshi reads it from network JSON, and copies it field by field
 * into the CardData domain model. The mapping is direct, with no parsing or defaults, so nulls
 * pass through unchanged. showUrl fills both cardDeeplink and showUrl in CardData, and showImgUrl
 * becomes preViewUri. adaptDevices is read from JSON but not carried into CardData.
 */
package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.CardData

@JsonClass(generateAdapter = true)
data class CardJson(
    @Json(name = "cardId") val cardId: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "size") val size: String? = null,
    @Json(name = "isDefault") val isDefault: String? = null,
    @Json(name = "showUrl") val showUrl: String? = null,
    @Json(name = "showImgUrl") var showImgUrl: String? = null,
    @Json(name = "adaptDevices") val adaptDevices: List<String>? = null,
    @Json(name = "showPackageName") val showPackageName: String? = null,
    @Json(name = "showClassName") val showClassName: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "introduction") val introduction: String? = null,
    @Json(name = "versionCode") val versionCode: String? = null,
    @Json(name = "minPlatformVersion") val minPlatformVersion: String? = null,
    @Json(name = "minVersion") val minVersion: String? = null,
    @Json(name = "minAndroidApiLevel") val minAndroidApiLevel: String? = null,
    @Json(name = "rpkDownloadUrl") val rpkDownloadUrl: String? = null,
    @Json(name = "previewType") val previewType: String? = null,
    @Json(name = "isAllowUpdate") val isAllowUpdate: String? = null,
    @Json(name = "fingerPrint") val fingerPrint: String? = null,
    @Json(name = "sourceCardId") val sourceCardId: String? = null,
    @Json(name = "appName") val appName: String? = null
)

/**
 * 将 CardJson 转换为 CardData 领域模型
 */
fun CardJson.toDomainModel(): CardData =
    CardData(
        cardId = this.cardId,
        cardType = this.type,
        size = this.size,
        isDefault = this.isDefault,
        cardDeeplink = this.showUrl,
        preViewUri = this.showImgUrl,
        name = this.name,
        introduction = this.introduction,
        widgetPackage = this.showPackageName,
        widgetClass = this.showClassName,
        versionCode = this.versionCode,
        minPlatformVersion = this.minPlatformVersion,
        minVersion = this.minVersion,
        minAndroidApiLevel = this.minAndroidApiLevel,
        rpkDownloadUrl = this.rpkDownloadUrl,
        previewType = this.previewType,
        showUrl = this.showUrl,
        isAllowUpdate = this.isAllowUpdate,
        fingerPrint = this.fingerPrint,
        sourceCardId = this.sourceCardId,
        appName = this.appName,
    )
