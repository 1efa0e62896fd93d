/*
 * Declares the Moshi-mapped model for one card entry, in which every property is nullable and
 * defaults to null, so any key missing from the JSON leaves its field null. cardId, default and
 * type are read as Int, while versionCode, minVersion and minAndroidApiLevel stay strings.
 */
package com.hihonor.servicecardcenter.feature.allservice.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter tells Moshi codegen to build an adapter class for this type.
 */
@JsonClass(generateAdapter = true)
data class CardPageListJson(
    @Json(name = "adaptDevices")
    val adaptDevices: List<String>? = null,
    @Json(name = "cardId")
    val cardId: Int? = null,
    @Json(name = "default")
    val default: Int? = null,
    @Json(name = "showClassName")
    val showClassName: String? = null,
    @Json(name = "showImgUrl")
    val showImgUrl: String? = null,
    @Json(name = "showPackageName")
    val showPackageName: String? = null,
    @Json(name = "showUrl")
    val showUrl: String? = null,
    /**
     * 卡片名称
     */
    @Json(name = "name")
    val name: String? = null,
    /**
     * 卡片简介
     */
    @Json(name = "introduction")
    val introduction: String? = null,
    /**
     * 卡片版本
     */
    @Json(name = "versionCode")
    val versionCode: String? = null,
    /**
     * 最小适配版本
     */
    @Json(name = "minVersion")
    val minVersion: String? = null,
    @Json(name = "minAndroidApiLevel")
    val minAndroidApiLevel: String? = null,
    /**
     * 卡片大小
     */
    @Json(name = "size")
    val size: String? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "minPlatformVersion")
    val minPlatformVersion: String? = null,
)
