/*
 * Copies every field of a stored rank row one to one into the Rank bean.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.database.model

import com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank

fun RankListDataEntity.toRankList(): Rank=Rank(
    rankId = rankId,
    orderId = orderId,
    rankName = rankName,
    rankType = rankType,
    serviceType = serviceType
)
