/*
 * Holds one service entry of a ranking list, with every field nullable so that any key missing
 * from the input becomes null. Equality and hashing look only at the service's identity and
 * display fields. As a result, entries that differ only in tracking or ordering data compare equal
 * and collapse together in a hash set.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 金刚榜单的服务信息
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
    @Json(name = "weight") val weight: String?,
) {
    // needLogin, sourceId, algoID, algoTraceID and weight take no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankService) return false
        if (adaptUserType != other.adaptUserType) return false
        if (brief != other.brief) return false
        if (card != other.card) return false
        if (cornerMarkUrl != other.cornerMarkUrl) return false
        if (picIconSmallUrl != other.picIconSmallUrl) return false
        if (recallType != other.recallType) return false
        if (serviceId != other.serviceId) return false
        if (serviceKey != other.serviceKey) return false
        if (serviceName != other.serviceName) return false
        return true
    }

    /**
     * Combines exactly the nine fields that equals compares, multiplying by 31 at each step and
     * using 0 for null. Entries that differ only in an excluded field such as weight therefore
     * still get equal hashes, as the equals and hashCode contract requires.
     */
    override fun hashCode(): Int {
        var result = adaptUserType?.hashCode() ?: 0
        result = 31 * result + (brief?.hashCode() ?: 0)
        result = 31 * result + (card?.hashCode() ?: 0)
        result = 31 * result + (cornerMarkUrl?.hashCode() ?: 0)
        result = 31 * result + (picIconSmallUrl?.hashCode() ?: 0)
        result = 31 * result + (recallType?.hashCode() ?: 0)
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        result = 31 * result + (serviceKey?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        return result
    }
}
