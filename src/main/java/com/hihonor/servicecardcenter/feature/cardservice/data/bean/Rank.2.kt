package com.hihonor.servicecardcenter.feature.cardservice.data.bean

import com.hihonor.servicecardcenter.feature.cardservice.data.database.model.RankListDataEntity

/**
 * Convert to database entity
 */
fun Rank.toRankListEntity(): RankListDataEntity {
    // The entity always receives a non-null rankId, because a missing id becomes "". The other
    // fields pass through unchanged, nulls included.
    return RankListDataEntity(
        rankId = this.rankId ?: "",
        orderId = this.orderId,
        rankName = this.rankName,
        rankType = this.rankType,
        serviceType = this.serviceType
    )
}
