package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field, including numeric-looking ones like versionCode and size, is kept as a nullable
 * String.
 */
@JsonClass(generateAdapter = true)
data class RankCard(
    @Json(name = "adaptDevices")
    val adaptDevices: List<String>?,
    @Json(name = "appIconUrl")
    val appIconUrl: String?,
    @Json(name = "appName")
    val appName: String?,
    @Json(name = "cardId")
    val cardId: String?,
    @Json(name = "cardName")
    val cardName: String?,
    @Json(name = "contentProviderName")
    val contentProviderName: String?,
    @Json(name = "isDefault")
    val isDefault: String?,
    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String?,
    @Json(name = "minPlatformVersion")
    val minPlatformVersion: String?,
    @Json(name = "minVersion")
    val minVersion: String?,
    @Json(name = "previewType")
    val previewType: String?,
    @Json(name = "showClassName")
    val showClassName: String?,
    @Json(name = "showImgUrl")
    val showImgUrl: String?,
    @Json(name = "showPackageName")
    val showPackageName: String?,
    @Json(name = "showUrl")
    val showUrl: String?,
    @Json(name = "size")
    val size: String?,
    @Json(name = "sourceCardId")
    val sourceCardId: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "versionCode")
    val versionCode: String?,
    @Json(name = "brief")
    val brief: String?
) {
    // sourceCardId is not part of equality or the hash code.
    override fun equals(other: Any?): Boolean {
        // equals and hashCode must list the same fields; adding a field to one without the other
        // breaks hash-based collections.
        if (this === other) return true
        // Cards differing only in sourceCardId compare equal, so a HashSet or distinct() keeps
        // only the first.
        if (other !is RankCard) return false
        // List equality compares elements in order, so the same devices in another order are
        // unequal.
        if (adaptDevices != other.adaptDevices) return false
        if (appIconUrl != other.appIconUrl) return false
        if (appName != other.appName) return false
        if (cardId != other.cardId) return false
        if (cardName != other.cardName) return false
        if (contentProviderName != other.contentProviderName) return false
        if (isDefault != other.isDefault) return false
        if (minAndroidApiLevel != other.minAndroidApiLevel) return false
        if (minPlatformVersion != other.minPlatformVersion) return false
        if (minVersion != other.minVersion) return false
        if (previewType != other.previewType) return false
        if (showClassName != other.showClassName) return false
        if (showImgUrl != other.showImgUrl) return false
        if (showPackageName != other.showPackageName) return false
        if (showUrl != other.showUrl) return false
        if (size != other.size) return false
        if (type != other.type) return false
        if (versionCode != other.versionCode) return false
        if (brief != other.brief) return false
        return true
    }

    /**
     * toString, copy and component functions are still generated and still include sourceCardId.
     */
    override fun hashCode(): Int {
        // Each step multiplies by 31, and a null field adds 0, so a card with every field null
        // hashes to 0. Int overflow wraps silently.
        var result = adaptDevices?.hashCode() ?: 0
        result = result * 31 + (appIconUrl?.hashCode() ?: 0)
        result = result * 31 + (appName?.hashCode() ?: 0)
        result = result * 31 + (cardId?.hashCode() ?: 0)
        result = result * 31 + (cardName?.hashCode() ?: 0)
        result = result * 31 + (contentProviderName?.hashCode() ?: 0)
        result = result * 31 + (isDefault?.hashCode() ?: 0)
        result = result * 31 + (minAndroidApiLevel?.hashCode() ?: 0)
        result = result * 31 + (minPlatformVersion?.hashCode() ?: 0)
        result = result * 31 + (minVersion?.hashCode() ?: 0)
        result = result * 31 + (previewType?.hashCode() ?: 0)
        result = result * 31 + (showClassName?.hashCode() ?: 0)
        result = result * 31 + (showImgUrl?.hashCode() ?: 0)
        result = result * 31 + (showPackageName?.hashCode() ?: 0)
        result = result * 31 + (showUrl?.hashCode() ?: 0)
        result = result * 31 + (size?.hashCode() ?: 0)
        result = result * 31 + (type?.hashCode() ?: 0)
        result = result * 31 + (versionCode?.hashCode() ?: 0)
        result = result * 31 + (brief?.hashCode() ?: 0)
        return result
    }
}
