package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties are not covered automatically. A new property has to be added to both equals and
 * hashCode by hand, or services that differ only in it will compare equal.
 */
@JsonClass(generateAdapter = true)
data class RankService(
    @Json(name = "adaptUserType") val adaptUserType: String?,
    @Json(name = "brief") val brief: String?,
    @Json(name = "card") val card: RankCard?,
    @Json(name = "cornerMarkUrl") val cornerMarkUrl: String?,
    @Json(name = "needLogin") val needLogin: String?,
    @Json(name = "picIconSmallUrl") val picIconSmallUrl: String?,
    @Json(name = "recallType") val recallType: String?,
    @Json(name = "serviceId") val serviceId: String?,
    @Json(name = "serviceKey") val serviceKey: String?,
    @Json(name = "serviceName") val serviceName: String?,
    @Json(name = "sourceId") val sourceId: String?,
    @Json(name = "algoID") val algoID: String?,
    @Json(name = "algoTraceID") val algoTraceID: String?,
    @Json(name = "weight") val weight: String?
) {
    // needLogin, sourceId, algoID, algoTraceID and weight take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RankService) {
            return false
        }
        if (adaptUserType != other.adaptUserType) {
            return false
        }
        if (brief != other.brief) {
            return false
        }
        // card is compared with RankCard's own equals, so a card counts as different exactly as
        // that class defines it.
        if (card != other.card) {
            return false
        }
        if (cornerMarkUrl != other.cornerMarkUrl) {
            return false
        }
        if (picIconSmallUrl != other.picIconSmallUrl) {
            return false
        }
        if (recallType != other.recallType) {
            return false
        }
        if (serviceId != other.serviceId) {
            return false
        }
        if (serviceKey != other.serviceKey) {
            return false
        }
        if (serviceName != other.serviceName) {
            return false
        }
        return true
    }

    /**
     * This must hash exactly the fields that equals compares. Hashing weight here while equals
     * ignores it would give equal services different hashes in hash-based collections.
     */
    override fun hashCode(): Int {
        // A null field contributes 0, so a service whose compared fields are all null hashes to 0.
        var result = adaptUserType?.hashCode() ?: 0
        // For example, if adaptUserType is null and brief is "a", the result is 0 * 31 + 97 = 97.
        result = result * 31 + (brief?.hashCode() ?: 0)
        result = result * 31 + (card?.hashCode() ?: 0)
        result = result * 31 + (cornerMarkUrl?.hashCode() ?: 0)
        result = result * 31 + (picIconSmallUrl?.hashCode() ?: 0)
        result = result * 31 + (recallType?.hashCode() ?: 0)
        result = result * 31 + (serviceId?.hashCode() ?: 0)
        result = result * 31 + (serviceKey?.hashCode() ?: 0)
        result = result * 31 + (serviceName?.hashCode() ?: 0)
        return result
    }
}
