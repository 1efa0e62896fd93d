/*
 * Models one rank card read from JSON, with every field nullable and every field except
 * adaptDevices kept as a String. The JsonClass annotation pairs it with the adapter in
 * RankCardJsonAdapter. equals and hashCode are written by hand over the same nineteen fields, so
 * cards that compare equal always hash alike.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Number-like fields such as versionCode and minAndroidApiLevel are Strings, so equality on them
 * is textual: "10" and "010" differ.
 */
@JsonClass(generateAdapter = true)
data class RankCard(
    @Json(name = "adaptDevices")
    val adaptDevices: List<String?>?,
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
    // sourceCardId is not part of equality or the hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Anything that is not a RankCard, null included, is unequal, and because a data class
        // cannot be open, no subclass can break symmetry.
        if (other !is RankCard) return false
        // List equality compares elements in order, so two distinct list instances with the same
        // entries match, while a different order makes the cards unequal.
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
        // The checks jump from size to type and skip sourceCardId, so two cards that differ only
        // there are equal, and one replaces the other as a set element or map key.
        if (type != other.type) return false
        if (versionCode != other.versionCode) return false
        if (brief != other.brief) return false
        return true
    }

    override fun hashCode(): Int {
        // The seed is the hash of adaptDevices, and each null field adds 0. Every later field
        // multiplies the running value by 31 before adding its own hash, and Int overflow wraps
        // silently.
        var result = adaptDevices?.hashCode() ?: 0
        // Example: if only appIconUrl is non-null, with hash h, the result is h times 31 to the
        // 17th power, wrapped, because seventeen more fields follow it.
        result = 31 * result + (appIconUrl?.hashCode() ?: 0)
        result = 31 * result + (appName?.hashCode() ?: 0)
        result = 31 * result + (cardId?.hashCode() ?: 0)
        result = 31 * result + (cardName?.hashCode() ?: 0)
        result = 31 * result + (contentProviderName?.hashCode() ?: 0)
        result = 31 * result + (isDefault?.hashCode() ?: 0)
        result = 31 * result + (minAndroidApiLevel?.hashCode() ?: 0)
        result = 31 * result + (minPlatformVersion?.hashCode() ?: 0)
        result = 31 * result + (minVersion?.hashCode() ?: 0)
        result = 31 * result + (previewType?.hashCode() ?: 0)
        result = 31 * result + (showClassName?.hashCode() ?: 0)
        result = 31 * result + (showImgUrl?.hashCode() ?: 0)
        result = 31 * result + (showPackageName?.hashCode() ?: 0)
        result = 31 * result + (showUrl?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        // sourceCardId is left out here as well, matching equals; adding it to only one of the two
        // methods would let equal cards hash differently.
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (versionCode?.hashCode() ?: 0)
        result = 31 * result + (brief?.hashCode() ?: 0)
        return result
    }
}
