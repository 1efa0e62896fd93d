/*
 * Holds one recently used card service as a Moshi-serialisable bean and exposes it through the
 * RecentServiceRecord accessors. Most accessors return a field as is, but size, type and
 * nativeServiceType return defaults in place of null. Several fields are mutable vars and take
 * part in equals and hashCode, so an instance should not change them while it sits in a hash-based
 * set or map.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import java.util.Locale
import unnamed.RecentServiceRecord
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, so a JSON object that leaves out a constructor property gets the
 * default declared here, such as an empty pageId or null fields.
 */
@JsonClass(generateAdapter = true)
data class RecentCardServicePermanent(
    val cardId: String,
    val pageId: String = "",
    val serviceId: String,
    val type: Int? = null,
    val nativeServiceType: String? = null,
    var size: String? = null,
    val serviceName: String? = null,
    val brief: String? = null,
    val showImgUrl: String? = null,
    val showPackageName: String? = null,
    val showClassName: String? = null,
    val showUrl: String? = null,
    var versionCode: String? = null,
    var rpkDownloadUrl: String? = null,
    var minPlatformVersion: String? = null,
    var cardName: String? = null,
    var appName: String? = null,
    var recallType: Int? = null,
    var pState: String? = null,
    var resource: String? = null,
    var clickTime: Long? = null
) : RecentServiceRecord {
    /**
     * Declared in the body, so copy(), toString() and the componentN functions ignore it, yet
     * equals and hashCode still compare it.
     */
    var viewId: String? = null

    override fun appName(): String? {
        return this.appName
    }

    override fun brief(): String? {
        return this.brief
    }

    override fun cardId(): String {
        return this.cardId
    }

    override fun className(): String? {
        return this.showClassName
    }

    // This bean carries no classify info.
    override fun classifyInfo(): String? = null

    // Only the fields that identify a card take part, here and in hashCode; pageId, clickTime and
    // the rest are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RecentCardServicePermanent
        if (cardId != other.cardId) return false
        if (serviceId != other.serviceId) return false
        if (type != other.type) return false
        if (size != other.size) return false
        if (serviceName != other.serviceName) return false
        if (rpkDownloadUrl != other.rpkDownloadUrl) return false
        if (viewId != other.viewId) return false
        if (showPackageName != other.showPackageName) return false
        if (resource != other.resource) return false
        return true
    }

    /**
     * Hashes the same nine fields that equals compares, so equal instances always share a hash
     * code.
     */
    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + serviceId.hashCode()
        // A null type hashes as 0, and a non-null type contributes its own Int value.
        result = 31 * result + (type ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (showPackageName?.hashCode() ?: 0)
        result = 31 * result + (rpkDownloadUrl?.hashCode() ?: 0)
        result = 31 * result + (viewId?.hashCode() ?: 0)
        result = 31 * result + (resource?.hashCode() ?: 0)
        return result
    }

    override fun minPlatformVersion(): String? {
        return this.minPlatformVersion
    }

    override fun name(): String? {
        return this.cardName
    }

    override fun nativeServiceType(): String {
        // A null type comes back as an empty string, so callers never see null here.
        return this.nativeServiceType.orEmpty()
    }

    override fun pState(): String? {
        return this.pState
    }

    override fun packageName(): String? {
        return this.showPackageName
    }

    override fun pageId(): String {
        return this.pageId
    }

    override fun recallType(): Int? {
        return this.recallType
    }

    override fun resource(): String? {
        return this.resource
    }

    override fun rpkDownloadUrl(): String? {
        return this.rpkDownloadUrl
    }

    override fun serviceId(): String {
        return this.serviceId
    }

    override fun serviceName(): String? {
        return this.serviceName
    }

    override fun showImgUrl(): String? {
        return this.showImgUrl
    }

    override fun showUrl(): String? {
        return this.showUrl
    }

    override fun size(): String {
        // Locale.ENGLISH keeps the case mapping the same on every device locale; for example "m"
        // gives "M", and null gives "S".
        return size?.uppercase(Locale.ENGLISH) ?: "S"
    }

    override fun type(): Int {
        // A missing type is reported as 0.
        return this.type ?: 0
    }

    override fun versionCode(): String? {
        return this.versionCode
    }
}
