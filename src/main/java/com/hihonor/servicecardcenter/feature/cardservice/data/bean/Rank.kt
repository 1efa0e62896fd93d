/*
 * Maps one rank record from JSON and converts it into a RankListDataEntity for storage.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.hihonor.servicecardcenter.feature.cardservice.data.database.model.RankListDataEntity

@JsonClass(generateAdapter = true)
data class Rank(
    @Json(name = "id")
    val rankId: String?,
    @Json(name = "orderId")
    val orderId: String?,
    @Json(name = "rankName")
    val rankName: String?,
    @Json(name = "rankType")
    val rankType: String?,
    @Json(name = "serviceType")
    val serviceType: String?
)

/**
 * Convert to database entity
 */
fun Rank.toRankListEntity(): RankListDataEntity {
    /**
     * rankId is the only field given a default: a null id becomes an empty string. The other
     * fields are copied unchanged, nulls included.
     */
    return RankListDataEntity(
        rankId = this.rankId ?: "",
        orderId = this.orderId,
        rankName = this.rankName,
        rankType = this.rankType,
        serviceType = this.serviceType
    )
}
