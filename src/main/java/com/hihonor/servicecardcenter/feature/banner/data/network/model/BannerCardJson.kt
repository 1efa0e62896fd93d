package com.hihonor.servicecardcenter.feature.banner.data.network.model

import com.hihonor.servicecardcenter.feature.banner.domain.model.BannerCard
import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every field is nullable and defaults to null, so a missing key yields null rather than a parse
 * failure. Version and API-level fields stay strings.
 */
@JsonAdapterMarker(generateAdapter = true)
data class BannerCardJson(
    @JsonField(name = "cardId") val cardId: Int? = null,
    @JsonField(name = "type") val type: Int? = null,
    @JsonField(name = "size") val size: String? = null,
    @JsonField(name = "isDefault") val isDefault: Int? = null,
    @JsonField(name = "showUrl") val showUrl: String? = null,
    @JsonField(name = "showImgUrls") val showImgUrls: List<String>? = null,
    @JsonField(name = "adaptDevices") val adaptDevices: List<String>? = null,
    @JsonField(name = "showPackageName") val showPackageName: String? = null,
    @JsonField(name = "showClassName") val showClassName: String? = null,
    @JsonField(name = "versionCode") val versionCode: String? = null,
    @JsonField(name = "minVersion") val minVersion: String? = null,
    @JsonField(name = "minAndroidApiLevel") val minAndroidApiLevel: String? = null,
    @JsonField(name = "minPlatformVersion") val minPlatformVersion: String? = null,
    @JsonField(name = "oneTouchAddType") val oneTouchAddType: Int? = null
)

/**
 * One-to-one copy with no validation or substitution, so nulls from the payload reach BannerCard
 * unchanged.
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
