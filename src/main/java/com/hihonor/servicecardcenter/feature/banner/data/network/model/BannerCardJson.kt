package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.banner.domain.model.BannerCard
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BannerCardJson(
    @Json(name = "cardId") val cardId: Int? = null,
    @Json(name = "type") val type: Int? = null,
    @Json(name = "size") val size: String? = null,
    @Json(name = "isDefault") val isDefault: Int? = null,
    @Json(name = "showUrl") val showUrl: String? = null,
    @Json(name = "showImgUrls") val showImgUrls: List<String>? = null,
    @Json(name = "adaptDevices") val adaptDevices: List<String>? = null,
    @Json(name = "showPackageName") val showPackageName: String? = null,
    @Json(name = "showClassName") val showClassName: String? = null,
    @Json(name = "versionCode") val versionCode: String? = null,
    @Json(name = "minVersion") val minVersion: String? = null,
    @Json(name = "minAndroidApiLevel") val minAndroidApiLevel: String? = null,
    @Json(name = "minPlatformVersion") val minPlatformVersion: String? = null,
    @Json(name = "oneTouchAddType") val oneTouchAddType: Int? = null
)

/**
 * Copies all fourteen fields one-to-one with no checks, parsing or defaults, so nulls and raw
 * strings reach BannerCard as received; any validation has to happen downstream.
 */
fun BannerCardJson.toDomainModel(): BannerCard {
    return BannerCard(
        cardId = cardId,
        type = type,
        size = size,
        isDefault = isDefault,
        showUrl = showUrl,
        showImgUrls = showImgUrls,
        adaptDevices = adaptDevices,
        showPackageName = showPackageName,
        showClassName = showClassName,
        versionCode = versionCode,
        minVersion = minVersion,
        minAndroidApiLevel = minAndroidApiLevel,
        minPlatformVersion = minPlatformVersion,
        oneTouchAddType = oneTouchAddType
    )
}
