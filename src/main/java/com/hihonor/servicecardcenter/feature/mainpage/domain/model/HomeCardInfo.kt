package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.squareup.moshi.JsonClass

/**
 * 卡片信息
 * @property cardId String? 卡片id
 * @property type Int? 卡片类型
 * @property size String? 大小
 * @property default String? 默认
 * @property showUrls String?
 * @property showImgUrls String? 展示图地址
 * @property adaptDevices List<String>? 适配设备列表
 * @property showPackageName String?
 * @property showClassName String?
 * @property appName String?
 * @property cardName String? 卡片名称
 * @property appIconUrl String? 应用 icon 图标
 * @property versionCode String?
 * @property minVersion String?
 * @property minAndroidApiLevel String?
 * @property minPlatformVersion String?
 * @property previewType Int?
 * @property oneTouchAddType Int?
 * @property cardIndex Int 卡片索引
 * @property recallOrDownloadPackageName String?
 * @property installState Boolean?
 */
@JsonClass(generateAdapter = true)
data class HomeCardInfo(
    val cardId: String? = null,
    val type: Int? = null,
    val size: String? = null,
    val default: String? = null,
    val showUrls: String? = null,
    val showImgUrls: String? = null,
    val adaptDevices: List<String>? = null,
    var showPackageName: String? = null,
    val showClassName: String? = null,
    var appName: String? = null,
    var cardName: String? = null,
    val appIconUrl: String? = null,
    val versionCode: String? = null,
    val minVersion: String? = null,
    val minAndroidApiLevel: String? = null,
    val minPlatformVersion: String? = null,
    val previewType: Int? = null,
    val oneTouchAddType: Int? = null,
    var cardIndex: Int = 0,
    val recallOrDownloadPackageName: String? = null,
    var installState: Boolean? = null
) {
    /**
     * appName, cardName and adaptDevices are left out, so cards that differ only in those compare
     * equal. Every other property must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HomeCardInfo

        if (cardId != other.cardId) return false
        if (type != other.type) return false
        if (size != other.size) return false
        if (default != other.default) return false
        if (showUrls != other.showUrls) return false
        if (showImgUrls != other.showImgUrls) return false
        if (showPackageName != other.showPackageName) return false
        if (showClassName != other.showClassName) return false
        if (appIconUrl != other.appIconUrl) return false
        if (versionCode != other.versionCode) return false
        if (minVersion != other.minVersion) return false
        if (minAndroidApiLevel != other.minAndroidApiLevel) return false
        if (minPlatformVersion != other.minPlatformVersion) return false
        if (previewType != other.previewType) return false
        if (oneTouchAddType != other.oneTouchAddType) return false
        // cardIndex is part of equality, so the same card at another index is not equal.
        if (cardIndex != other.cardIndex) return false
        if (recallOrDownloadPackageName != other.recallOrDownloadPackageName) return false
        return installState == other.installState
    }

    /**
     * Mirrors equals field for field, with the same three fields left out. A null field adds 0
     * before the next multiply by 31. showPackageName, cardIndex and installState are vars that
     * feed this hash, so changing one while the card is in a HashSet or is a map key makes it
     * unfindable there.
     */
    override fun hashCode(): Int {
        var result = cardId?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (default?.hashCode() ?: 0)
        result = 31 * result + (showUrls?.hashCode() ?: 0)
        result = 31 * result + (showImgUrls?.hashCode() ?: 0)
        result = 31 * result + (showPackageName?.hashCode() ?: 0)
        result = 31 * result + (showClassName?.hashCode() ?: 0)
        result = 31 * result + (appIconUrl?.hashCode() ?: 0)
        result = 31 * result + (versionCode?.hashCode() ?: 0)
        result = 31 * result + (minVersion?.hashCode() ?: 0)
        result = 31 * result + (minAndroidApiLevel?.hashCode() ?: 0)
        result = 31 * result + (minPlatformVersion?.hashCode() ?: 0)
        result = 31 * result + (previewType?.hashCode() ?: 0)
        result = 31 * result + (oneTouchAddType?.hashCode() ?: 0)
        result = 31 * result + (recallOrDownloadPackageName?.hashCode() ?: 0)
        result = 31 * result + (installState?.hashCode() ?: 0)
        return result
    }
}
