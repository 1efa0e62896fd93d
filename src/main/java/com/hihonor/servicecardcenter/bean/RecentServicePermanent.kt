/*
 * Holds one recent-service entry as a Kotlin data class and serves it through the
 * RecentServiceRecord accessors, mostly by returning a field as it is. Some accessors read
 * differently named fields, such as the show-prefixed ones or cardName, and a few turn nulls into
 * fixed defaults.
 */
package com.hihonor.servicecardcenter.bean

import java.util.Locale
import unnamed.RecentServiceRecord

/**
 * Only cardId and serviceId must be passed; the var fields can be changed after construction.
 */
data class RecentServicePermanent(
    val cardId: String,
    val pageId: String = "",
    val serviceId: String,
    val type: Int? = null,
    val serviceKey: String? = null,
    val size: String? = null,
    val serviceName: String? = null,
    val brief: String? = null,
    val needLogin: String? = null,
    val skipUrls: String? = null,
    val menus: String? = null,
    val showImgUrl: String? = null,
    val showPackageName: String? = null,
    val showClassName: String? = null,
    val showUrl: String? = null,
    var operateDesc: String? = null,
    var operateTime: Long? = null,
    var versionCode: String? = null,
    var rpkDownloadUrl: String? = null,
    var minPlatformVersion: String? = null,
    var cardName: String? = null,
    var appName: String? = null,
    var pstate: String? = null,
    var recallType: Int? = null,
    var offset: Int = 0,
    var classifyInfo: String? = null
) : RecentServiceRecord {

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it, and copy() resets it
     * to null.
     */
    var viewId: String? = null

    override fun appName(): String? = appName

    override fun brief(): String? = brief

    override fun cardId(): String = cardId

    override fun className(): String? = showClassName

    override fun classifyInfo(): String? = classifyInfo

    override fun minPlatformVersion(): String? = minPlatformVersion

    /**
     * Returns cardName, not serviceName.
     */
    override fun name(): String? = cardName

    /**
     * A null serviceKey yields an empty string.
     */
    override fun nativeServiceType(): String = serviceKey ?: ""

    override fun pState(): String? = pstate

    override fun packageName(): String? = showPackageName

    override fun pageId(): String = pageId

    override fun recallType(): Int? = recallType

    /**
     * Always empty, whatever the fields hold.
     */
    override fun resource(): String = ""

    override fun rpkDownloadUrl(): String? = rpkDownloadUrl

    override fun serviceId(): String = serviceId

    override fun serviceName(): String? = serviceName

    override fun showImgUrl(): String? = showImgUrl

    override fun showUrl(): String? = showUrl

    // Upper-cased size, "S" when none is set
    override fun size(): String = size?.uppercase(Locale.ENGLISH) ?: "S"

    /**
     * A null type reads as 0.
     */
    override fun type(): Int = type ?: 0

    override fun versionCode(): String? = versionCode
}
