/*
 * Holds one recently used card service as a Moshi-serialisable record and exposes it through the
 * RecentServiceRecord accessors, which turn nullable fields into defaults where the interface
 * needs non-null values. Equality and hashing use a fixed subset of fields, including viewId,
 * which is not a constructor parameter, so records that differ only in click time or card name are
 * still equal.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

import java.util.Locale
import com.squareup.moshi.JsonClass
import unnamed.RecentServiceRecord

/**
 * Moshi builds the adapter around the constructor parameters, so JSON without a pageId falls back
 * to the empty string.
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
    var clickTime: Long? = null,
    var classifyInfo: String? = null
) : RecentServiceRecord {
    // Not part of the constructor, so it is left out of copy() and toString().
    var viewId: String? = null

    override fun cardId(): String = cardId

    override fun pageId(): String = pageId

    override fun serviceId(): String = serviceId

    override fun type(): Int = type ?: 0

    override fun name(): String? = cardName

    override fun nativeServiceType(): String = nativeServiceType ?: ""

    override fun pState(): String? = pState

    override fun resource(): String? = resource

    /**
     * Upper-cases with a fixed locale so the result does not depend on the device language; for
     * example "m" gives "M" and a null size gives "S".
     */
    override fun size(): String = size?.uppercase(Locale.ENGLISH) ?: "S"

    override fun versionCode(): String? = versionCode

    override fun minPlatformVersion(): String? = minPlatformVersion

    override fun rpkDownloadUrl(): String? = rpkDownloadUrl

    override fun showImgUrl(): String? = showImgUrl

    override fun showUrl(): String? = showUrl

    override fun packageName(): String? = showPackageName

    override fun className(): String? = showClassName

    override fun appName(): String? = appName

    override fun serviceName(): String? = serviceName

    override fun brief(): String? = brief

    override fun recallType(): Int? = recallType

    override fun classifyInfo(): String? = classifyInfo

    // Compares only a subset of the fields; hashCode uses the same subset.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as RecentCardServicePermanent
        if (cardId != other.cardId) return false
        if (serviceId != other.serviceId) return false
        // Fields are compared raw here, so a size of "s" differs from "S" even though size()
        // returns "S" for both, and a null type differs from 0.
        if (type != other.type) return false
        if (size != other.size) return false
        if (serviceName != other.serviceName) return false
        if (rpkDownloadUrl != other.rpkDownloadUrl) return false
        // copy() leaves viewId null, so copying a record that has a viewId set gives a record that
        // is not equal to it.
        if (viewId != other.viewId) return false
        if (showPackageName != other.showPackageName) return false
        if (resource != other.resource) return false
        return true
    }

    /**
     * Because size, rpkDownloadUrl, resource and viewId are mutable and hashed, changing one while
     * the record is in a hash set or is a map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + serviceId.hashCode()
        // A null type contributes 0, the same as an explicit 0.
        result = 31 * result + (type ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (showPackageName?.hashCode() ?: 0)
        result = 31 * result + (rpkDownloadUrl?.hashCode() ?: 0)
        result = 31 * result + (viewId?.hashCode() ?: 0)
        result = 31 * result + (resource?.hashCode() ?: 0)
        return result
    }
}
