/*
 * Holds one card's service, display and version data as parsed from JSON by Moshi; every property
 * is nullable and defaults to null, so a missing key leaves that property null instead of failing
 * the parse.
 */
package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.JsonClass

/**
 * Moshi generates an adapter for this class at compile time; only type is an Int, and the three
 * var properties can be reassigned after parsing.
 */
@JsonClass(generateAdapter = true)
data class HiBoardCardInfo(
    val cardId: String? = null,
    val serviceId: String? = null,
    val type: Int? = null,
    val serviceKey: String? = null,
    val size: String? = null,
    val serviceName: String? = null,
    val brief: String? = null,
    val needLogin: String? = null,
    val cardName: String? = null,
    val cardDesc: String? = null,
    val showUrl: String? = null,
    val showImgUrl: String? = null,
    val showPackageName: String? = null,
    val showClassName: String? = null,
    val versionCode: String? = null,
    val pstate: String? = null,
    var rpkDownloadUrl: String? = null,
    var minPlatformVersion: String? = null,
    val isAllowUpdate: String? = null,
    val fingerPrint: String? = null,
    val minVersion: String? = null,
    val minAndroidApiLevel: String? = null,
    val appName: String? = null,
    var classifyInfo: String? = null
)
